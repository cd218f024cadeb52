/*
 * Builds and shows a popup with five drop-downs, fills their item lists, preselects the indices
 * saved in SettingsStore, and subscribes listeners for the OK and Cancel buttons and for closing
 * the window. The constructor runs all setup in a fixed order: create the popup element, build the
 * window inside it, show it, fill the lists, restore the selections, then subscribe. SettingsStore
 * holds list positions, not item text, so the constructor and applySettings agree only while
 * populateDropDowns keeps its item order. cancel and applySettings close the popup and then notify
 * the optional StateCallback; windowClosed only closes it.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.settings.SettingsStore;
import net.ZaldeVel.ui.ScalableWindow;

import org.bushe.swing.event.EventTopicSubscriber;

public final class BalloonConfigPopup
extends ScalableWindow {
    private Screen screen;
    private Nifty nifty;
    Simulator host;
    ResourceBundle bundle;
    /**
     * One subscriber instance is registered for both the Cancel and the OK button, so it receives
     * clicks from each.
     */
    private EventTopicSubscriber<ButtonClickedEvent> clickListener;
    private EventTopicSubscriber<WindowClosedEvent> closeListener;
    Element popupElement = null;
    boolean compactMode;
    /**
     * May be null; cancel and applySettings check it before calling onCancel or onConfirm.
     */
    StateCallback listener;
    /**
     * Added in array order, so an item's array position is the index passed to setNumberIndex.
     */
    private String[] numberOptions;

    public BalloonConfigPopup(Simulator simulator, boolean compactMode, StateCallback stateCallback, String[] numberOptions) {
        super(320, 265, 320, 320, 265, 265, "popupBalloon");
        this.host = simulator;
        this.listener = stateCallback;
        this.screen = simulator.getScreen();
        this.nifty = simulator.getNifty();
        this.bundle = Translations.getInstance().getBundle();
        this.numberOptions = numberOptions;
        this.compactMode = compactMode;
        if (this.popupElement == null) {
            // The popup definition is registered under the name plus "Builder" and then created
            // with that same id, so both string expressions must produce the same value.
            PopupBuilder popupBuilder = new PopupBuilder(new StringBuilder(String.valueOf(this.getName2())).append("Builder").toString());
            popupBuilder.childLayoutAbsolute();
            popupBuilder.registerPopup(this.nifty);
            this.popupElement = this.nifty.createPopupWithId(new StringBuilder(String.valueOf(this.getName2())).append("Builder").toString(), this.getName2());
        }
        // The window is built with popupElement as its parent, which is what lets the later
        // findNiftyControl calls on popupElement find the drop-downs by id.
        if (this.element == null) {
            // ResourceBundle.getString throws MissingResourceException if the bpConfiguration key
            // is absent.
            BalloonWindow balloonWindow = new BalloonWindow(this, "windowBalloon", this.bundle.getString("bpConfiguration"));
            this.element = balloonWindow.build(this.nifty, this.screen, this.popupElement);
        }
        // Shown under getName2(), the same name closePopup later passes to closePrimaryPopup.
        PopupManager2.getInstance().showPrimaryPopup(this.screen, this.getName2(), null);
        // The lists must be filled before the selections below, because selectItemByIndex picks an
        // item by its position in these lists.
        this.populateDropDowns();
        DropDown dropDown = this.popupElement.findNiftyControl("dropDownNumber", DropDown.class);
        SettingsStore settingsStore = SettingsStore.getInstance();
        dropDown.selectItemByIndex(settingsStore.getNumberIndex());
        dropDown = this.popupElement.findNiftyControl("dropDownArea", DropDown.class);
        settingsStore = SettingsStore.getInstance();
        dropDown.selectItemByIndex(settingsStore.getAreaIndex());
        dropDown = this.popupElement.findNiftyControl("dropDownSize", DropDown.class);
        settingsStore = SettingsStore.getInstance();
        // For example, a stored size index of 3 selects "0.6 m": 0 is the random entry, 1 is "0.2
        // m", 2 is "0.4 m".
        dropDown.selectItemByIndex(settingsStore.getSizeIndex());
        dropDown = this.popupElement.findNiftyControl("dropDownLength", DropDown.class);
        settingsStore = SettingsStore.getInstance();
        dropDown.selectItemByIndex(settingsStore.getLengthIndex());
        dropDown = this.popupElement.findNiftyControl("dropDownDetails", DropDown.class);
        settingsStore = SettingsStore.getInstance();
        dropDown.selectItemByIndex(settingsStore.getDetailsIndex());
        BalloonButtonListener balloonButtonListener = new BalloonButtonListener(this);
        this.clickListener = balloonButtonListener;
        this.closeListener = new BalloonVisibilityListener(this);
        // Subscriptions are bound to element ids on this screen, so these ids must match the ones
        // given to the buttons and the window.
        this.nifty.subscribe(this.screen, "balloonButtonCancel", ButtonClickedEvent.class, this.clickListener);
        this.nifty.subscribe(this.screen, "balloonButtonOk", ButtonClickedEvent.class, this.clickListener);
        this.nifty.subscribe(this.screen, "windowBalloon", WindowClosedEvent.class, this.closeListener);
        this.postDelayed("balloonButtonOk");
    }

    private void populateDropDowns() {
        String[] speedOptions;
        DropDown dropDown = this.popupElement.findNiftyControl("dropDownSize", DropDown.class);
        // Size list: index 0 is the random entry, 1 to 5 the sizes 0.2 m to 1.0 m, 6 and 7 the
        // small and large area labels; inserting or reordering items changes what saved size
        // indices mean.
        String[] options = new String[]{this.bundle.getString("bpRandom"), "0.2 m", "0.4 m", "0.6 m", "0.8 m", "1.0 m", this.bundle.getString("bpAreaSmall"), this.bundle.getString("bpAreaLarge")};
        for (String item : options) {
            dropDown.addItem(item);
        }
        dropDown = this.popupElement.findNiftyControl("dropDownArea", DropDown.class);
        options = new String[]{this.bundle.getString("bpAreaSmall"), this.bundle.getString("bpAreaMiddle"), this.bundle.getString("bpAreaLarge")};
        for (String item : options) {
            dropDown.addItem(item);
        }
        dropDown = this.popupElement.findNiftyControl("dropDownNumber", DropDown.class);
        for (String item : this.numberOptions) {
            dropDown.addItem(item);
        }
        dropDown = this.popupElement.findNiftyControl("dropDownLength", DropDown.class);
        // Length list: index 0 is the random entry, 1 to 5 the values 0.5 to 1.5.
        options = new String[]{this.bundle.getString("bpRandom"), "0.5", "0.75", "1", "1.25", "1.5"};
        speedOptions = new String[]{"0 km/h", "5 km/h", "10 km/h", "20 km/h", "30 km/h", "40 km/h"};
        for (String item : options) {
            dropDown.addItem(item);
        }
        dropDown = this.popupElement.findNiftyControl("dropDownDetails", DropDown.class);
        options = new String[]{this.bundle.getString("coarse"), this.bundle.getString("normal"), this.bundle.getString("fine")};
        for (String item : options) {
            dropDown.addItem(item);
        }
    }

    final void closePopup() {
        PopupManager2.getInstance().closePrimaryPopup(this.getName2());
    }

    final void cancel() {
        // The popup is closed before the callback runs.
        this.closePopup();
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }

    // Stores the selected indices of all drop-downs, then closes the popup.
    final void applySettings() {
        DropDown dropDown = this.popupElement.findNiftyControl("dropDownNumber", DropDown.class);
        // getSelectedIndex gives the position in the list built by populateDropDowns, the same
        // scale the constructor restores from.
        SettingsStore.getInstance().setNumberIndex(dropDown.getSelectedIndex());
        dropDown = this.popupElement.findNiftyControl("dropDownArea", DropDown.class);
        SettingsStore.getInstance().setAreaIndex(dropDown.getSelectedIndex());
        dropDown = this.popupElement.findNiftyControl("dropDownSize", DropDown.class);
        SettingsStore.getInstance().setSizeIndex(dropDown.getSelectedIndex());
        dropDown = this.popupElement.findNiftyControl("dropDownLength", DropDown.class);
        SettingsStore.getInstance().setLengthIndex(dropDown.getSelectedIndex());
        dropDown = this.popupElement.findNiftyControl("dropDownDetails", DropDown.class);
        SettingsStore.getInstance().setDetailsIndex(dropDown.getSelectedIndex());
        // Settings are written before closing and before onConfirm, so the callback already sees
        // the new indices in SettingsStore.
        this.closePopup();
        if (this.listener != null) {
            this.listener.onConfirm();
        }
    }

    final void windowClosed() {
        // Closing the window only closes the popup: no selection is saved and neither onCancel nor
        // onConfirm is called.
        this.closePopup();
    }
}
