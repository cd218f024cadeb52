package net.ZaldeVel.menu;

import com.jme3.audio.AudioRenderer;
import com.jme3.system.AppSettings;
import com.jme3.util.JmeFormatter;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;
import java.util.Vector;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import net.ZaldeVel.craft.SkyBox;
import net.ZaldeVel.config.heli.Controller2;
import net.ZaldeVel.craft.ControlCurve;
import net.ZaldeVel.craft.ControlMix;
import net.ZaldeVel.craft.Helicopter;
import net.ZaldeVel.craft.PathPair;
import net.ZaldeVel.craft.UtilityItem;
import net.ZaldeVel.craft.SceneItem;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.display.FloatValue;
import net.ZaldeVel.display.StatsDisplay;
import net.ZaldeVel.engine.SceneSelector;
import net.ZaldeVel.engine.MenuRefresher;
import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.engine.SessionManager;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.engine.AutoSaver;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.files.Licensing;
import net.ZaldeVel.camera.OrientationController;
import net.ZaldeVel.camera.OverlayDisplay;
import net.ZaldeVel.camera.PanelDisplay;
import net.ZaldeVel.camera.SpeedController;
import net.ZaldeVel.camera.SimulationEvent;
import net.ZaldeVel.camera.LoadStage;
import net.ZaldeVel.camera.StatusDisplay;
import net.ZaldeVel.camera.StatusDisplay;
import net.ZaldeVel.camera.InfoDisplay;
import net.ZaldeVel.camera.UpdateFrame;
import net.ZaldeVel.camera.TrackingCamera;
import net.ZaldeVel.camera.GaugeDisplay;
import net.ZaldeVel.camera.HudDisplay;
import net.ZaldeVel.camera.EngineController;
import net.ZaldeVel.camera.ReticleTracker;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.io.FileUtil;
import net.ZaldeVel.mode.ModeManager;
import net.ZaldeVel.mode.Mode;
import net.ZaldeVel.playback.VideoController;
import net.ZaldeVel.scoring.ScoreKeeper;
import net.ZaldeVel.craft.ColorShape;
import net.ZaldeVel.craft.HelicopterControl;
import net.ZaldeVel.craft.TextureShape;
import net.ZaldeVel.settings.ApplicationSettings;
import net.ZaldeVel.settings.ConfigStore;
import net.ZaldeVel.settings.DisplayMode2;
import net.ZaldeVel.settings.FlightFile;
import net.ZaldeVel.settings.Settings;
import net.ZaldeVel.settings.JoystickSettings;
import net.ZaldeVel.settings.KeyboardSetup;
import net.ZaldeVel.settings.SceneFile;
import net.ZaldeVel.settings.SoundSettings;
import net.ZaldeVel.settings.GameSettings;
import net.ZaldeVel.sound.MusicPlayer;
import net.ZaldeVel.startup.BootWindow;
import net.ZaldeVel.startup.LanguagePrompt;
import net.ZaldeVel.startup.ProgressBar;
import net.ZaldeVel.ui.ControlMode;
import net.ZaldeVel.ui.PositionPopup;
import net.ZaldeVel.ui.ErrorLog;
import net.ZaldeVel.physics.AbstractBody;
import net.ZaldeVel.engine.CursorController;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.nifty.FontManager;

import org.lwjgl.opengl.Display;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Vector3f;

/**
 * Main application
 */
public class MainApp implements SelectionCallback, net.ZaldeVel.color.ValueSink {

   public static int defaultHeight = 900;
   private AppSettings settings;
   private net.ZaldeVel.display.StatsDisplay displayController = null;

   /**
    * Evaluated once when the class loads, as a case-insensitive prefix match on os.name.
    */
   public static boolean isMacOs = System.getProperty("os.name").
          toLowerCase().
          startsWith("mac os x");
   /**
    * Loaded from the zoom-in and zoom-out key settings and written back together through
    * setZoomKeys in quit.
    */
   public static int savedWidth;
   public static int savedHeight;

   /**
    * Each float carries one HUD size setting from the constructor to quit, e.g. brightness holds
    * the stick HUD size. The getter in the constructor and the setter in quit must stay paired.
    */
   float brightness;
   float contrast;
   float saturation;
   float gamma;
   float ambientVolume;
   float musicVolume;
   float sfxVolume;
   float effectsVolume;
   float lodBias;
   float fogDensity;

   net.ZaldeVel.engine.Simulator engine;

// general engine settings
   public static int viewMode = 1;

   /**
    * When true, requestQuit asks before quitting.
    */
   boolean confirmOnQuit = true;
   /**
    * Persisted as the AskDisconnectConfirmation setting.
    */
   private boolean showTips = true;
   /**
    * Persisted as the ShowDefaultWarning setting.
    */
   public static boolean debugMode = false;
   /**
    * Persisted as the OpenGLLayer setting.
    */
   private String playerName;

// last chosen models
   private String helicopterName = null;
   /**
    * Persisted as the DefaultIPname setting.
    */
   private String scenarioName = null;


   // UI manipulation helpers
   private static BootWindow bootWindow = null;
   private ProgressBar progressBar;
   private StatusLineTexts sessionState;

   /**
    * Persisted as the VBarPath setting.
    */
   private String currentSaveName;

   // lists of things
   private RecentItemsList airportList;
   private RecentItemsList heliList;
   private FileBrowser scenarioFiles;
   private FileBrowser flightFiles;
   private FileBrowser airportFiles;
   private FileBrowser heliFiles;
   private FileBrowser cameraFiles;
   private FileBrowser weatherFiles;

   // submenus to track
   private MenuModel flightMenu;
   private MenuModel airportMenu;
   private MenuModel heliMenu;
   private MenuModel skyMenu;
   private MenuModel weatherMenu;

   // the time the program started
   private Calendar startTime;

   /**
    * Persisted as the ShowFiveChannelsWarning setting.
    */
   private boolean tutorialShown;

   private net.ZaldeVel.settings.DisplayMode2 displayMode;

   private static MainApp instance;

   // the helicopter of the scene being loaded
   private net.ZaldeVel.craft.Helicopter currentHelicopter = null;
   // the airport of the scene being loaded
   private net.ZaldeVel.craft.PathPair currentAirport = null;
   // the heli kept while a new airport is loaded
   private net.ZaldeVel.craft.SceneItem currentVehicle = null;

/** Handling the submenus */
   private CameraPanel cameraHandler = new CameraPanel(this);
   private FlightPanel flightHandler = new FlightPanel(this);
   private HeliPanel heliHandler = new HeliPanel(this);
   private WeatherPanel weatherHandler = new WeatherPanel(this);
   private FloatFieldBinding skyHandler = new FloatFieldBinding(this);
   private FloatSettingAccessor airportHandler = new FloatSettingAccessor(this);
   private RotorSpeedBinding cloudSettings = new RotorSpeedBinding(this);
   private SunBrightnessBinding lightingSettings = new SunBrightnessBinding(this);
   private FloatPropertyBinding audioSettings = new FloatPropertyBinding(this);
   private CameraSpeedBinding controlSettings = new CameraSpeedBinding(this);
   private ConstantScale graphicsSettings = new ConstantScale(this);
   private ConstantScale uiSettings = new ConstantScale(this);

   /**
    * Constructs the application and restores the last session.
    */
   public MainApp() {
     // Set first, so getInstance returns this object while the rest of the constructor runs. It is
     // null before any construction.
     instance = this;
//  fetch the current time at startup
    startTime = Calendar.getInstance();

// take over the progress bar of the boot window
    progressBar = bootWindow.progressBar;

// set up logger settings
    Translations.getInstance().getApplicationDirectory();
    JmeFormatter formatter = new JmeFormatter();
    ConsoleHandler consoleHandler = new ConsoleHandler();
    consoleHandler.setFormatter( formatter );

    // Removes the root logger's first handler, the default console handler in java.util.logging,
    // and puts one with the jME formatter in its place. This assumes at least one handler is
    // installed, otherwise indexing [0] throws.
    Logger log = Logger.getLogger( "" );
    log.removeHandler( log.getHandlers()[ 0 ] );
    log.addHandler( consoleHandler );

    // Only SEVERE records get through from now on.
    log.setLevel( Level.SEVERE );

    progressBar.setProgress( 10 );

    CheckboxFailureActivation.activate();

    Translations.getInstance();

    sessionState = new StatusLineTexts();

    Translations.getInstance().addListener( sessionState );

    // Startup ends here with exit code -1 when the check fails, so nothing after this runs.
    if ( ! CheckboxFailureActivation.activate( null ) ) {
      System.exit( -1 );
    }

    if ( !ApplicationSettings.getInstance().hasSetting("Language") ){
        LanguagePrompt languagePrompt = new LanguagePrompt();
        languagePrompt.setVisible( true );

    }

// attempt to hook up the OSAdapter
    if ( isMacOs ) {
      try {
        // The handlers are found by the method names "aaa" and "bbb". Renaming those methods makes
        // the lookup throw, which is only printed, and startup carries on.
        MacMenuBinder.setQuitHandler(
           this,
           this.getClass().getDeclaredMethod( "aaa", (Class[])null )
        );
        MacMenuBinder.setPreferencesHandler(
           this,
           this.getClass().getDeclaredMethod( "bbb", (Class[])null )
        );
     } catch (Exception e) {
           System.err.println( "Error while loading the OSXAdapter:" );
           e.printStackTrace();
     }
    }

///////////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////////
/////                                                                 /////
/////             SETTING PROPERTIES FROM CONFIG FILE                 /////
/////                                                                 /////
///////////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////////

    if (ApplicationSettings.getInstance().hasSetting("Language")) {
        Translations.getInstance().setLocale(ApplicationSettings.getInstance().getLanguage(), ApplicationSettings.getInstance().getCountry());
    }

    progressBar.setStage( 5 );

    this.brightness = ApplicationSettings.getInstance().getHudStickSize();
    this.contrast = ApplicationSettings.getInstance().getHudDetailSize();
    this.saturation = ApplicationSettings.getInstance().getHudAltSize();
    this.gamma = ApplicationSettings.getInstance().getHudVarioSize();
    this.ambientVolume = ApplicationSettings.getInstance().getHudSpeedSize();
    this.musicVolume = ApplicationSettings.getInstance().getHudGSize();
    this.effectsVolume = ApplicationSettings.getInstance().getHudSlipSize();
    this.fogDensity = ApplicationSettings.getInstance().getHudSideSlipSize();
    this.sfxVolume = ApplicationSettings.getInstance().getHudStallSize();
    this.lodBias = ApplicationSettings.getInstance().getHudWindSize();
    savedWidth = ApplicationSettings.getInstance().getZoomInKey();
    savedHeight = ApplicationSettings.getInstance().getZoomOutKey();
    this.confirmOnQuit = ApplicationSettings.getInstance().getAskQuitConfirmation();
    this.showTips = ApplicationSettings.getInstance().getAskDisconnectConfirmation();
    debugMode = ApplicationSettings.getInstance().getShowDefaultWarning();
    this.playerName = ApplicationSettings.getInstance().getOpenGLLayer();

    this.helicopterName = ApplicationSettings.getInstance().getDefaultControllerName();
    this.scenarioName = ApplicationSettings.getInstance().getDefaultIPname();
    this.currentSaveName = ApplicationSettings.getInstance().getVBarPath();
    this.tutorialShown = ApplicationSettings.getInstance().getShowFiveChannelsWarning();

    viewMode = ApplicationSettings.getInstance().getPreferredResolution();


    ApplicationSettings.getInstance();

    this.engine = new net.ZaldeVel.engine.Simulator( this );
    this.engine.setPauseOnLostFocus( ApplicationSettings.getInstance().getPauseOnLostFocus() );
    this.engine.setProgressBar( ProgressBar.getInstance() );
    this.engine.setHelicopterThrottle(progressBar.getProgress());
    MenuActions.getInstance().setGameFrame( engine );
    VideoController.getInstance().setApp( engine );
    SceneSelector.getInstance().setOwner( engine );
    AutoSaver.getInstance().setOwner( engine );
    MenuRefresher.getInstance().setOwner( engine );
    EventBus.getInstance();
    EventBus.getInstance().add( OverlayDisplay.getInstance() );
    EventBus.getInstance().add( engine );
    ScoreKeeper.getInstance().setEngine( engine );
    CursorController.getInstance().setGameHost( this );
    EventBus.getInstance().add( HudDisplay.getInstance() );
    EventBus.getInstance().add( OrientationController.getInstance() );
    EventBus.getInstance().add( EngineController.getInstance() );
    EventBus.getInstance().add( TrackingCamera.getInstance() );
    EventBus.getInstance().add( SpeedController.getInstance() );
    EventBus.getInstance().add( StatusDisplay.getInstance() );
    EventBus.getInstance().add( CursorController.getInstance() );
    HudDisplay.getInstance().init( this, ApplicationSettings.getInstance().getHudStickPosX(), ApplicationSettings.getInstance().getHudStickPosY() );
    OverlayDisplay.getInstance().init( this, ApplicationSettings.getInstance().getHudDetailPosX(), ApplicationSettings.getInstance().getHudDetailPosY() );
    OrientationController.getInstance().setContext( this, ApplicationSettings.getInstance().getHudAltPosX(), ApplicationSettings.getInstance().getHudAltPosY() );
    EngineController.getInstance().setContext( this, ApplicationSettings.getInstance().getHudVarioPosX(), ApplicationSettings.getInstance().getHudVarioPosY() );
    TrackingCamera.getInstance().setup( this, ApplicationSettings.getInstance().getHudSpeedPosX(), ApplicationSettings.getInstance().getHudSpeedPosY() );
    SpeedController.getInstance().setContext( this, ApplicationSettings.getInstance().getHudGPosX(), ApplicationSettings.getInstance().getHudGPosY() );
    StatusDisplay.getInstance().init( this, ApplicationSettings.getInstance().getHudStatusPosX(), ApplicationSettings.getInstance().getHudStatusPosY() );
    EventBus.getInstance().add( GaugeDisplay.getInstance() );
    GaugeDisplay.getInstance().init( this, ApplicationSettings.getInstance().getHudStallPosX(), ApplicationSettings.getInstance().getHudStallPosY() );
    EventBus.getInstance().add( UpdateFrame.getInstance() );
    EventBus.getInstance().add( InfoDisplay.getInstance() );
    UpdateFrame.getInstance().init( this, ApplicationSettings.getInstance().getHudSlipPosX(), ApplicationSettings.getInstance().getHudSlipPosY() );
    InfoDisplay.getInstance().init( this, ApplicationSettings.getInstance().getHudSideSlipPosX(), ApplicationSettings.getInstance().getHudSideSlipPosY() );
    ReticleTracker.getInstance().setup( this, ApplicationSettings.getInstance().getHudWindPosX(), ApplicationSettings.getInstance().getHudWindPosY() );
    EventBus.getInstance().add( ReticleTracker.getInstance() );
    PanelDisplay.getInstance().init( this, ApplicationSettings.getInstance().getHudKeyboardDisplayPosX(), ApplicationSettings.getInstance().getHudKeyboardDisplayPosY() );

    progressBar.setProgress( 20 );

    EventBus.getInstance().layoutAll();
    airportList = new RecentItemsList( ApplicationSettings.getInstance().getAirportHistory(), false );
    heliList = new RecentItemsList( ApplicationSettings.getInstance().getHeliHistory(), true );

    progressBar.setProgress( 30 );

    VideoController.getInstance().resetSpeed();
    if ( engine.getUiController() != null ) {
      engine.getUiController().reset();
      engine.getUiController().setMapMode( ApplicationSettings.getInstance().getStatusLineFormat() );
    }
    engine.initScene();

    scenarioFiles = new FileBrowser( ResourcePaths.getModelsPath(), ".xml", true, false );
    flightFiles = new FileBrowser( ResourcePaths.getEnvironmentsPath(), ".xml", false, true );
    airportFiles = new FileBrowser( ResourcePaths.getScenesPath(), ".xml", false, false );
    heliFiles = new FileBrowser( ResourcePaths.getUtilsPath(), ".xml", false, false );
    cameraFiles = new FileBrowser( ResourcePaths.getFlightsPath(), ".xml", false, false );
    weatherFiles = new FileBrowser( ResourcePaths.getCurvesPath(), ".xml", false, false );

    flightMenu = new MenuModel( ResourcePaths.getAirportListPath() );
    airportMenu = new MenuModel( ResourcePaths.getHelicopterListPath() );
    heliMenu = new MenuModel( ResourcePaths.getUtilityListPath() );
    skyMenu = new MenuModel( ResourcePaths.getFlightListPath() );
    weatherMenu = new MenuModel( ResourcePaths.getSceneListPath() );

    // Must be assigned before createSettings, which reads displayMode when settings is still null.
    displayMode = ApplicationSettings.getInstance().getWindowSettings();
    // settings is null at this point, so createSettings builds a new object rather than resizing
    // the existing one.
    settings = createSettings();
    settings.setTitle( "HELI-X " + 6 + "." + 0 + "." + 1616 + " - " + ProgressBar.getEdition() );
    try {
      // Any failure, including a missing resource, which makes ImageIO.read throw, is swallowed
      // and the window keeps its default icon.
      BufferedImage[] images = { ImageIO.read( MainApp.class.getResource( "/icon-96.png" ) ),
            ImageIO.read( MainApp.class.getResource( "/icon-64.png" ) ),
            ImageIO.read( MainApp.class.getResource( "/icon-48.png" ) ),
            ImageIO.read( MainApp.class.getResource( "/icon-32.png" ) ),
            ImageIO.read( MainApp.class.getResource( "/icon-16.png" ) ) };
      settings.setIcons( images );
    } catch ( Exception e ) {
    }
    engine.setSettings( settings );
    try {
      Thread.sleep( 500L );
    } catch ( InterruptedException e ) {
    }
    // Runs later on the Swing event thread, not in step with engine.launch below.
    SwingUtilities.invokeLater( new StartupTask( this ) );
    engine.launch();
    FontManager.getInstance().setFontSize( ApplicationSettings.getInstance().getFontSizeIndex() );
    // Locators are registered after launch and before restoreLastSession, which loads the last
    // airport.
    ResourcePaths.registerLocators( engine.getAssetManager() );

    restoreLastSession( ApplicationSettings.getInstance(), progressBar );

    engine.setShadowMode( ApplicationSettings.getInstance().getShadowMode() );
    if ( ApplicationSettings.getInstance().getKeyboardDisplayVisible() ) {
      PanelDisplay.getInstance();
      PanelDisplay.show();
    }
    // Loading is marked finished only after the last session has been restored.
    progressBar.setProgress( 100 );
    progressBar.setActive( false );
    engine.finishLoading();
    // From here on bootWindow is null until launch() is called again.
    bootWindow = null;
    try {
      Thread.sleep( 100L );
    } catch ( InterruptedException e ) {
    }
    // Keys are installed only after loading has finished.
    KeyboardSetup.install( engine );
    SessionManager.getInstance().attach( this );
    EventBus.getInstance().setListener( SessionManager.getInstance() );
   }

   // loads the airport and the heli of the last session
   private void restoreLastSession( ApplicationSettings appSettings, ProgressBar bar ) {
      PathPair lastAirport;
      // An unlicensed last airport is dropped with a warning. Nothing is loaded then, but stage 11
      // is still set.
      if ( ( lastAirport = appSettings.getEnvironment() ) != null && !Licensing.isAllowed( lastAirport.getPath() ) ) {
         lastAirport = null;
         ErrorLog.getInstance().showWarning( "Airport not available in Demo Version." );
      }
      if ( lastAirport != null ) {
         SceneItem lastHeli;
         if ( engine.loadAirport( lastAirport.getPath(), lastAirport.getName(), bar, 44, false )
               && ( lastHeli = ApplicationSettings.getInstance().getHelicopter() ) != null ) {
            // getLastHeli must return a Helicopter, because it is cast without a check. An
            // unlicensed heli returns early, skipping updateScene and the stage update.
            if ( !Licensing.isAllowed( ( (Helicopter) lastHeli ).getModelName() ) ) {
               ErrorLog.getInstance().showWarning( "Heli not available in Demo Version." );
               return;
            }
            engine.setFlightPlan( lastHeli );
         }
         // Built on the render thread, as every later load is: this method runs on the Swing
         // thread, and the helicopter's colour and texture options build their scene menus in
         // Nifty, which the render thread is building at the same time.
         engine.enqueue( new Runnable() {
            public void run() {
               engine.loadFlightPlan();
            }
         } );
      }
      if ( bar != null ) {
         bar.setStage( 11 );
      }
   }

   public final Helicopter loadScene( SceneFile scene, boolean addHeli, ProgressBar bar, int weight, int phase, boolean synchronous ) {
      if ( phase == 0 ) {
         currentHelicopter = null;
         currentAirport = scene.getAirport();
         if ( currentAirport.getName().startsWith( "SkyBox" ) ) {
            if ( currentAirport.getPath().startsWith( "SkyBox1024" ) ) {
               // Drops the "1024" after "SkyBox", e.g. "SkyBox1024Desert" becomes "SkyBox" +
               // "Desert" = "SkyBoxDesert".
               currentAirport.setPath( currentAirport.getPath().substring( 0, 6 ) + currentAirport.getPath().substring( 10 ) );
            }
            if ( currentAirport.getPath().startsWith( "SkyBoxHD" ) ) {
               // Drops the "HD" after "SkyBox", e.g. "SkyBoxHDDesert" becomes "SkyBoxDesert". The
               // name is normalised before the licence check below.
               currentAirport.setPath( currentAirport.getPath().substring( 0, 6 ) + currentAirport.getPath().substring( 8 ) );
            }
         }
         if ( !Licensing.isAllowed( currentAirport.getPath() ) ) {
            currentAirport = null;
            ErrorLog.getInstance().showError( "Airport not available in Demo Version." );
         }
         // With synchronous set, phase 0 only prepares currentAirport and returns null. The caller
         // has to call again with phase 1, which reads the currentAirport left by that earlier
         // call.
         if ( !synchronous ) {
            // the airport is already loaded or cannot be loaded
            if ( currentAirport != null && engine.getAirport() != null
                  && engine.getAirport().getName().equals( currentAirport.getPath() )
                  && engine.getAirport().getResolution() == viewMode || currentAirport == null ) {
               phase = 1;
            } else {
               SimulationEvent task = new SimulationEvent();
               task.type = LoadStage.loadBasicObjects;
               task.scene = scene;
               task.addHeli = addHeli;
               task.progressBar = bar;
               task.weight = weight;
               task.screen = new net.ZaldeVel.display.LoadingOverlay( engine, currentAirport.getPath() );
               EventBus.getInstance().add( task );
            }
         }
      }
      if ( phase == 1 ) {
         if ( currentAirport != null ) {
            // The airport load gets four fifths of the weight, e.g. weight 80 gives (80 << 2) / 5
            // = 320 / 5 = 64.
            if ( engine.loadAirport( currentAirport.getPath(), currentAirport.getName(), bar, ( weight << 2 ) / 5, false ) ) {
               if ( scene.hasStartPosition() ) {
                  float[] position = scene.getStartPosition();
                  engine.getAirport().setStartPosition( new Point3f( position ) );
                  engine.getAirport().setStartAngle( scene.getStartAngle() );
               }
               SceneItem[] items;
               if ( ( items = scene.getItems() ) != null ) {
                  // the scene's own utilities only, also when its airport was already loaded
                  engine.getUtilities().removeAllElements();
                  // Every non-static item is cast to Helicopter and every static one to
                  // PlacedObject. If several are non-static, the last one becomes
                  // currentHelicopter. An unlicensed heli returns null at once, after earlier
                  // items were already added and without updateScene.
                  for ( int i = 0; i < items.length; i++ ) {
                     if ( !items[ i ].isPlaceable() ) {
                        currentHelicopter = (Helicopter) items[ i ];
                        if ( !Licensing.isAllowed( currentHelicopter.getModelName() ) ) {
                           currentHelicopter = null;
                           ErrorLog.getInstance().showError( "Heli not available in Demo Version." );
                           return null;
                        }
                        if ( addHeli ) {
                           engine.setFlightPlan( items[ i ] );
                        }
                     } else {
                        engine.addUtility( (UtilityItem) items[ i ] );
                     }
                  }
                  engine.loadFlightPlan();
               }
            }
         }
         if ( bar != null ) {
            // The stage gets the remaining fifth, e.g. weight 80 gives 16.
            bar.setStage( weight / 5 );
         }
         return currentHelicopter;
      }
      return null;
   }

   private void storeSceneState( SceneFile scene, boolean fromRecorder ) {
      SkyBox airport;
      if ( ( airport = engine.getAirport() ) != null ) {
         scene.setAirport( airport.getPath() );
      } else {
         scene.setAirport( null );
      }
      Vector objects = engine.getHelicopters();
      Vector items = new Vector<>();
      // The heli always goes first in the item list: the recorded heli when saving a flight,
      // otherwise the current one.
      if ( fromRecorder ) {
         items.add( VideoController.getInstance().getFrameSource() );
      } else if ( engine.getHelicopter() != null ) {
         items.add( engine.getHelicopter().getItem() );
      }
      for ( int i = 0; i < objects.size(); i++ ) {
         Helicopter2 object;
         if ( ( object = (Helicopter2) objects.elementAt( i ) ).getItem().getType() != "Helicopter" ) {
            items.add( object.getItem() );
         }
      }
      int size;
      SceneItem[] itemArray = new SceneItem[ size = items.size() ];
      for ( int i = 0; i < size; i++ ) {
         itemArray[ i ] = (SceneItem) items.elementAt( i );
      }
      scene.setItems( itemArray );
      boolean positionSet = false;
      bootWindow = null;
      Helicopter2 heli;
      AbstractBody body;
      if ( ( heli = engine.getHelicopter() ) != null && ( body = heli.getBody() ) != null ) {
         Vector3f position;
         // A landed heli is stored at its landing position, otherwise at its current position.
         if ( body.isLanded() ) {
            position = body.getLandingPosition();
         } else {
            position = body.getPosition();
         }
         scene.setStartPosition( position.getX(), position.getY(), position.getZ() );
         positionSet = true;
      }
      SkyBox current;
      // The airport start position and StartAngle are written only when no heli position was
      // available. With a heli, no StartAngle is written at all.
      if ( !positionSet && ( current = engine.getAirport() ) != null ) {
         Point3f point = current.getStartPosition();
         scene.setStartPosition( point.getX(), point.getY(), point.getZ() );
         // Radians to whole degrees, e.g. 1.5708 gives 90. Since angle is a float, the stored text
         // is "90.0".
         float angle = Math.round( current.getStartAngle() * 180.0F / 3.1415927F );
         scene.setValue( "StartAngle", new StringBuilder().append( angle ).toString() );
      }
   }

   private void writeAuthor( ConfigStore file ) {
      file.setValue( "Author", ApplicationSettings.getInstance().getPlayerName() );
   }

   private static void writeWebsite( ConfigStore file ) {
      file.setValue( "WWW", "www.flightsim.example" );
   }

   private static void writeComment( ConfigStore file, String comment ) {
      file.setValue( "Comment", comment );
   }

   public final void loadHeli( String name, boolean unused ) {
      // The build takes the model the demo rules last chose, so the named one is chosen first, as
      // the load popup's highlight does (the recent list has none); one they refuse is not loaded.
      if ( !Licensing.isAllowed( name ) ) {
         ErrorLog.getInstance().showWarning( getHeliDemoMessage() );
         return;
      }
      MusicPlayer.getInstance().stop();
      engine.setFlightPlan( new Helicopter( ResourcePaths.toModelName( name ), false, false ) );
      engine.loadFlightPlan();
      engine.resetCamera();
      engine.applyDisplaySettings();
   }

   /**
    * Two phases: phase 0 tears down the airport and queues a newAirport task, phase 1 loads it and
    * restores the heli. Any other phase does nothing.
    */
   public final void loadAirport( String name, String variant, boolean unused, boolean pinned, int phase ) {
      if ( phase == 0 ) {
         // The current heli item is kept across the airport change and added again in phase 1. It
         // stays null when no heli was present.
         currentVehicle = null;
         if ( engine.getHelicopter() != null ) {
            currentVehicle = engine.getHelicopter().getItem();
         }
         VideoController.getInstance().stopSession();
         engine.resetSimulation();
         engine.setLoading( true );
         heliList.add( name, pinned );
         SimulationEvent task = new SimulationEvent();
         task.type = LoadStage.newAirport;
         task.name = name;
         task.variant = variant;
         task.screen = new net.ZaldeVel.display.LoadingOverlay( engine, name );
         EventBus.getInstance().add( task );
         return;
      }
      if ( phase == 1 ) {
         engine.loadAirport( ResourcePaths.toEnvironmentName( name ), variant, null, 80, true );
         engine.setFlightPlan( currentVehicle );
         engine.loadFlightPlan();
         engine.resetCamera();
         if ( engine.getAirport() != null ) {
            // Centres the minimap on the airport start position, using X and Z as the ground
            // plane.
            StatusDisplay.getInstance().setCenter( engine.getAirport().getStartPosition().getX(), engine.getAirport().getStartPosition().getZ() );
         }
         engine.applyDisplaySettings();
      }
   }

   @Override
   public final void setStringValue( String name, String variant, String directory ) {
      // Any directory other than the heli directory resets the connection mode, unless this is an
      // online server. This also happens when no branch below matches. directory must not be null.
      if ( !directory.equals( ResourcePaths.getModelsPath() ) && ModeManager.getInstance().getMode() != Mode.ONLINE_SERVER ) {
         ModeManager.getInstance().setMode( Mode.DEFAULT );
      }
      if ( directory.equals( ResourcePaths.getEnvironmentsPath() ) ) {
         loadAirport( name, variant, false, true, 0 );
         return;
      }
      if ( directory.equals( ResourcePaths.getModelsPath() ) ) {
         airportList.add( name, true );
         loadHeli( name, false );
         return;
      }
      if ( directory.equals( ResourcePaths.getScenesPath() ) ) {
         VideoController.getInstance().stopSession();
         engine.setLoading( true );
         loadScene( new SceneFile( name ), true, null, 80, 0, false );
         return;
      }
      if ( directory.equals( ResourcePaths.getFlightsPath() ) ) {
         engine.setLoading( true );
         engine.loadFlightFile( name, null, 90, 0 );
         return;
      }
      if ( directory.equals( ResourcePaths.getUtilsPath() ) ) {
         VideoController.getInstance().stopSession();
         new PositionPopup( engine, this, name, variant );
      }
   }

   @Override
   public final void setFloatArrayValue( String name, String variant, float[] position ) {
      // position must hold at least three entries: x, y, z.
      engine.addUtility( new UtilityItem( ResourcePaths.toUtilName( name ), variant, position[ 0 ], position[ 1 ], position[ 2 ] ) );
      engine.loadFlightPlan();
   }

   public final void requestQuit() {
      // Only shows the dialog and returns. Quitting is left to the actions passed in.
      if ( confirmOnQuit ) {
         ErrorLog.getInstance().showWithListenerAndCallback( Translations.getInstance().getBundle().getString( "sureForQuitting" ),
               new CloseOnConfirmListener( this ), new InvertedFlagBinder( this ) );
         return;
      }
      quit( false );
   }

   public static void main( String[] args ) {
      launch();
   }

   public static void launch() {
      try {
         UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName() );
      } catch ( Exception e ) {
      }
      // Set before the launcher is queued, because the MainApp constructor reads
      // bootWindow.progressBar.
      bootWindow = new BootWindow();
      EventQueue.invokeLater( new AppLauncher() );
   }

   public final void quit( boolean resetSession ) {
      engine.shutdown();
      engine.stop();
      MusicPlayer.getInstance().stop();
      ScoreKeeper.getInstance().submit( 0, false );
      ScoreKeeper.getInstance().submit( ScoreKeeper.lastStage, false );
      // Milliseconds since startup, truncated to whole seconds, e.g. 90500 ms gives 90.
      GameSettings.getInstance().addPlayTime( ( Calendar.getInstance().getTime().getTime() - startTime.getTime().getTime() ) / 1000L );
      GameSettings.getInstance().setFlights( ScoreKeeper.getInstance().getFlights() );
      GameSettings.getInstance().setCrashes( ScoreKeeper.getInstance().getCrashes() );
      GameSettings.getInstance().setLandings( ScoreKeeper.getInstance().getLandings() );
      GameSettings.getInstance().setAutorotations( ScoreKeeper.getInstance().getAutorotations() );
      GameSettings.getInstance().setLoops( ScoreKeeper.getInstance().getLoops() );
      GameSettings.getInstance().setRolls( ScoreKeeper.getInstance().getRolls() );
      GameSettings.getInstance().setFlips( ScoreKeeper.getInstance().getFlips() );
      ApplicationSettings.getInstance().saveAll();
      // A reset clears the last airport and heli and also resets the graphics settings, so the
      // next start restores no session.
      if ( resetSession ) {
         ApplicationSettings.getInstance().setLastAirport( null );
         ApplicationSettings.getInstance().setLastHeli( null );
      } else {
         ApplicationSettings appSettings = ApplicationSettings.getInstance();
         SkyBox airport;
         if ( ( airport = engine.getAirport() ) != null ) {
            appSettings.setLastAirport( airport.getPath() );
         } else {
            appSettings.setLastAirport( null );
         }
         if ( engine.getHelicopter() != null ) {
            appSettings.setLastHeli( engine.getHelicopter().getItem() );
         } else {
            appSettings.setLastHeli( null );
         }
      }
      if ( resetSession ) {
         Settings.getInstance().reset();
      }
      // In fullscreen the window bounds are cleared; in a window, size and position are stored for
      // the next start.
      if ( Display.isFullscreen() ) {
         ApplicationSettings.getInstance().saveWindowSettings();
      } else {
         DisplayMode2 windowMode = new DisplayMode2( Display.getWidth(), Display.getHeight(), Display.getX(),
               Display.getY() );
         ApplicationSettings.getInstance().setWindowSettings( windowMode );
      }
      ApplicationSettings.getInstance().setPreferredResolution( viewMode );
      ApplicationSettings.getInstance().setLanguageAndCountry( Translations.getInstance().getLanguage(), Translations.getInstance().getCountry() );
      ApplicationSettings.getInstance().setHudStickSize( brightness );
      ApplicationSettings.getInstance().setHudStickPosX( HudDisplay.getInstance().getX() );
      ApplicationSettings.getInstance().setHudStickPosY( HudDisplay.getInstance().getY() );
      ApplicationSettings.getInstance().setHudSticksVisible( HudDisplay.getInstance().isShown() );
      ApplicationSettings.getInstance().setHudDetailSize( contrast );
      ApplicationSettings.getInstance().setHudDetailPosX( OverlayDisplay.getInstance().getX() );
      ApplicationSettings.getInstance().setHudDetailPosY( OverlayDisplay.getInstance().getY() );
      // Always stored as hidden, whatever the detail HUD's current state.
      ApplicationSettings.getInstance().setHudDetailVisible( false );
      ApplicationSettings.getInstance().setHudAltSize( saturation );
      ApplicationSettings.getInstance().setHudAltPosX( OrientationController.getInstance().getOffsetX() );
      ApplicationSettings.getInstance().setHudAltPosY( OrientationController.getInstance().getOffsetY() );
      ApplicationSettings.getInstance().setHudAltVisible( OrientationController.getInstance().isPlaying() );
      ApplicationSettings.getInstance().setHudVarioSize( gamma );
      ApplicationSettings.getInstance().setHudVarioPosX( EngineController.getInstance().getOffsetX() );
      ApplicationSettings.getInstance().setHudVarioPosY( EngineController.getInstance().getOffsetY() );
      ApplicationSettings.getInstance().setHudVarioVisible( EngineController.getInstance().isPlaying() );
      ApplicationSettings.getInstance().setHudSpeedSize( ambientVolume );
      ApplicationSettings.getInstance().setHudSpeedPosX( TrackingCamera.getInstance().getOffsetX() );
      ApplicationSettings.getInstance().setHudSpeedPosY( TrackingCamera.getInstance().getOffsetY() );
      ApplicationSettings.getInstance().setHudSpeedVisible( TrackingCamera.getInstance().isActive() );
      ApplicationSettings.getInstance().setHudGSize( musicVolume );
      ApplicationSettings.getInstance().setHudGPosX( SpeedController.getInstance().getOffsetX() );
      ApplicationSettings.getInstance().setHudGPosY( SpeedController.getInstance().getOffsetY() );
      ApplicationSettings.getInstance().setHudGVisible( SpeedController.getInstance().isPlaying() );
      ApplicationSettings.getInstance().setHudStatusPosX( StatusDisplay.getInstance().getX() );
      ApplicationSettings.getInstance().setHudStatusPosY( StatusDisplay.getInstance().getY() );
      ApplicationSettings.getInstance().setHudStatusVisible( StatusDisplay.getInstance().isShown() );
      ApplicationSettings.getInstance().setHudSlipSize( effectsVolume );
      ApplicationSettings.getInstance().setHudSlipPosX( UpdateFrame.getInstance().getX() );
      ApplicationSettings.getInstance().setHudSlipPosY( UpdateFrame.getInstance().getY() );
      ApplicationSettings.getInstance().setHudSlipVisible( UpdateFrame.getInstance().isShown() );
      ApplicationSettings.getInstance().setHudSideSlipSize( fogDensity );
      ApplicationSettings.getInstance().setHudSideSlipPosX( InfoDisplay.getInstance().getX() );
      ApplicationSettings.getInstance().setHudSideSlipPosY( InfoDisplay.getInstance().getY() );
      ApplicationSettings.getInstance().setHudSideSlipVisible( InfoDisplay.getInstance().isShown() );
      ApplicationSettings.getInstance().setHudStallSize( sfxVolume );
      ApplicationSettings.getInstance().setHudStallPosX( GaugeDisplay.getInstance().getX() );
      ApplicationSettings.getInstance().setHudStallPosY( GaugeDisplay.getInstance().getY() );
      ApplicationSettings.getInstance().setHudStallVisible( GaugeDisplay.getInstance().isShown() );
      ApplicationSettings.getInstance().setHudWindSize( lodBias );
      ApplicationSettings.getInstance().setHudWindPosX( ReticleTracker.getInstance().getOffsetX() );
      ApplicationSettings.getInstance().setHudWindPosY( ReticleTracker.getInstance().getOffsetY() );
      ApplicationSettings.getInstance().setHudWindVisible( ReticleTracker.getInstance().isActive() );
      ApplicationSettings.getInstance().setHudKeyboardDisplayPosX( PanelDisplay.getInstance().getX() );
      ApplicationSettings.getInstance().setHudKeyboardDisplayPosY( PanelDisplay.getInstance().getY() );
      ApplicationSettings.getInstance().setKeyboardDisplayVisible( PanelDisplay.getInstance().isShown() );
      ApplicationSettings.getInstance().setDeepViewInt( engine.getViewMode() );
      ApplicationSettings.getInstance().setZoomKeys( savedWidth, savedHeight );
      ApplicationSettings.getInstance().setAskQuitConfirmation( confirmOnQuit );
      ApplicationSettings.getInstance().setAskDisconnectConfirmation( showTips );
      ApplicationSettings.getInstance().setShowDefaultWarning( debugMode );
      ApplicationSettings.getInstance().setVBarPath( currentSaveName );
      ApplicationSettings.getInstance().setOpenGLLayer( playerName );
      // The setters after this line run after applyDefaults, so moving a line across it can change
      // what gets saved.
      ApplicationSettings.getInstance().saveShowAllOptions();
      ApplicationSettings.getInstance().setDefaultControllerName( helicopterName );
      ApplicationSettings.getInstance().setDefaultIPname( scenarioName );
      ApplicationSettings.getInstance().setStatusLineFormat( StatusDisplay.getInstance().getMode() );
      ApplicationSettings.getInstance().setShowFiveChannelsWarning( tutorialShown );
      ApplicationSettings.getInstance().setFontSizeIndex( FontManager.getInstance().getSavedSize() );
      ApplicationSettings.getInstance().setPauseOnLostFocus( engine.isPauseOnLostFocus() );
      if ( ConsoleLog.getInstance().getSink() != null ) {
         // Saved only when a console panel exists. The float bounds are truncated to int.
         ApplicationSettings.getInstance().setTerminalWindow( (int) ConsoleLog.getInstance().getScrollPosition(), (int) ConsoleLog.getInstance().getPitchValue(),
               (int) ConsoleLog.getInstance().getRollValue(), (int) ConsoleLog.getInstance().getYawValue() );
      }
      ApplicationSettings.getInstance().setAirportHistory( airportList.getDefinition() );
      ApplicationSettings.getInstance().setHeliHistory( heliList.getDefinition() );
      ApplicationSettings.getInstance().save();
      engine.saveBindings();
      GameSettings.getInstance().save();
      SoundSettings.getInstance().save();
      JoystickSettings.getInstance().save();
      flightMenu.save();
      airportMenu.save();
      heliMenu.save();
      skyMenu.save();
      weatherMenu.save();
      File file;
      // The quick-save file is deleted on every quit. A failed delete is ignored.
      if ( ( file = new File( ResourcePaths.getFlightFilePath() ) ).exists() ) {
         try {
            file.delete();
         } catch ( Exception e ) {
         }
      }
      try {
         Thread.sleep( 1000L );
      } catch ( Exception e ) {
      }
      AudioRenderer audioRenderer;
      if ( ( audioRenderer = engine.getAudioRenderer() ) != null ) {
         audioRenderer.cleanup();
      }
      SessionManager.getInstance().close();
      try {
         Thread.sleep( 1000L );
      } catch ( Exception e ) {
      }
      // Everything to be persisted must be saved above this line, since the JVM ends here.
      System.exit( 0 );
   }

   public final void setResolution( int width, int height, boolean fullscreen ) {
      engine.resizeWindow( width, height, fullscreen );
   }

   public final void resetScreen() {
      if ( engine.getUiController() != null ) {
         engine.getUiController().reset();
      }
   }

   /**
    * Hands the flown helicopter's paint shapes to the scene menu, once it is built; null clears
    * both submenus.
    */
   public final void attach( HelicopterControl shape ) {
      if ( engine.soundListener == null ) {
         return;
      }
      if ( shape == null || shape instanceof TextureShape ) {
         engine.soundListener.setTextureShape( (TextureShape) shape );
      }
      if ( shape == null || shape instanceof ColorShape ) {
         engine.soundListener.setColorShape( (ColorShape) shape );
      }
   }

   // called by name through the Mac menu
   public void bbb() {
      // This name must match the string passed to getDeclaredMethod in the constructor.
      if ( engine != null ) {
         new net.ZaldeVel.ui.GlobalSettingsPopup( engine );
      }
   }

   // called by name through the Mac menu
   public void aaa() {
      // This name must match the string passed to getDeclaredMethod in the constructor.
      requestQuit();
   }

   public final boolean isShowTips() {
      return showTips;
   }

   public final void setShowTips( boolean showTips ) {
      this.showTips = showTips;
   }

   public final String getHelicopterName() {
      return helicopterName;
   }

   public final void setHelicopterName( String helicopterName ) {
      this.helicopterName = helicopterName;
   }

   public final String getScenarioName() {
      return scenarioName;
   }

   public final void setScenarioName( String scenarioName ) {
      this.scenarioName = scenarioName;
   }

   public final StatusLineTexts getSessionState() {
      return sessionState;
   }

   public final void applyControlCurve( ControlCurve curve ) {
      // Dropped silently while no controller exists.
      if ( engine.getBindings() != null ) {
         engine.getBindings().applyCurve( curve );
      }
   }

   /**
    * Hands the rate and expo of roll, nick and rudder and the gyro gain of the sub profile in force
    * to the sticks and the flown helicopter: the stick curve window's OK, and each helicopter load.
    */
   public final void applyControlCurves( Controller2 controller ) {
      if ( engine.getBindings() == null ) {
         return;
      }
      int sub = engine.getBindings().getSubProfile();
      applyControlCurve( new ControlCurve( 1, controller.getChannel1Expo()[ sub ] / 100.0f, controller.getChannel1Rate()[ sub ] / 100.0f ) );
      applyControlCurve( new ControlCurve( 2, controller.getChannel2Expo()[ sub ] / 100.0f, controller.getChannel2Rate()[ sub ] / 100.0f ) );
      applyControlCurve( new ControlCurve( 3, controller.getChannel3Expo()[ sub ] / 100.0f, controller.getChannel3Rate()[ sub ] / 100.0f ) );
      if ( engine.getHelicopter() != null ) {
         engine.getHelicopter().getBody().setGyroGain( controller.getGyroGain()[ sub ] / 100.0f );
      }
   }

   public final void applyControlMix( ControlMix mix ) {
      if ( engine.getBindings() != null ) {
         engine.getBindings().applyMix( mix );
      }
   }

   public final String getCurrentSaveName() {
      return currentSaveName;
   }

   public final void setCurrentSaveName( String name ) {
      currentSaveName = name;
   }

   public final Simulator getEngine() {
      return engine;
   }

   public final void selectProfile( int profile ) {
      // Dropped silently while no controller exists.
      if ( engine.getBindings() != null ) {
         engine.getBindings().setProfile( profile );
      }
   }

   public final void resetSubProfile() {
      if ( engine.getBindings() != null ) {
         engine.getBindings().setSubProfile( 0 );
      }
   }

   public final RecentItemsList getAirportList() {
      return airportList;
   }

   public final RecentItemsList getHeliList() {
      return heliList;
   }

   // switches to the next of the three map modes
   public final void cycleMapMode() {
      int mode = StatusDisplay.getInstance().getMode();
      // Three map modes, 0 to 2; after 2 it wraps to 0. The mode changes only through guiScreen,
      // so nothing happens while guiScreen is null.
      if ( ++mode > 2 ) {
         mode = 0;
      }
      if ( engine.getUiController() != null ) {
         engine.getUiController().setMapMode( mode );
      }
   }

   public final FileBrowser getScenarioFiles() {
      return scenarioFiles;
   }

   public final FileBrowser getFlightFiles() {
      return flightFiles;
   }

   public final FileBrowser getAirportFiles() {
      return airportFiles;
   }

   public final FileBrowser getHeliFiles() {
      return heliFiles;
   }

   public final FileBrowser getCameraFiles() {
      return cameraFiles;
   }

   public final FileBrowser getWeatherFiles() {
      return weatherFiles;
   }

   /** The curve files load at once; picks from every other category show the wait cursor. */
   public final FileBrowser getCurrentCategory() {
      return weatherFiles;
   }

   public final MenuModel getFlightMenu() {
      return flightMenu;
   }

   public final MenuModel getAirportMenu() {
      return airportMenu;
   }

   public final MenuModel getHeliMenu() {
      return heliMenu;
   }

   public final MenuModel getWeatherMenu() {
      return weatherMenu;
   }

   public final MenuModel getSkyMenu() {
      return skyMenu;
   }

   /**
    * Must match the literal shown in loadScene and restoreLastSession.
    */
   public static String getHeliDemoMessage() {
      return "Heli not available in Demo Version.";
   }

   /**
    * Must match the literal shown in loadScene and restoreLastSession.
    */
   public static String getAirportDemoMessage() {
      return "Airport not available in Demo Version.";
   }

   public static void enableSound() {
      SessionManager.getInstance().setActive( true );
   }

   public static void disableSound() {
      SessionManager.getInstance().setActive( false );
   }

   public final FloatValue getCameraHandler() {
      return cameraHandler;
   }

   public final FloatValue getFlightHandler() {
      return flightHandler;
   }

   public final FloatValue getHeliHandler() {
      return heliHandler;
   }

   public final FloatValue getWeatherHandler() {
      return weatherHandler;
   }

   public final FloatValue getSkyHandler() {
      return skyHandler;
   }

   public final FloatValue getAirportHandler() {
      return airportHandler;
   }

   public final RotorSpeedBinding getCloudSettings() {
      return cloudSettings;
   }

   public final SunBrightnessBinding getLightingSettings() {
      return lightingSettings;
   }

   public final FloatPropertyBinding getAudioSettings() {
      return audioSettings;
   }

   public final CameraSpeedBinding getControlSettings() {
      return controlSettings;
   }

   public final ConstantScale getGraphicsSettings() {
      return graphicsSettings;
   }

   public final ConstantScale getUiSettings() {
      return uiSettings;
   }

   public final AppSettings createSettings() {
      // Once settings exists it is reused: only its size is refreshed from the current Display,
      // and the same object comes back.
      if ( settings != null ) {
         settings.setWidth( Display.getWidth() );
         settings.setHeight( Display.getHeight() );
         return settings;
      }
      AppSettings appSettings = new AppSettings( true );
      appSettings.setSamples( Settings.getInstance().getAntialiasingNumber() );
      appSettings.setVSync( Settings.getInstance().isVSync() );
      int frameRate;
      // no limit for values of zero or below
      if ( ( frameRate = Settings.getInstance().getMaxFpsAsInteger() ) <= 0 ) {
         frameRate = -1;
      }
      appSettings.setFrameRate( frameRate );
      // The renderer is fixed whatever the graphics settings say.
      appSettings.setRenderer( "LWJGL-OpenGL2" );
      Toolkit.getDefaultToolkit().getScreenSize();
      appSettings.setWidth( displayMode.getWidth() );
      appSettings.setHeight( displayMode.getHeight() );
      return appSettings;
   }

   public final void setStatsVisible( boolean visible ) {
      // The stats display is created on the first call and reused after that.
      if ( displayController == null ) {
         displayController = new StatsDisplay( engine );
      }
      displayController.setActive( visible );
      if ( engine.getUiController() != null ) {
         engine.getUiController().setStatsVisible( visible );
      }
   }

   public final boolean isTutorialShown() {
      return tutorialShown;
   }

   public final void setTutorialShown( boolean shown ) {
      tutorialShown = shown;
   }

   public static MainApp getInstance() {
      return instance;
   }

   public static void collectGarbage() {
      // Only a request to the JVM; collection is not guaranteed.
      System.gc();
   }

   @Override
   public final void onSelected( String name, String comment, ControlMode mode ) {
      // A null name, or a mode other than SCENE or FLIGHT, saves nothing.
      if ( mode == ControlMode.SCENE && name != null ) {
         String dirPath = ResourcePaths.getScenesPath() + name;
         File dir;
         // A plain file with the save name is deleted, so mkdir can create a directory in its
         // place.
         if ( ( dir = new File( dirPath ) ).exists() && !dir.isDirectory() ) {
            dir.delete();
         }
         dir.mkdir();
         // Saves land in a folder named after the save, e.g. name "Hover" gives
         // <sceneDir>Hover/Hover.xml.
         String filePath = dirPath + "/" + name + ".xml";
         SceneFile scene = new SceneFile( filePath );
         scene.clear();
         writeComment( scene, comment );
         storeSceneState( scene, false );
         writeAuthor( scene );
         writeWebsite( scene );
         scene.save();
         return;
      }
      if ( mode == ControlMode.FLIGHT && name != null ) {
         // Recording is stopped before the scene state is read from the recorder and the recording
         // file is copied.
         VideoController.getInstance().stopSession();
         String dirPath = ResourcePaths.getMyFlightsPath() + name;
         File dir;
         if ( ( dir = new File( dirPath ) ).exists() && !dir.isDirectory() ) {
            dir.delete();
         }
         dir.mkdir();
         String filePath = dirPath + "/" + name + ".xml";
         FlightFile flight = new FlightFile( filePath );
         flight.clear();
         writeComment( flight, comment );
         storeSceneState( flight, true );
         String recordingName = name + ".fly";
         // Points to the .fly copy made below, in the same folder as the xml.
         flight.setValue( "Flight", recordingName );
         writeAuthor( flight );
         writeWebsite( flight );
         flight.save();
         boolean copied = false;
         try {
            copied = FileUtil.copy( ResourcePaths.getFlightFilePath(), dirPath + "/" + name + ".fly" );
         } catch ( Exception e ) {
         }
         // An exception and a false result from the copy both end in this message. The xml is
         // already saved at this point.
         if ( !copied ) {
            ErrorLog.getInstance().showInfo( "Error while writing file" );
         }
      }
   }
}
