/*
 * Loads the application's persistent preferences once from ApplicationSettings.xml in the
 * application directory and serves them from one lazily created instance. The constructor reads
 * every setting through the inherited ConfigStore helpers, each with a fallback, and caches the
 * results in fields that the getters return. Setters fall into two groups: some update both the
 * field and the store, while many only write to the store, so their getters keep returning the
 * startup value until the settings are loaded again. The environment and helicopter are rebuilt
 * from stored path strings, and saveAll flushes the store and then rewrites the values that live
 * only in memory.
 */
package net.ZaldeVel.settings;

import net.ZaldeVel.craft.Helicopter;
import net.ZaldeVel.craft.PathPair;
import net.ZaldeVel.craft.SceneItem;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.util.SceneConfig;

/**
 * Settings are keyed by name in the inherited store, which supplies the read, write, saveStore and
 * hasValue operations used throughout. The class is final and its constructor private, so
 * getInstance is the only way to get an object.
 */
public final class ApplicationSettings extends ConfigStore
{
    
    // singleton pattern
    private static ApplicationSettings instance = null;
    
    /**
     * Returns the shared settings object, building it on the first call.
     */
    public static ApplicationSettings getInstance()
    {
        // The first call runs the whole constructor, including the helicopter load. Later calls
        // return the same object, so every caller sees the values read at that moment.
        if(instance == null)
            instance = new ApplicationSettings();
        return instance;
    }
    
    private ApplicationSettings()
    {
        // The store path must be handed to the superclass before any read call, because every read
        // below looks up this file.
        super(ResourcePaths.getApplicationPath() + "ApplicationSettings.xml");
        
        // The environment and helicopter are loaded before the plain values. A failure in either
        // leaves its field null and does not stop the remaining reads.
        environment = loadEnvironment();
        loadHelicopter();       
        // The window mode is read as a comma-separated list of ints. When the entry is absent, the
        // four defaults 1024, 600, 0 and 0 are used instead.
        windowSettings      = new DisplayMode2(readIntValues("WindowSettings", ",", 
                        true, new int[] {1024, 600, 0, 0}));
        language            = readString("Language", false, "en");
        country             = readString("Country", false, "US");
        // Each HUD instrument has a size, an X and Y position and a visibility flag. All the float
        // defaults here lie between 0 and 1.
        hudStickSize        = readFloat("HudStickSize", false, 1.0f);
        hudStickPosX        = readFloat("HudStickPosX", false, 0f);
        hudStickPosY        = readFloat("HudStickPosY", false, 0f);
        hudSticksVisible    = readBoolean("HudSticksVisible", false);
        hudDetailSize       = readFloat("HudDetailSize", false, 0.3f);
        hudDetailPosX       = readFloat("HudDetailPosX", false, 1f);
        hudDetailPosY       = readFloat("HudDetailPosY", false, 0f);
        hudDetailVisible    = readBoolean("HudDetailVisible", false);
        hudAltSize          = readFloat("HudAltSize", false, 0.5f);
        hudAltPosX          = readFloat("HudAltPosX", false, 0f);
        hudAltPosY          = readFloat("HudAltPosY", false, 0.3f);
        hudAltVisible       = readBoolean("HudAltVisible", false);
        hudVarioSize        = readFloat("HudVarioSize", false, 0.5f);
        hudVarioPosX        = readFloat("HudVarioPosX", false, 0f);
        hudVarioPosY        = readFloat("HudVarioPosY", false, 0.7f);
        hudVarioVisible     = readBoolean("HudVarioVisible", false);
        hudSpeedSize        = readFloat("HudSpeedSize", false, 0.5f);
        hudSpeedPosX        = readFloat("HudSpeedPosX", false, 0.3f);
        hudSpeedPosY        = readFloat("HudSpeedPosY", false, 0f);
        hudSpeedVisible     = readBoolean("HudSpeedVisible", false);
        hudGSize            = readFloat("HudGSize", false, 0.5f);
        hudGPosX            = readFloat("HudGPosX", false, 0.7f);
        hudGPosY            = readFloat("HudGPosY", false, 0f);
        hudGVisible         = readBoolean("HudGVisible", false);
        hudStatusPosX       = readFloat("HudStatusPosX", false, 0f);
        hudStatusPosY       = readFloat("HudStatusPosY", false, 0.02f);
        hudStatusVisible    = readBoolean("HudStatusVisible", false);
        hudSlipSize         = readFloat("HudSlipSize", false, 0.7f);
        hudSlipPosX         = readFloat("HudSlipPosX", false, 0.5f);
        hudSlipPosY         = readFloat("HudSlipPosY", false, 0f);
        hudSlipVisible      = readBoolean("HudSlipVisible", false);
        hudSideSlipSize     = readFloat("HudSideSlipSize", false, 0.7f);
        hudSideSlipPosX     = readFloat("HudSideSlipPosX", false, 0.5f);
        hudSideSlipPosY     = readFloat("HudSideSlipPosY", false, 0.1f);
        hudSideSlipVisible  = readBoolean("HudSideSlipVisible", false);
        hudStallSize        = readFloat("HudStallSize", false, 0.5f);
        hudStallPosX        = readFloat("HudStallPosX", false, 1f);
        hudStallPosY        = readFloat("HudStallPosY", false, 0.5f);
        hudStallVisible     = readBoolean("HudStallVisible", false);
        hudWindSize         = readFloat("HudWindSize", false, 0.5f);
        hudWindPosX         = readFloat("HudWindPosX", false, 1f);
        hudWindPosY         = readFloat("HudWindPosY", false, 0.2f);
        hudWindVisible      = readBoolean("HudWindVisible", false);
        hudKeyboardDisplayPosX     = readFloat("HudKeyboardDisplayPosX", false, 0f);
        hudKeyboardDisplayPosY     = readFloat("HudKeyboardDisplayPosY", false, 0f);
        keyboardDisplayVisible           = readBoolean("KeyboardDisplayVisible", false);
        statusLineFormat     = readInt("StatusLineFormat", false, 0);
        // Player, session and port names default to empty. Their setters trim whitespace before
        // storing, so stored values have no leading or trailing spaces once they have been set.
        playerName           = readString("PlayerName", false, "");
        sessionName           = readString("SessionName", false, "");
        portName            = readString("PortName", false, "");
        // Base URL of the session lobby (host list, session update/delete, own-IP lookup); empty
        // means the built-in hosts. The system property heliX.LobbyUrl overrides the stored value.
        lobbyUrl            = System.getProperty("heliX.LobbyUrl", readString("LobbyUrl", false, ""));
        // Base URL of the content downloads (index pages, descriptions, packages, news); empty means
        // the built-in hosts. The system property heliX.DownloadUrl overrides the stored value.
        downloadUrl         = System.getProperty("heliX.DownloadUrl", readString("DownloadUrl", false, ""));
        // Only the defaults differ by platform. Once a zoom key has been stored, that stored value
        // is used on any system.
        if(MainApp.isMacOs)
        {
            zoomInKey        = readInt("ZoomInKey", false, 9);
            zoomOutKey       = readInt("ZoomOutKey", false, 10);
        }
        else
        {
            zoomInKey        = readInt("ZoomInKey", false, 87);
            zoomOutKey       = readInt("ZoomOutKey", false, 88);            
        }
        askQuitConfirmation = readBoolean("AskQuitConfirmation", true);
        askDisconnectConfirmation = readBoolean("AskDisconnectConfirmation", true);
        showDefaultWarning = readBoolean("ShowDefaultWarning", false);
        openGLLayer = readString("OpenGLLayer", false, "JOGL_AWT");
        showAllOptions       = readBoolean("ShowAllOptions", false);
        defaultControllerName       = readString("DefaultControllerName", false, "");
        defaultIPname               = readString("DefaultIPname", false, "");
        vbarPath                        = readString("VBarPath", false, "./");
        pauseOnLostFocus = readBoolean("PauseOnLostFocus", false); 
        
        // XY position, width, height of info window
        int[] data;
        // The info window is stored as "x,y,width,height". Anything other than exactly four
        // numbers, including a missing entry, falls back to the whole default rectangle.
        data = readIntArray("InfoWindow", ",");
        if(data == null || data.length != 4)
        {
            infoWindowX        = 10;
            infoWindowY        = 370; 
            infoWindowWidth    = 300;
            infoWindowHeight   = 150;
        }
        else
        {
            infoWindowX        = data[0];
            infoWindowY        = data[1]; 
            infoWindowWidth    = data[2];
            infoWindowHeight   = data[3];
        }
        // Non-positive sizes are replaced after parsing. For example, "10,370,0,-5" gives position
        // 10,370 with width 300 and height 150, because both size values fail the > 0 test.
        if(infoWindowHeight <= 0)
            infoWindowHeight = 150;
        if(infoWindowWidth <= 0)
            infoWindowWidth = 300;

        // XY position, width, height of chat window
        data = readIntArray("ChatWindow", ",");
        if(data == null || data.length != 4)
        {
            // For example, "40,60" yields x 40, y 60, width 300, height 300. A one-value or
            // five-value entry falls through to the full default rectangle instead.
            if(data != null && data.length == 2)
            {
                // use old position, default size
                chatWindowX        = data[0];
                chatWindowY        = data[1]; 
                chatWindowWidth    = 300;
                chatWindowHeight   = 300;
            }
            else
            {
                chatWindowX        = 10;
                chatWindowY        = 50; 
                chatWindowWidth    = 300;
                chatWindowHeight   = 300;                
            }
        }
        else
        {
            chatWindowX        = data[0];
            chatWindowY        = data[1]; 
            chatWindowWidth    = data[2];
            chatWindowHeight   = data[3];
        }

        // XY position, width, height of terminal window
        data = readIntArray("TerminalWindow", ",");
        if(data == null || data.length != 4)
        {
            if(data != null && data.length == 2)
            {
                // use old position, default size
                terminalWindowX        = data[0];
                terminalWindowY        = data[1]; 
                terminalWindowWidth    = 300;
                terminalWindowHeight   = 300;
            }
            else
            {
                terminalWindowX        = 10;
                terminalWindowY        = 50; 
                terminalWindowWidth    = 300;
                terminalWindowHeight   = 300;                
            }
        }
        else
        {
            terminalWindowX        = data[0];
            terminalWindowY        = data[1]; 
            terminalWindowWidth    = data[2];
            terminalWindowHeight   = data[3];
        }
      
        // The info texts are not read from the store. They start empty on every run.
        infoText = "";
        infoTextSecondary = "";
        deepViewInt = readInt("DeepViewInt", false, 0);
        showFiveChannelsWarning = readBoolean("ShowFiveChannelsWarning", true);
        preferredResolution = readInt("PreferredResolution", false, 1);
        fontSizeIndex = readInt("FontSizeIndex", false, 0);
        // Both revisions fall back to the same number when absent. Their setters change only the
        // fields, and saveAll writes the fields back to the store.
        ressourcesRevision = readInt("RessourcesRevision", false, 1616);
        libRevision = readInt("LibRevision", false, 1616);
    }
    
    // general settings
    private PathPair environment;
    /**
     * Null when no usable .obj path is stored or when loading it throws.
     */
    private SceneItem helicopter;
    /**
     * Mutated in place by setWindowLeft, setWindowTop, setWindowWidth and setWindowHeight.
     * saveWindowSettings writes it back to the store.
     */
    private DisplayMode2 windowSettings;

    // language settings
    private String language;
    private String country;
    
    // Heads Up Display (HUD) settings
    private float hudStickSize;
    private float hudStickPosX;
    private float hudStickPosY;
    private boolean hudSticksVisible;
    private float hudDetailSize;
    private float hudDetailPosX;
    private float hudDetailPosY;
    private boolean hudDetailVisible;
    private float hudAltSize;
    private float hudAltPosX;
    private float hudAltPosY;
    private boolean hudAltVisible;
    private float hudVarioSize;
    private float hudVarioPosX;
    private float hudVarioPosY;
    private boolean hudVarioVisible;
    private float hudSpeedSize;
    private float hudSpeedPosX;
    private float hudSpeedPosY;
    private boolean hudSpeedVisible;
    private float hudGSize;
    private float hudGPosX;
    private float hudGPosY;
    private boolean hudGVisible;
    private float hudStatusPosX;
    private float hudStatusPosY;
    private boolean hudStatusVisible;
    private float hudStallSize;
    private float hudStallPosX;
    private float hudStallPosY;
    private boolean hudStallVisible;
    private float hudSlipSize;
    private float hudSlipPosX;
    private float hudSlipPosY;
    private boolean hudSlipVisible;
    private float hudSideSlipSize;
    private float hudSideSlipPosX;
    private float hudSideSlipPosY;
    private boolean hudSideSlipVisible;
    private float hudWindSize;
    private float hudWindPosX;
    private float hudWindPosY;
    private boolean hudWindVisible;
    private float hudKeyboardDisplayPosX;
    private float hudKeyboardDisplayPosY;
    private boolean keyboardDisplayVisible;
    private int statusLineFormat;
    
    // network settings
    private String playerName;
    private String sessionName;
    private String portName;
    /**
     * Never replaced after construction. An empty value makes the URL getters return the caller's
     * default.
     */
    private String lobbyUrl;
    private String downloadUrl;
    
    // misc controls
    private int zoomInKey;
    private int zoomOutKey;
    
    private boolean askQuitConfirmation;
    private boolean askDisconnectConfirmation;
    
    private boolean  showDefaultWarning;
    
    // info windows (info, chat, terminal)
    private int infoWindowX, infoWindowY;
    private int infoWindowWidth, infoWindowHeight;
    
    private int chatWindowX, chatWindowY;
    private int chatWindowWidth, chatWindowHeight;
    
    private int terminalWindowX, terminalWindowY;
    private int terminalWindowWidth, terminalWindowHeight;
    
    // Information Text Window content
    private String infoText;
    private String infoTextSecondary;

    // custom JOGL layer
    private String openGLLayer;
    
    // show all options
    private boolean showAllOptions;
    private String  defaultControllerName;
    private String  defaultIPname;
    
    private int preferredResolution;
    private int deepViewInt;

    private boolean showFiveChannelsWarning;
    
    private int fontSizeIndex;
    private boolean pauseOnLostFocus;
    
    // revision information about installed ressources
    private int ressourcesRevision;
    /**
     * The value held here is what saveAll writes, so changes made through setRessourcesRevision or
     * setLibRevision persist only once saveAll runs.
     */
    private int libRevision;
        
    private String vbarPath;
    
    // ----- -----
    // getter
    
    public final int getFontSizeIndex() { return fontSizeIndex; }

    public final DisplayMode2 getWindowSettings() { return windowSettings; }
    public final String getLanguage() { return language; }
    public final String getCountry() { return country; }

    public final float getHudStickSize() { return hudStickSize; }
    public final float getHudStickPosX() { return hudStickPosX; }
    public final float getHudStickPosY() { return hudStickPosY; }
    public final float getHudDetailSize() { return hudDetailSize; }
    public final float getHudDetailPosX() { return hudDetailPosX; }
    public final float getHudDetailPosY() { return hudDetailPosY; }
    public final float getHudAltSize() { return hudAltSize; }
    public final float getHudAltPosX() { return hudAltPosX; }
    public final float getHudAltPosY() { return hudAltPosY; }
    public final float getHudVarioSize() { return hudVarioSize; }
    public final float getHudVarioPosX() { return hudVarioPosX; }
    public final float getHudVarioPosY() { return hudVarioPosY; }
    public final float getHudSpeedSize() { return hudSpeedSize; }
    public final float getHudSpeedPosX() { return hudSpeedPosX; }
    public final float getHudSpeedPosY() { return hudSpeedPosY; }
    public final float getHudGSize() { return hudGSize; }
    public final float getHudGPosX() { return hudGPosX; }
    public final float getHudGPosY() { return hudGPosY; }
    public final float getHudSlipSize() { return hudSlipSize; }
    public final float getHudSlipPosX() { return hudSlipPosX; }
    public final float getHudSlipPosY() { return hudSlipPosY; }
    public final float getHudSideSlipSize() { return hudSideSlipSize; }
    public final float getHudSideSlipPosX() { return hudSideSlipPosX; }
    public final float getHudSideSlipPosY() { return hudSideSlipPosY; }
    public final float getHudStallSize() { return hudStallSize; }
    public final float getHudStallPosX() { return hudStallPosX; }
    public final float getHudStallPosY() { return hudStallPosY; }
    public final float getHudWindSize() { return hudWindSize; }
    public final float getHudWindPosX() { return hudWindPosX; }
    public final float getHudWindPosY() { return hudWindPosY; }

    public final boolean getHudSticksVisible() { return hudSticksVisible; }
    public final boolean getHudAltVisible() { return hudAltVisible; }
    public final boolean getHudVarioVisible() { return hudVarioVisible; }
    public final boolean getHudSpeedVisible() { return hudSpeedVisible; }
    public final boolean getHudGVisible() { return hudGVisible; }
    public final boolean getHudSlipVisible() { return hudSlipVisible; }
    public final boolean getHudSideSlipVisible() { return hudSideSlipVisible; }
    public final boolean getHudWindVisible() { return hudWindVisible; }
    public final boolean getHudStallVisible() { return hudStallVisible; }
    public final boolean getKeyboardDisplayVisible() { return keyboardDisplayVisible; }
    public final int getStatusLineFormat() { return statusLineFormat; }
    
    public final String getPlayerName() { return playerName; }
    public final String getPortName() { return portName; }
    public final String getSessionName() { return sessionName; }
    /**
     * A stored or overriding non-empty URL wins. For example, with lobbyUrl "" and the argument
     * "X", the result is "X".
     */
    public final String getLobbyUrl(final String defaultUrl) { return lobbyUrl.length() > 0 ? lobbyUrl : defaultUrl; }
    public final String getDownloadUrl(final String defaultUrl) { return downloadUrl.length() > 0 ? downloadUrl : defaultUrl; }

    public final int getZoomInKey() { return zoomInKey; }
    public final int getZoomOutKey() { return zoomOutKey; }

    public final boolean getAskQuitConfirmation() { return askQuitConfirmation; }
    public final boolean getAskDisconnectConfirmation() { return askDisconnectConfirmation; }
    public final boolean getShowDefaultWarning() { return showDefaultWarning; }
    public final String getOpenGLLayer() { return openGLLayer; }
    public final String getDefaultControllerName() { return defaultControllerName; }
    public final String getDefaultIPname() { return defaultIPname; }
    
    public final int getInfoWindowX() { return infoWindowX; }
    public final int getInfoWindowY() { return infoWindowY; }
    public final int getInfoWindowWidth() { return infoWindowWidth; }
    public final int getInfoWindowHeight() { return infoWindowHeight; }
    public final int getChatWindowX() { return chatWindowX; }
    public final int getChatWindowY() { return chatWindowY; }
    public final int getChatWindowWidth() { return chatWindowWidth; }
    public final int getChatWindowHeight() { return chatWindowHeight; }
    public final int getTerminalWindowX() { return terminalWindowX; }
    public final int getTerminalWindowY() { return terminalWindowY; }
    public final int getTerminalWindowWidth() { return terminalWindowWidth; }
    public final int getTerminalWindowHeight() { return terminalWindowHeight; }
    
    public final String getVBarPath() { return vbarPath; }
      
    public final int getDeepViewInt() { return deepViewInt; }
    
    public final int getPreferredResolution() { return preferredResolution; }
        
    // ----- -----
    // setter
    
    public final void setPreferredResolution(int pPreferredResolution)
    { 
        // Updates both the field and the store, so getPreferredResolution reflects the change at
        // once. The int is stored in its decimal text form.
        preferredResolution = pPreferredResolution;
        writeString("PreferredResolution", "" + pPreferredResolution);
    }
    
    /**
     * Stores the given mode's setting string without replacing the cached windowSettings, so
     * getWindowWidth and getWindowHeight still report the old mode. A later saveWindowSettings
     * call writes the cached mode over this entry.
     */
    public final void setWindowSettings(DisplayMode2 pWindowSettings)
    {
        writeString("WindowSettings", pWindowSettings.toSettingString());
    }

    /**
     * Persists the cached mode, including changes made in place through the setWindow* methods.
     * Those setters do not write to the store themselves, so this call must follow them for the
     * changes to be saved.
     */
    public final void saveWindowSettings()
    {
        writeString("WindowSettings", windowSettings.toSettingString());
    }

    public final void setPlayerName(String pPlayerName)
    { 
        // The field is updated before storing, so getPlayerName returns the trimmed value at once.
        // For example, "  Pilot " becomes "Pilot". A null argument throws NullPointerException at
        // trim.
        playerName = pPlayerName;    
        playerName = playerName.trim();
        writeString("PlayerName", playerName);
    }
    
    public final void setSessionName(String pSessionName)
    { 
        // Same trim-then-store rule as the player name. A null argument throws at trim.
        sessionName = pSessionName;    
        sessionName = sessionName.trim();
        writeString("SessionName", sessionName);
    }
        
    public final void setPortName(String pPortName)
    { 
        // Same trim-then-store rule as the player name.
        portName = pPortName;  
        portName = portName.trim();
        writeString("PortName", portName);
    }

    /**
     * Only the store gets the trimmed values. getLanguage and getCountry keep returning the values
     * read at startup.
     */
    public final void setLanguageAndCountry(String pLanguage, String pCountry)
    { 
        // trim values
        pLanguage = pLanguage.trim();
        pCountry = pCountry.trim();
    
        writeString("Language", pLanguage);
        writeString("Country", pCountry);
    }
       
 /**
  * Stores the float's decimal string, for example 0.5f as "0.5", which the constructor's readFloat
  * parses on the next load. The hudStickSize field itself is not changed.
  */
 public final void setHudStickSize(float pHudStickSize)
    { 
        writeString("HudStickSize", "" + pHudStickSize);
    }
 
    public final void setHudStickPosX(float pHudStickPosX)
    { 
        writeString("HudStickPosX", "" + pHudStickPosX);
    }

    public final void setHudStickPosY(float pHudStickPosY)
    { 
        writeString("HudStickPosY", "" + pHudStickPosY);
    }

    public final void setHudDetailSize(float pHudDetailSize)
    { 
        writeString("HudDetailSize", "" + pHudDetailSize);
    }

    public final void setHudDetailPosX(float pHudDetailPosX)
    { 
        writeString("HudDetailPosX", "" + pHudDetailPosX);
    }

    public final void setHudDetailPosY(float pHudDetailPosY)
    { 
        writeString("HudDetailPosY", "" + pHudDetailPosY);
    }

 public final void setHudAltSize(float pHudAltSize)
    { 
        writeString("HudAltSize", "" + pHudAltSize);
    }

    public final void setHudAltPosX(float pHudAltPosX)
    { 
        writeString("HudAltPosX", "" + pHudAltPosX);
    }

    public final void setHudAltPosY(float pHudAltPosY)
    { 
        writeString("HudAltPosY", "" + pHudAltPosY);
    }
    
 public final void setHudVarioSize(float pHudVarioSize)
    { 
        writeString("HudVarioSize", "" + pHudVarioSize);
    }

    public final void setHudVarioPosX(float pHudVarioPosX)
    { 
        writeString("HudVarioPosX", "" + pHudVarioPosX);
    }

    public final void setHudVarioPosY(float pHudVarioPosY)
    { 
        writeString("HudVarioPosY", "" + pHudVarioPosY);
    }

 public final void setHudSpeedSize(float pHudSpeedSize)
    { 
        writeString("HudSpeedSize", "" + pHudSpeedSize);
    }

    public final void setHudSpeedPosX(float pHudSpeedPosX)
    { 
        writeString("HudSpeedPosX", "" + pHudSpeedPosX);
    }

    public final void setHudSpeedPosY(float pHudSpeedPosY)
    { 
        writeString("HudSpeedPosY", "" + pHudSpeedPosY);
    }

 public final void setHudGSize(float pHudGSize)
    { 
        writeString("HudGSize", "" + pHudGSize);
    }

    public final void setHudGPosX(float pHudGPosX)
    { 
        writeString("HudGPosX", "" + pHudGPosX);
    }

    public final void setHudGPosY(float pHudGPosY)
    { 
        writeString("HudGPosY", "" + pHudGPosY);
    }

    public final void setHudStatusPosX(float pHudStatusPosX)
    { 
        writeString("HudStatusPosX", "" + pHudStatusPosX);
    }
    
    public final void setHudStatusPosY(float pHudStatusPosY)
    { 
        writeString("HudStatusPosY", "" + pHudStatusPosY);
    }

 public final void setHudSlipSize(float pHudSlipSize)
    { 
        writeString("HudSlipSize", "" + pHudSlipSize);
    }

    public final void setHudSlipPosX(float pHudSlipPosX)
    { 
        writeString("HudSlipPosX", "" + pHudSlipPosX);
    }

    public final void setHudSlipPosY(float pHudSlipPosY)
    { 
        writeString("HudSlipPosY", "" + pHudSlipPosY);
    }

 public final void setHudSideSlipSize(float pHudSideSlipSize)
    { 
        writeString("HudSideSlipSize", "" + pHudSideSlipSize);
    }

    public final void setHudSideSlipPosX(float pHudSideSlipPosX)
    { 
        writeString("HudSideSlipPosX", "" + pHudSideSlipPosX);
    }

    public final void setHudSideSlipPosY(float pHudSideSlipPosY)
    { 
        writeString("HudSideSlipPosY", "" + pHudSideSlipPosY);
    }

 public final void setHudStallSize(float pHudStallSize)
    { 
        writeString("HudStallSize", "" + pHudStallSize);
    }

    public final void setHudStallPosX(float pHudStallPosX)
    { 
        writeString("HudStallPosX", "" + pHudStallPosX);
    }

    public final void setHudStallPosY(float pHudStallPosY)
    { 
        writeString("HudStallPosY", "" + pHudStallPosY);
    }

 public final void setHudWindSize(float pHudWindSize)
    { 
        writeString("HudWindSize", "" + pHudWindSize);
    }

    public final void setHudWindPosX(float pHudWindPosX)
    { 
        writeString("HudWindPosX", "" + pHudWindPosX);
    }

    public final void setHudWindPosY(float pHudWindPosY)
    { 
        writeString("HudWindPosY", "" + pHudWindPosY);
    }

    /**
     * Like the HUD setters, this writes only to the store, so the position getter keeps the
     * startup value.
     */
    public final void setHudKeyboardDisplayPosX(float pXPos)
    { 
        writeString("HudKeyboardDisplayPosX", "" + pXPos);
    }

    public final void setHudKeyboardDisplayPosY(float pYPos)
    { 
        writeString("HudKeyboardDisplayPosY", "" + pYPos);
    }
    
    /**
     * Stores "true" or "false" as text. The cached field is left unchanged.
     */
    public final void setKeyboardDisplayVisible(boolean pNewVal)
    {
        writeString("KeyboardDisplayVisible", "" + pNewVal);
    }

    /**
     * Writes only to the store. getStatusLineFormat keeps the value read at startup.
     */
    public final void setStatusLineFormat(int pNewVal)
    {
        writeString("StatusLineFormat", "" + pNewVal);
    }


    /**
     * The visibility setters store the flag as the text "true" or "false". The matching getters
     * keep the startup value.
     */
    public final void setHudSticksVisible(boolean pVisible)
    {
        writeString("HudSticksVisible", "" + pVisible);
    }
    

    public final void setHudDetailVisible(boolean pVisible)
    {
        // always stored as hidden, whatever the argument
        writeString("HudDetailVisible", "" + false);
    }

    public final void setHudStatusVisible(boolean pVisible)
    {
        writeString("HudStatusVisible", "" + pVisible);    
    }
    
 public final void setHudSlipVisible(boolean pVisible)
    {
        writeString("HudSlipVisible", "" + pVisible);    
    }

    public final void setHudSideSlipVisible(boolean pVisible)
    {
        writeString("HudSideSlipVisible", "" + pVisible);    
    }

    public final void setHudStallVisible(boolean pVisible)
    {
        writeString("HudStallVisible", "" + pVisible);
    }
    
    public final void setHudWindVisible(boolean pVisible)
    {
        writeString("HudWindVisible", "" + pVisible);            
    }

    public final void setHudAltVisible(boolean pVisible)
    {
        writeString("HudAltVisible", "" + pVisible);            
    }
    
    public final void setHudVarioVisible(boolean pVisible)
    {
        writeString("HudVarioVisible", "" + pVisible);            
    }
    
    public final void setHudSpeedVisible(boolean pVisible)
    {
        writeString("HudSpeedVisible", "" + pVisible);            
    }
    
    public final void setHudGVisible(boolean pVisible)
    {
        writeString("HudGVisible", "" + pVisible);            
    }

    
    /**
     * Both keys are written together, and the cached zoom fields are left as loaded.
     */
    public final void setZoomKeys(int pZoomInKey, int pZoomOutKey)
    {
        writeString("ZoomInKey", "" + pZoomInKey);
        writeString("ZoomOutKey", "" + pZoomOutKey);
    }
       
    /**
     * These confirmation flags use writeBoolean rather than the text form, and the cached fields
     * are not updated.
     */
    public final void setAskQuitConfirmation(boolean pAskQuitConfirmation)
    {
        writeBoolean("AskQuitConfirmation", pAskQuitConfirmation);
    }

    public final void setAskDisconnectConfirmation(boolean pAskDisconnectConfirmation)
    {
        writeBoolean("AskDisconnectConfirmation", pAskDisconnectConfirmation);
    }

    public final void setShowDefaultWarning(boolean pShowDefaultWarning)
    {
        writeBoolean("ShowDefaultWarning", pShowDefaultWarning);
    }
    
    public final void setOpenGLLayer(String pOpenGLLayer)
    {
        writeString("OpenGLLayer", pOpenGLLayer);
    }

    /**
     * Writes the in-memory flag, which this class sets only in the constructor.
     */
    public final void saveShowAllOptions()
    {
        writeBoolean("ShowAllOptions", showAllOptions);
    }
    
    /**
     * Writes only to the store. getDefaultControllerName keeps the startup value.
     */
    public final void setDefaultControllerName(String pDefaultControllerName)
    {
        writeString("DefaultControllerName", pDefaultControllerName);
    }
    public final void setDefaultIPname(String pDefaultIPname)
    {
        writeString("DefaultIPname", pDefaultIPname);
    }
           
    /**
     * Updates both the field and the store, so getVBarPath reflects the change at once.
     */
    public final void setVBarPath(String pVBarPath)
    {
        vbarPath = pVBarPath;
        writeString("VBarPath", vbarPath);
    }
    
    /**
     * Updates the field and stores the value with writeInt.
     */
    public final void setDeepViewInt(int pDeepViewInt)
    {
        deepViewInt = pDeepViewInt;
        writeInt("DeepViewInt", deepViewInt);
    }
    
    /**
     * Stores the rectangle exactly as given. The non-positive size check runs only when the
     * constructor parses the entry on the next load.
     */
    public final void setInfoWindow(int pInfoWindowX, int pInfoWindowY, int pInfoWindowWidth, int pInfoWindowHeight)
    {
        infoWindowX = pInfoWindowX;
        infoWindowY = pInfoWindowY;
        infoWindowWidth = pInfoWindowWidth;
        infoWindowHeight = pInfoWindowHeight;
        saveInfoWindow();
    }
    
    private void saveInfoWindow()
    {
        // The order x, y, width, height matches the four-value parse in the constructor. For
        // example, 10, 370, 300, 150 is written as "10,370,300,150".
        writeString("InfoWindow", infoWindowX + "," + infoWindowY + "," + infoWindowWidth + "," + infoWindowHeight);
    }

    /**
     * Updates the cached chat rectangle and writes it in the same four-value form.
     */
    public final void setChatWindow(int pChatWindowX, int pChatWindowY, int pChatWindowWidth, int pChatWindowHeight)
    {
        chatWindowX = pChatWindowX;
        chatWindowY = pChatWindowY;
        chatWindowWidth = pChatWindowWidth;
        chatWindowHeight = pChatWindowHeight;
        saveChatWindow();
    }
    
    /**
     * Updates the cached terminal rectangle and writes it in the same four-value form.
     */
    public final void setTerminalWindow(int pTerminalWindowX, int pTerminalWindowY, int pTerminalWindowWidth, int pTerminalWindowHeight)
    {
        terminalWindowX = pTerminalWindowX;
        terminalWindowY = pTerminalWindowY;
        terminalWindowWidth = pTerminalWindowWidth;
        terminalWindowHeight = pTerminalWindowHeight;
        saveTerminalWindow();
    }
    
    private void saveChatWindow()
    {
        writeString("ChatWindow", chatWindowX + "," + chatWindowY + "," + chatWindowWidth + "," + chatWindowHeight);
    }

    private void saveTerminalWindow()
    {
        writeString("TerminalWindow", terminalWindowX + "," + terminalWindowY + "," + terminalWindowWidth + "," + terminalWindowHeight);
    }
    
    /**
     * Writes only to the store. getPauseOnLostFocus keeps the startup value.
     */
    public final void setPauseOnLostFocus(boolean pPauesOnLostFocus) { writeBoolean("PauseOnLostFocus", pPauesOnLostFocus); }
        
    public final String getInfoText()
    {
        return infoText;
    }
    
    public final String getInfoTextSecondary()
    {
        return infoTextSecondary;
    }
    
    /** saves all settings */
    public final void saveAll()
    {
    	// saveStore runs first. The following calls then write the in-memory values back into the
    	// store.
    	saveStore();
        // Going through the setters trims the names again before they are written.
        setPlayerName(playerName);
        setSessionName(sessionName);
    	setPortName(portName);
        saveInfoWindow();
        saveChatWindow();
        saveTerminalWindow();
        // The revision numbers reach the store only here, because their setters change the fields
        // alone.
        writeInt("RessourcesRevision", ressourcesRevision);
        writeInt("LibRevision", libRevision);
    }    

    /**
     * Delegates to the store's lookup unchanged, and final prevents further overriding.
     */
    @Override
    public final boolean hasValue(String pValueName) {
        return super.hasValue(pValueName);
    }

    /**
     * Same result as hasValue, under another name.
     */
    public final boolean hasSetting(String pValueName) { return hasValue(pValueName); }
    /**
     * A null environment is stored as an empty string. On the next load that string has no comma,
     * so the environment becomes null. The cached environment field is not changed here.
     */
    public final void setEnvironment(PathPair pEnvironment)
    {
        String vPathString = "";
        
        if(pEnvironment != null)
            vPathString = pEnvironment.toKey();
        
        writeString("EnvironmentToLoad", vPathString);
    }
        
    /**
     * Same as setEnvironment.
     */
    public final void setLastAirport(PathPair pEnvironment) { setEnvironment(pEnvironment); }
    /**
     * Returns the environment parsed at startup, or null when parsing failed. It does not reflect
     * later setEnvironment calls.
     */
    public final PathPair getEnvironment()
    {
        return environment;
    }

    private void loadHelicopter()
    {
        String vPath;
        
        // Cleared first so every early return and every exception leaves the field null.
        helicopter = null;
        try
        {
            // The path is read with a built-in default.
            vPath = readString("HelicopterToLoad", false, "helicopter/Logo600/Logo600.obj");
            if(vPath == null)
                return;
            // Any path not ending in ".obj" is rejected, including the empty string that
            // setHelicopter(null) stores.
            if(vPath.endsWith(".obj") == false)
                return;
            // The field is assigned only after construction succeeds, so an exception here leaves
            // it null.
            helicopter = new Helicopter(vPath, false, false);
        }
        catch(Exception vExc)
        {
            // Failures are logged to the console, not rethrown, so construction of the settings
            // continues.
            ConsoleLog.getInstance().addLine("Problems while reading heli");
        }
   }
    
    /**
     * The stored value is parsed as "first,second", and any parse error becomes a null result.
     */
    private PathPair loadEnvironment()
    {
        String vPathString;
        PathPair vResult = null;
        String  vName = null;
        
        // The default pairs the scene path from SceneConfig with "SkyBox", separated by a comma.
        vPathString = readString("EnvironmentToLoad", false, SceneConfig.getScenePath() + "," + "SkyBox");

        // Try to parse; ignore errors
        try
        {
            // The split is at the first comma, and both halves are trimmed. For example, "a , b"
            // gives "a" and "b". A string with no comma makes indexOf return -1, so substring
            // throws, the exception is swallowed and null is returned.
            vResult = new PathPair(vPathString.substring(0, vPathString.indexOf(",")).trim(), 
                vPathString.substring(vPathString.indexOf(",") + 1).trim());
        }
        catch(Exception vExc)
        {
            // ignore
        }
        
        return vResult;
    }

    /**
     * Returns the helicopter built at startup, or null. It does not reflect later setHelicopter
     * calls.
     */
    public final SceneItem getHelicopter()
    {
        return helicopter;
    }

    /**
     * Stores the item's path for the next start. It does not change the helicopter returned by
     * getHelicopter.
     */
    public final void setHelicopter(SceneItem pHeli)
    {
        if(pHeli != null)
        {
            writeString("HelicopterToLoad", pHeli.getPath());
        }
        else
        {
            // The empty path fails the ".obj" check in loadHelicopter, so the next start has no
            // helicopter.
            writeString("HelicopterToLoad", "");
        }
    }

    public final void setLastHeli(SceneItem pHeli) { setHelicopter(pHeli); }
    /**
     * Unlike the cached settings, the histories and the shadow mode are read from the store on
     * every call, so they reflect writes immediately.
     */
    public final String getAirportHistory() { return readString("AirportHistory", false, ""); }
    public final String getHeliHistory() { return readString("HeliHistory", false, ""); }
    /**
     * The history is written exactly as given. getAirportHistory reads it back directly from the
     * store.
     */
    public final void setAirportHistory(String pHistory) { writeString("AirportHistory", pHistory); }
    public final void setHeliHistory(String pHistory) { writeString("HeliHistory", pHistory); }
    /**
     * The shadow mode is read on each call, with 1 when the entry is absent.
     */
    public final int getShadowMode() { return readInt("ShadowMode", false, 1); }
    public final boolean getShowFiveChannelsWarning() {
    	return showFiveChannelsWarning;
    }



    /**
     * Writes only to the store. getShowFiveChannelsWarning keeps the startup value.
     */
    public final void setShowFiveChannelsWarning(boolean pValue) {
        writeBoolean("ShowFiveChannelsWarning", pValue);
    }
    
    /**
     * Reads from the cached window mode, which may differ from what setWindowSettings last stored.
     */
    public final int getWindowWidth()
    {
        return windowSettings.getWidth();        
    }

    public final int getWindowHeight()
    {
        return windowSettings.getHeight();        
    }
    
    /**
     * These four setters change only the cached mode. Call saveWindowSettings afterwards to
     * persist them.
     */
    public final void setWindowLeft(int pVal)
    {
        windowSettings.setLeft(pVal);        
    }

    public final void setWindowTop(int pVal)
    {
        windowSettings.setTop(pVal);        
    }

    public final void setWindowWidth(int pVal)
    {
        windowSettings.setWidth(pVal);        
    }

    public final void setWindowHeight(int pVal)
    {
        windowSettings.setHeight(pVal);        
    }

    public final float getHudStatusPosX() {
        return hudStatusPosX;
    }

    public final float getHudStatusPosY() {
        return hudStatusPosY;
    }

    public final boolean getHudStatusVisible() {
        return hudStatusVisible;
    }

    public final float getHudKeyboardDisplayPosX() {
        return hudKeyboardDisplayPosX;
    }

    public final float getHudKeyboardDisplayPosY() {
        return hudKeyboardDisplayPosY;
    }

    /**
     * Writes only to the store. getFontSizeIndex keeps the value read at startup.
     */
    public final void setFontSizeIndex(int pInt) {
    	writeInt("FontSizeIndex", pInt);
	}

	/**
	 * Returns the value read at startup. setPauseOnLostFocus does not change it.
	 */
	public final boolean getPauseOnLostFocus() { return pauseOnLostFocus; }

    public final int getRessourcesRevision() { return ressourcesRevision; }
	
	public final int getLibRevision() {	return libRevision;	}

    /**
     * Changes only the field. saveAll writes it to the store.
     */
    public final void setRessourcesRevision(int pInt) { ressourcesRevision = pInt; }

    /**
     * Changes only the field. saveAll writes it to the store.
     */
    public final void setLibRevision(int pInt) { libRevision = pInt; }

}
