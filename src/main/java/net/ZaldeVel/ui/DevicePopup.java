/*
 * Lets the user pick one of several resolved network addresses and hands the choice to a
 * HostResolveListener. The constructor creates and shows a popup, builds the window into it, lists
 * each address's text form in the dropdown with defaultIndex preselected, then subscribes handlers
 * to the OK and Cancel buttons and to the window close. confirm and cancel are the two exits: each
 * closes the popup and calls the callback with the chosen address or with null.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.net.InetAddress;
import java.util.ResourceBundle;

import org.bushe.swing.event.EventTopicSubscriber;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.HostResolveListener;
import net.ZaldeVel.nifty.PopupManager2;

public final class DevicePopup extends ScalableWindow {

    private Screen screen;
    private Nifty nifty;
    Simulator app;
    ResourceBundle bundle;
    private EventTopicSubscriber buttonSubscriber;
    private EventTopicSubscriber windowSubscriber;

    /**
     * Root of the popup layer; the window is built inside it, and the dropdown and checkbox are
     * found through it.
     */
    Element popupElement = null;
    /**
     * Set by the first confirm so any later call does nothing.
     */
    boolean confirmed = false;

    /**
     * May be null, in which case no result is reported.
     */
    HostResolveListener callback;

    /**
     * Dropdown item i shows addresses[i], so a selected index maps straight back into this array.
     */
    InetAddress[] addresses;
    private int defaultIndex;

    public DevicePopup(Simulator srcClass, InetAddress[] addresses, HostResolveListener callback, int defaultIndex) {
        super(320, 170, 320, 320, 170, 170, "popupDevice");
        this.app = srcClass;
        this.addresses = addresses;
        this.callback = callback;
        this.defaultIndex = defaultIndex;
        this.screen = this.app.getScreen();
        this.nifty = this.app.getNifty();
        this.bundle = Translations.getInstance().getBundle();
        if (this.popupElement == null) {
            PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");
            popupBuilder.childLayoutAbsolute();
            // The popup must be registered under the Builder id before createPopupWithId can
            // instantiate it under getName2().
            popupBuilder.registerPopup(this.nifty);
            this.popupElement = this.nifty.createPopupWithId(getName2() + "Builder", getName2());
        }
        if (this.element == null) {
            this.element = new DeviceWindowBuilder(this, "windowDevice", this.bundle.getString("deviceSelectionWindow")).build(this.nifty, this.screen, this.popupElement);
        }
        PopupManager2.getInstance().showPrimaryPopup(this.screen, getName2(), null);
        populateDevices();
        this.buttonSubscriber = new DeviceButtonSubscriber(this);
        this.windowSubscriber = new DeviceWindowCloseSubscriber(this);
        this.nifty.subscribe(this.screen, "deviceButtonCancel", ButtonClickedEvent.class, this.buttonSubscriber);
        this.nifty.subscribe(this.screen, "deviceButtonOk", ButtonClickedEvent.class, this.buttonSubscriber);
        this.nifty.subscribe(this.screen, "windowDevice", WindowClosedEvent.class, this.windowSubscriber);
        postDelayed("deviceButtonOk");
    }

    private void populateDevices() {
        DropDown<String> dropDown = (DropDown) this.popupElement.findNiftyControl("dropDownDevice", DropDown.class);
        for (int i = 0; i < this.addresses.length; i++) {
            dropDown.addItem(this.addresses[i].getHostAddress());
        }
        dropDown.selectItemByIndex(this.defaultIndex);
    }

    final void closePopup() {
        // Closes by the same id that showPrimaryPopup opened.
        PopupManager2.getInstance().closePrimaryPopup(getName2());
    }

    /**
     * Reports no choice by passing null; it neither checks nor sets confirmed.
     */
    static void cancel(DevicePopup popup) {
        popup.closePopup();
        if (popup.callback != null) {
            popup.callback.onHostResolved(null);
        }
    }

    // Accepts the selected address once; optionally stores it as the standard device.
    static void confirm(DevicePopup popup) {
        if (!popup.confirmed) {
            popup.confirmed = true;
            popup.closePopup();
            DropDown<String> dropDown = (DropDown) popup.popupElement.findNiftyControl("dropDownDevice", DropDown.class);
            // Example: with three addresses and the second item picked, index 1 selects
            // addresses[1].
            int selectedIndex = dropDown.getSelectedIndex();
            CheckBox checkBox = (CheckBox) popup.popupElement.findNiftyControl("checkboxStandard", CheckBox.class);
            // Checked stores the chosen address text in the launcher; unchecked stores an empty
            // string instead.
            if (checkBox.isChecked()) {
                popup.app.getLauncher().setScenarioName(popup.addresses[selectedIndex].getHostAddress());
            } else {
                popup.app.getLauncher().setScenarioName("");
            }
            if (popup.callback != null) {
                popup.callback.onHostResolved(popup.addresses[selectedIndex]);
            }
        }
    }
}
