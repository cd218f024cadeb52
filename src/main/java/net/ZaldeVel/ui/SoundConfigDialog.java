/*
 * Builds the sound popup and fills it from SoundSettings, then subscribes listeners for the two
 * sliders, OK, Cancel and the window close. Moving a slider writes the volume into SoundSettings
 * and refreshes the sound at once, but nothing is saved. Cancel, and the window close that leads
 * to it, write back the two volumes captured in the constructor and close the popup. OK parses the
 * Doppler field first; only if it is a number are all control values stored, the settings saved
 * and the popup closed. The static helpers take the dialog as an argument so the subscriber
 * classes can call them.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.Slider;
import de.lessvoid.nifty.controls.SliderChangedEvent;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.SoundSettings;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Sound settings popup: helicopter sound on/off and volume, ambient volume and Doppler factor,
 * kept in SoundSettings.xml. The sliders act at once; Cancel puts the old volumes back, OK saves.
 */
public final class SoundConfigDialog extends ScalableWindow
{
  Simulator app;
  private Screen screen;
  private Nifty nifty;
  /**
   * The same bundle is reachable under three field names.
   */
  ResourceBundle strings = Translations.getInstance().getBundle();
  ResourceBundle bundle = strings;
  ResourceBundle messages = strings;
  /**
   * Null until the constructor creates the popup; setLabel and confirm look controls up in it.
   */
  Element popupElement = null;
  private EventTopicSubscriber sliderSubscriber;
  private EventTopicSubscriber buttonSubscriber;
  private EventTopicSubscriber windowSubscriber;
  /**
   * Snapshot of the values at opening; cancel writes these back over any slider previews.
   */
  private final int oldSoundVolume;
  private final int oldAmbientVolume;

  public SoundConfigDialog(Simulator simulator)
  {
    super(300, 330, 300, 300, 330, 330, "popupSound");
    app = simulator;
    screen = simulator.getScreen();
    nifty = simulator.getNifty();
    SoundSettings settings = SoundSettings.getInstance();
    oldSoundVolume = settings.getMasterVolume();
    oldAmbientVolume = settings.getAmbientVolume();

    // The popup is registered under getName2() + "Builder" and then created with that same ID, so
    // the two strings must match.
    PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");
    popupBuilder.childLayoutAbsolute();
    popupBuilder.registerPopup(nifty);
    popupElement = nifty.createPopupWithId(getName2() + "Builder", getName2());
    // The window must be built into popupElement before the control lookups below can find
    // anything.
    element = new ModalWindowBuilder2(this, "windowSound", strings.getString("soundConfig")).build(nifty, screen, popupElement);

    // Controls are filled before any subscriber is attached below.
    popupElement.findNiftyControl("checkBoxSoundAktiv", CheckBox.class).setChecked(settings.isMusicOn());
    popupElement.findNiftyControl("sliderSound", Slider.class).setValue(oldSoundVolume);
    popupElement.findNiftyControl("sliderAmbientSound", Slider.class).setValue(oldAmbientVolume);
    // Labels are set directly, since the slider subscriber is not attached yet to do it.
    setLabel("sliderSoundValue", oldSoundVolume);
    setLabel("sliderAmbientSoundValue", oldAmbientVolume);
    popupElement.findNiftyControl("soundDopplerFactor", TextField.class)
        .setText(String.valueOf(settings.readFloat("DopplerFactor", false, 1.0f)));

    // One subscriber is shared by both sliders and one by both buttons, so each must tell its
    // sources apart.
    sliderSubscriber = new SliderSoundSubscriber(this);
    buttonSubscriber = new SoundDialogClickListener(this);
    windowSubscriber = new RefreshSubscriber(this);
    nifty.subscribe(screen, "sliderSound", SliderChangedEvent.class, sliderSubscriber);
    nifty.subscribe(screen, "sliderAmbientSound", SliderChangedEvent.class, sliderSubscriber);
    nifty.subscribe(screen, "soundButtonOk", ButtonClickedEvent.class, buttonSubscriber);
    nifty.subscribe(screen, "soundButtonCancel", ButtonClickedEvent.class, buttonSubscriber);
    nifty.subscribe(screen, "windowSound", WindowClosedEvent.class, windowSubscriber);

    PopupManager2.getInstance().showPrimaryPopup(screen, getName2(), null);
    // Focus goes to OK.
    postDelayed("soundButtonOk");
  }

  private void setLabel(String id, int percent)
  {
    // For example, 75 shows as "75%".
    popupElement.findElementById(id).getRenderer(TextRenderer.class).setText(percent + "%");
  }

  private void close()
  {
    PopupManager2.getInstance().closePrimaryPopup(getName2());
  }

  /** Live preview of the helicopter sound volume; saved only by OK. */
  static void setSoundVolume(SoundConfigDialog dialog, int volume)
  {
    // Only the in-memory value changes; confirm is the one that calls save.
    SoundSettings.getInstance().setValue("MasterVolume", String.valueOf(volume));
    dialog.setLabel("sliderSoundValue", volume);
    dialog.app.refreshSound();
  }

  static void setAmbientSoundVolume(SoundConfigDialog dialog, int volume)
  {
    SoundSettings.getInstance().setValue("AmbientVolume", String.valueOf(volume));
    dialog.setLabel("sliderAmbientSoundValue", volume);
    dialog.app.refreshSound();
  }

  /** Cancel: the volumes go back to what they were when the dialog opened. */
  static void cancel(SoundConfigDialog dialog)
  {
    // Nothing is saved here, so the file keeps its previous contents.
    SoundSettings.getInstance().setValue("MasterVolume", String.valueOf(dialog.oldSoundVolume));
    SoundSettings.getInstance().setValue("AmbientVolume", String.valueOf(dialog.oldAmbientVolume));
    dialog.app.refreshSound();
    dialog.close();
  }

  /** Closing the window counts as Cancel. */
  static void refresh(SoundConfigDialog dialog)
  {
    cancel(dialog);
  }

  /** OK: checks the Doppler factor, then stores every value and writes SoundSettings.xml. */
  static void confirm(SoundConfigDialog dialog)
  {
    // Surrounding spaces are trimmed, so " 1.5 " parses as 1.5.
    String text = dialog.popupElement.findNiftyControl("soundDopplerFactor", TextField.class).getRealText().trim();
    float doppler;
    try {
      doppler = Float.parseFloat(text);
    } catch (NumberFormatException e) {
      // For input such as "abc", the error names the field and shows the text; the return leaves
      // the dialog open with nothing stored.
      ErrorLog.getInstance().showError(dialog.strings.getString("dopplerFaktor") + ": " + text);
      return;
    }
    SoundSettings settings = SoundSettings.getInstance();
    // The cast truncates, so a slider value of 57.8 is stored as 57.
    settings.setValue("MasterVolume", String.valueOf((int) dialog.popupElement.findNiftyControl("sliderSound", Slider.class).getValue()));
    settings.setValue("AmbientVolume", String.valueOf((int) dialog.popupElement.findNiftyControl("sliderAmbientSound", Slider.class).getValue()));
    settings.setBoolean("MusicOn", dialog.popupElement.findNiftyControl("checkBoxSoundAktiv", CheckBox.class).isChecked());
    // Stored as formatted by String.valueOf, so an entry of "2" becomes "2.0".
    settings.setValue("DopplerFactor", String.valueOf(doppler));
    // Called only after all four values are set, so they are written together.
    settings.save();
    dialog.app.refreshSound();
    dialog.close();
  }
}
