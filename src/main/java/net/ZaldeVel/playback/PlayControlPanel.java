/*
 * Builds a 200-pixel floating playback window with a speed row, a position row and a row of stop,
 * pause and play buttons, and wires their Nifty events to listener objects. All building happens
 * in the constructor, and only when the inherited element is still null. VideoController creates
 * one instance lazily and keeps it. VideoController and VideoClip then write straight into the
 * package-visible slider and label elements to mirror speed and playback position, raising the
 * matching updating flag first. Event topics are the control ids, so each subscribe call must use
 * the same string that was given to the builder.
 */
package net.ZaldeVel.playback;

import com.jme3.asset.plugins.FileLocator;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.SliderChangedEvent;
import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.dynamic.TextCreator;
import de.lessvoid.nifty.controls.window.builder.WindowBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.ColorTheme;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.ui.ScalableWindow;
import net.ZaldeVel.util.ResourcePaths;

import org.bushe.swing.event.EventTopicSubscriber;

public final class PlayControlPanel extends ScalableWindow
{
   /**
    * Screen and Nifty instance are taken from the Simulator; every builder and create call in the
    * constructor needs both.
    */
   private Screen screen;

   private Nifty nifty;

   /**
    * Slider element built with the id sliderSpeed; VideoController sets its value to the speed
    * index, which speedUp and speedDown keep between -20 and 20.
    */
   Element speedSlider;

   /**
    * Text element showing the speed as a whole percent. It starts at 100% to match speed index 0.
    */
   Element speedLabel;

   /**
    * Slider element built with the id sliderPosition; VideoClip.update sets it to the whole-number
    * playback percent.
    */
   Element positionSlider;

   /**
    * Text element beside the position slider showing the same percent with a % sign. It starts at
    * 0%.
    */
   Element positionLabel;

   /**
    * Raised by VideoController right before it sets the speed slider's value from code; nothing in
    * this class reads or clears it.
    */
   boolean speedUpdating = false;

   /**
    * Raised by VideoClip.update right before it sets the position slider's value from code;
    * nothing in this class reads or clears it.
    */
   boolean positionUpdating = false;

   private Simulator app;

   /**
    * One SliderListener serves both sliders and one TransportListener serves all three buttons.
    */
   private EventTopicSubscriber sliderListener;

   private EventTopicSubscriber buttonListener;

   public PlayControlPanel(Simulator app)
   {
      // The base class gets the 200-pixel size and the id of the Simulator's layer element, which
      // is the same parent the window is built under below.
      super(200, app.getLayerElement().getId());
      
      this.app = app;
      screen = app.getScreen();
      nifty = app.getNifty();
      // The images folder is registered as a file locator only for the time of construction, so
      // that the plain file names given as button background images can be found. It is
      // unregistered again at the end, whether or not anything was built.
      app.getAssetManager().registerLocator(ResourcePaths.getImagesPath(), FileLocator.class);
      // element comes from the base class; when it is already set, nothing is built and no
      // listeners are subscribed, but the locator is still registered and removed.
      if (element == null)
      {
         Element speedPanel;
         Element positionPanel;
         Element buttonPanel;
         Element speedTextRow;
         Element speedSliderPanel;
         Element speedTitleCell;
         Element speedValueCell;
         Element positionTextRow;
         Element positionSliderPanel;
         Element positionTitleCell;
         Element positionValueCell;

         {
            // Width and height come from the base class fields set through the 200 passed to
            // super. The window opens at 10,100 pixels inside the layer element, with hideOnClose
            // on and revert and drop off, and stacks its three rows vertically.
            WindowBuilder pB = new WindowBuilder("drag", "Play Control");
            pB.set("revert", "false");
            pB.set("drop", "false");
            pB.height(height + "px");
            pB.width(width + "px");
            pB.x("10px");
            pB.y("100px");
            pB.set("hideOnClose", "true");
            pB.backgroundColor(ColorTheme.panelColor);
            pB.childLayoutVertical();
            element = pB.build(nifty, screen, this.app.getLayerElement());
         }

         {
            // Three rows of 30% height each: speed (pc1), position (pc2) and buttons (pc3). The
            // button row lays out horizontally so its three 33.33% buttons sit side by side.
            PanelCreator pC = new PanelCreator("pc1");
            pC.setWidth("100%");
            pC.setHeight("30%");
            pC.setChildLayout("vertical");
            speedPanel = pC.create(nifty, screen, element);
         }
         {
            PanelCreator pC = new PanelCreator("pc2");
            pC.setWidth("100%");
            pC.setHeight("30%");
            pC.setChildLayout("vertical");
            positionPanel = pC.create(nifty, screen, element);
         }
         {
            PanelCreator pC = new PanelCreator("pc3");
            pC.setWidth("100%");
            pC.setHeight("30%");
            pC.setChildLayout("horizontal");
            buttonPanel = pC.create(nifty, screen, element);
         }
         {
            // The speed and position rows are split the same way: a 30% text row on top, itself
            // cut into a 50% title cell and a 50% value cell, and a 70% centered panel below that
            // holds the slider.
            PanelCreator pC = new PanelCreator("pc4");
            pC.setWidth("100%");
            pC.setHeight("30%");
            pC.setChildLayout("horizontal");
            pC.createType();
            speedTextRow = pC.create(nifty, screen, speedPanel);
         }
         {
            PanelCreator pC = new PanelCreator("pc5");
            pC.setWidth("100%");
            pC.setHeight("70%");
            pC.setChildLayout("center");
            pC.createType();
            speedSliderPanel = pC.create(nifty, screen, speedPanel);
         }
         {
            PanelCreator pC = new PanelCreator("pc6");
            pC.setWidth("50%");
            pC.setHeight("100%");
            pC.setChildLayout("horizontal");
            pC.createType();
            speedTitleCell = pC.create(nifty, screen, speedTextRow);
         }
         {
            PanelCreator pC = new PanelCreator("pc7");
            pC.setWidth("50%");
            pC.setHeight("100%");
            pC.setChildLayout("horizontal");
            speedValueCell = pC.create(nifty, screen, speedTextRow);
         }
         {
            PanelCreator pC = new PanelCreator("pc8");
            pC.setWidth("100%");
            pC.setHeight("30%");
            pC.setChildLayout("horizontal");
            pC.createType();
            positionTextRow = pC.create(nifty, screen, positionPanel);
         }
         {
            PanelCreator pC = new PanelCreator("pc9");
            pC.setWidth("100%");
            pC.setHeight("70%");
            pC.setChildLayout("center");
            pC.createType();
            positionSliderPanel = pC.create(nifty, screen, positionPanel);
         }
         {
            PanelCreator pC = new PanelCreator("pc10");
            pC.setWidth("50%");
            pC.setHeight("100%");
            pC.setChildLayout("horizontal");
            pC.createType();
            positionTitleCell = pC.create(nifty, screen, positionTextRow);
         }
         {
            PanelCreator pC = new PanelCreator("pc11");
            pC.setWidth("50%");
            pC.setHeight("100%");
            pC.setChildLayout("horizontal");
            pC.createType();
            positionValueCell = pC.create(nifty, screen, positionTextRow);
         }
         {
            // Title texts are not kept; only the two value texts are stored in fields, because
            // only those change at run time.
            TextCreator tC = new TextCreator("itc1", "tc1");
            tC.setFont(FontManager.getInstance().getFontName());
            tC.setText(" Speed");
            tC.setTextHAlign("left");
            tC.setTextVAlign("center");
            tC.setColor(ColorTheme.textColor);
            tC.createType();
            tC.create(nifty, screen, speedTitleCell);
         }
         {
            // The initial 100% matches speed 1.0 at speed index 0, since 2^(0/10) = 1.
            TextCreator tC = new TextCreator("itc2", "tc2");
            tC.setFont(FontManager.getInstance().getFontName());
            tC.setText("100%");
            tC.setTextHAlign("left");
            tC.setTextVAlign("center");
            tC.setColor(ColorTheme.textColor);
            tC.createType();
            speedLabel = tC.create(nifty, screen, speedValueCell);
         }
         {
            TextCreator tC = new TextCreator("itc3", "tc3");
            tC.setFont(FontManager.getInstance().getFontName());
            tC.setText(" Position");
            tC.setTextHAlign("left");
            tC.setTextVAlign("center");
            tC.setColor(ColorTheme.textColor);
            tC.createType();
            tC.create(nifty, screen, positionTitleCell);
         }
         {
            TextCreator tC = new TextCreator("tc4", "tc4");
            tC.setFont(FontManager.getInstance().getFontName());
            tC.setText("0%");
            tC.setTextHAlign("left");
            tC.setTextVAlign("center");
            tC.setColor(ColorTheme.textColor);
            tC.createType();
            positionLabel = tC.create(nifty, screen, positionValueCell);
         }

         {
            // The speed slider comes from OffsetSliderBuilder and the position slider from
            // SpeedSliderBuilder, and both builders are given this panel. The ids passed here are
            // the event topics subscribed below.
            OffsetSliderBuilder sB = new OffsetSliderBuilder(this, "sliderSpeed", false);
            speedSlider = sB.build(nifty, screen, speedSliderPanel);
         }
         {
            SpeedSliderBuilder sB = new SpeedSliderBuilder(this, "sliderPosition", false);
            positionSlider = sB.build(nifty, screen, positionSliderPanel);
         }
         {
            // Each button takes a third of the button row and is not focusable; its background
            // image name is resolved through the locator registered above.
            ButtonBuilder bB = new ButtonBuilder("buttonStop");
            bB.width("33.33%");
            bB.height("100%");
            bB.imageMode("normal");
            bB.backgroundImage("nifty_st.png");
            bB.focusable(false);
            bB.build(nifty, screen, buttonPanel);
         }
         {
            ButtonBuilder bB = new ButtonBuilder("buttonPause");
            bB.width("33.33%");
            bB.height("100%");
            bB.imageMode("normal");
            bB.backgroundImage("nifty_ps.png");
            bB.focusable(false);
            bB.build(nifty, screen, buttonPanel);
         }
         {
            ButtonBuilder bB = new ButtonBuilder("buttonPlay");
            bB.width("33.33%");
            bB.height("100%");
            bB.imageMode("normal");
            bB.backgroundImage("nifty_pl.png");
            bB.focusable(false);
            bB.build(nifty, screen, buttonPanel);
         }

         sliderListener = new SliderListener(this);
         buttonListener = new TransportListener(this);

         // Both slider topics go to the same listener, which receives each SliderChangedEvent.
         nifty.subscribe(screen, "sliderSpeed", SliderChangedEvent.class, sliderListener);
         nifty.subscribe(screen, "sliderPosition", SliderChangedEvent.class, sliderListener);

         // All three button topics share the one TransportListener.
         nifty.subscribe(screen, "buttonStop", ButtonClickedEvent.class, buttonListener);
         nifty.subscribe(screen, "buttonPause", ButtonClickedEvent.class, buttonListener);
         nifty.subscribe(screen, "buttonPlay", ButtonClickedEvent.class, buttonListener);
      }
      app.getAssetManager().unregisterLocator(ResourcePaths.getImagesPath(), FileLocator.class);
   }
   
   /**
    * Fixed 200 by 200 size, matching the 200 given to the base class constructor.
    */
   @Override
   public final float getWidth2()
   {
	   return 200f;
   }
   
   @Override
   public final float getHeight2()
   {
	   return 200f;
   }
}
