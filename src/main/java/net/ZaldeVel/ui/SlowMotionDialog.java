/*
 * Shows a popup window with a slider for the slow-motion percentage. The constructor registers and
 * creates the popup, builds the window into it, subscribes listener objects to the slider, the OK
 * and Cancel buttons and window closing, then sets the slider to the passed value and shows the
 * popup. The static access methods forward to the private text update, to closing, or read the
 * slider, pass its value to EventBus and close.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.Slider;
import de.lessvoid.nifty.controls.SliderChangedEvent;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.camera.EventBus;

import org.bushe.swing.event.EventTopicSubscriber;

public final class SlowMotionDialog
  extends ScalableWindow
{
  private Screen screen;
  private Nifty nifty;
  Simulator simulator;
  ResourceBundle bundle;
  ResourceBundle strings = Translations.getInstance().getBundle();
  private EventTopicSubscriber sliderSubscriber;
  private EventTopicSubscriber buttonSubscriber;
  private EventTopicSubscriber windowSubscriber;
  Element popupElement = null;
  /**
   * Slider position in percent; set from the constructor argument and replaced from the slider
   * only in access$400.
   */
  int sliderValue;
  
  public SlowMotionDialog(Simulator paramSimulator, int paramInt)
  {
    super(300, 150, 300, 300, 150, 150, "popupSlow");
    simulator = paramSimulator;
    screen = paramSimulator.getScreen();
    nifty = paramSimulator.getNifty();
    bundle = Translations.getInstance().getBundle();
    sliderValue = paramInt;
    if (popupElement == null)
    {
      // The popup definition is registered under getName2() plus Builder, and the created instance
      // gets the id getName2(), which PopupManager2 later uses to show and close it.
      PopupBuilder localPopupBuilder = new PopupBuilder(new StringBuilder(String.valueOf(getName2())).append("Builder").toString());
      localPopupBuilder.childLayoutAbsolute();
      localPopupBuilder.registerPopup(nifty);
      popupElement = nifty.createPopupWithId(new StringBuilder(String.valueOf(getName2())).append("Builder").toString(), getName2());
    }
    // Builds the window inside popupElement only while the inherited element is still null, so
    // slider and text lookups on popupElement find its controls.
    if (element == null) {
      element = new SlowWindowBuilder(this, "windowSlow", bundle
        .getString("slowMotionSettings")).build(nifty, screen, popupElement);
    }
    sliderSubscriber = new SlowSliderSubscriber(this);
    buttonSubscriber = new SlowButtonClickSubscriber(this);
    windowSubscriber = new SlowWindowCloseSubscriber(this);
    // Each subscription is keyed by screen and element id; OK and Cancel share one subscriber
    // object.
    nifty.subscribe(screen, "sliderSlow", SliderChangedEvent.class, sliderSubscriber);
    
    nifty.subscribe(screen, "slowButtonCancel", ButtonClickedEvent.class, buttonSubscriber);
    nifty.subscribe(screen, "slowButtonOk", ButtonClickedEvent.class, buttonSubscriber);
    nifty.subscribe(screen, "windowSlow", WindowClosedEvent.class, windowSubscriber);
    
    // Slider and value text are set together so the dialog opens consistent, e.g. 50 shows the
    // slider at 50 and the text 50%.
    Slider localSlider = (Slider)popupElement.findNiftyControl("sliderSlow", Slider.class);
    localSlider.setValue(sliderValue);
    updateSliderText(sliderValue);
    
    PopupManager2.getInstance().showPrimaryPopup(screen, getName2(), null);
    postDelayed("slowButtonOk");
  }
  
  /**
   * Casts the float to int, truncating toward zero, so 37.8 is shown as 37%.
   */
  private void updateSliderText(float paramFloat)
  {
    Element localElement = popupElement.findElementById("sliderSlowValue");
    TextRenderer localTextRenderer = (TextRenderer)localElement.getRenderer(TextRenderer.class);
    localTextRenderer.setText((int)paramFloat + "%");
  }
  
  final void closeDialog()
  {
    // Closes by the same id that was used to show the popup.
    PopupManager2.getInstance().closePrimaryPopup(getName2());
  }
  
  static void access$200(SlowMotionDialog paramSlowMotionDialog, float paramFloat)
  {
    // Static bridge to the private updateSliderText for code outside this class.
    paramSlowMotionDialog.updateSliderText(paramFloat);
  }
  
  static void access$300(SlowMotionDialog paramSlowMotionDialog)
  {
    paramSlowMotionDialog.closeDialog();
  }
  
  // Applies the slider value as the new slow motion setting and closes the dialog.
  static void access$400(SlowMotionDialog paramSlowMotionDialog)
  {
    // The slider's float is truncated when stored, e.g. 62.9 becomes 62, and that whole percentage
    // is what EventBus receives.
    paramSlowMotionDialog.sliderValue = (int)((Slider)paramSlowMotionDialog.popupElement.findNiftyControl("sliderSlow", Slider.class)).getValue();
    EventBus.getInstance().setSlowMotion(paramSlowMotionDialog.sliderValue);
    paramSlowMotionDialog.closeDialog();
  }
}
