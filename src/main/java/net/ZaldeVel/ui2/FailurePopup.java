/*
 * Shows a popup for editing failure settings. The constructor builds the popup and its window,
 * shows it as the primary popup, fills the drop-downs, loads the current MachineState values, then
 * subscribes listeners to both buttons and to the window close. Each row index i from 0 to
 * frequencyCount - 1 has a frequency drop-down, a kind drop-down and an active check box, found by
 * the id suffix ".i". confirm writes those controls back to MachineState, marks it changed and
 * resets the helicopter; cancel only closes the popup. addDropDownItems runs before loadSettings
 * because selecting by index needs the items to be present.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.MachineState;
import net.ZaldeVel.ui.ScalableWindow;

import org.bushe.swing.event.EventTopicSubscriber;

public final class FailurePopup extends ScalableWindow {

  private Screen screen;
  private Nifty nifty;
  Simulator host;
  ResourceBundle bundle;
  private EventTopicSubscriber buttonListener;
  private EventTopicSubscriber windowListener;

  /**
   * Set by the constructor; every control lookup below searches this element.
   */
  Element popup = null;

  /**
   * Number of failure rows. The constructor sets it to 10 before any row is read, replacing this
   * initial 3.
   */
  int frequencyCount = 3;

  public FailurePopup(final Simulator host) {
    super(600, 460, 320, 320, 160, 160, "popupFailure");
    this.host = host;
    screen = host.getScreen();
    nifty = host.getNifty();
    bundle = Translations.getInstance().getBundle();
    MachineState.current();
    frequencyCount = 10;

    if (popup == null) {
      // Registers a popup definition named after the window name plus "Builder", then creates an
      // instance of it whose id is the window name.
      final PopupBuilder builder = new PopupBuilder(getName2() + "Builder");
      builder.childLayoutAbsolute();
      builder.registerPopup(nifty);
      popup = nifty.createPopupWithId(getName2() + "Builder", getName2());
    }

    // The failure window is built into the popup only while the inherited element is still unset.
    if (element == null) {
      element = new ConfigWindowBuilder(this, "windowFailure",
          bundle.getString("failureWindow")).build(nifty, screen, popup);
    }

    PopupManager2.getInstance().showPrimaryPopup(screen, getName2(), null);
    addDropDownItems();
    loadSettings();

    // The same button listener is subscribed to both the cancel and the ok button ids below.
    buttonListener = new FailureDialogListener(this);
    windowListener = new CloseListener(this);

    nifty.subscribe(screen, "failureButtonCancel", ButtonClickedEvent.class,
        buttonListener);
    nifty.subscribe(screen, "failureButtonOk", ButtonClickedEvent.class,
        buttonListener);
    nifty.subscribe(screen, "windowFailure", WindowClosedEvent.class,
        windowListener);

    postDelayed("failureButtonOk");
  }

  /**
   * Fills each row's frequency drop-down with four translated choices and its kind drop-down with
   * two. The positions are the stored values: frequency indexes 0 to 3, and kind 0 for permanent
   * and 1 for temporary.
   */
  private void addDropDownItems() {
    final String[] frequencies = {
        Translations.getInstance().getBundle().getString("immediately"),
        Translations.getInstance().getBundle().getString("often"),
        Translations.getInstance().getBundle().getString("frequently"),
        Translations.getInstance().getBundle().getString("rarely") };
    final String[] kinds = {
        Translations.getInstance().getBundle().getString("permanently"),
        Translations.getInstance().getBundle().getString("temporary") };

    // A control is looked up for every index below frequencyCount; with 10 rows, the ids run from
    // "dropDownFrequency.0" to "dropDownFrequency.9".
    for (int i = 0; i < frequencyCount; i++) {
      final DropDown frequencyDropDown = popup
          .findNiftyControl("dropDownFrequency." + i, DropDown.class);
      for (int j = 0; j < frequencies.length; j++) {
        frequencyDropDown.addItem(frequencies[j]);
      }

      final DropDown kindDropDown = popup.findNiftyControl("dropDownKind." + i,
          DropDown.class);
      for (int j = 0; j < kinds.length; j++) {
        kindDropDown.addItem(kinds[j]);
      }
    }
  }

  /**
   * Copies MachineState into each row's controls, then sets the global activation check box.
   */
  private void loadSettings() {
    for (int i = 0; i < frequencyCount; i++) {
      final DropDown frequencyDropDown = popup
          .findNiftyControl("dropDownFrequency." + i, DropDown.class);
      // The stored frequency is used directly as the drop-down index, so it must lie in 0 to 3.
      frequencyDropDown.selectItemByIndex(MachineState.current().getFrequency(i));

      final DropDown kindDropDown = popup.findNiftyControl("dropDownKind." + i,
          DropDown.class);
      // isPermanent true selects index 0, the "permanently" item; false selects 1, "temporary".
      kindDropDown.selectItemByIndex(MachineState.current().isPermanent(i) ? 0 : 1);

      final CheckBox checkBox = popup.findNiftyControl("checkBoxActive." + i,
          CheckBox.class);
      checkBox.setChecked(MachineState.current().isActive(i));
    }

    CheckBox checkBox;

    // The global failure activation box sits outside the rows, so its id has no index suffix.
    checkBox = popup
        .findNiftyControl("checkBoxFailureActivation", CheckBox.class);
    checkBox.setChecked(MachineState.current().isFailureActivation());
  }

  /**
   * Closes the popup without writing anything, so MachineState keeps its previous values.
   */
  static void cancel(final FailurePopup dialog) {
    PopupManager2.getInstance().closePopup(dialog.getName2());
  }

  // Stores the values of the dialog's controls back into the failure settings.
  static void confirm(final FailurePopup dialog) {
    for (int i = 0; i < dialog.frequencyCount; i++) {
      final DropDown frequencyDropDown = dialog.popup
          .findNiftyControl("dropDownFrequency." + i, DropDown.class);
      // The selected position is stored as the frequency, matching how loadSettings uses it as an
      // index.
      final int frequency = frequencyDropDown.getSelectedIndex();

      final DropDown kindDropDown = dialog.popup
          .findNiftyControl("dropDownKind." + i, DropDown.class);
      // This reverses the mapping in loadSettings: index 0 means permanent, and any other
      // selection means temporary.
      final boolean permanent = kindDropDown.getSelectedIndex() == 0;

      final CheckBox activeCheckBox = dialog.popup
          .findNiftyControl("checkBoxActive." + i, CheckBox.class);
      final boolean active = activeCheckBox.isChecked();

      MachineState.current().setFailure(i, active, permanent, frequency);
    }

    final CheckBox checkBox = dialog.popup
        .findNiftyControl("checkBoxFailureActivation", CheckBox.class);
    MachineState.current().setFailureActivation(checkBox.isChecked());
    // The state is marked changed only after all rows and the activation flag are written; the
    // host's helicopter is then reset, and confirm itself does not close the popup.
    MachineState.current().setChanged(true);
    dialog.host.resetHelicopter();
  }
}
