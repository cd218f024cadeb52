/*
 * Shows a basket configuration window as a Nifty popup with nine drop-downs. It fills them with
 * choices, selects the indices saved in SettingsStore, and writes the chosen indices back when OK
 * is pressed. The constructor does all setup in a fixed order: create the popup element, build the
 * window into it, show it, fill the drop-downs, select the saved values, then subscribe the
 * listeners. Drop-down ids are the only link between populateDropDowns, setValues and onOk, so
 * each id must match in all three. Saved settings are list positions, not displayed values, so
 * reordering or inserting items changes what existing saved indices mean. Cancel and OK hide the
 * popup and call the optional closeListener, while closing the window itself only hides it.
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

import org.bushe.swing.event.EventTopicSubscriber;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.model.helicopter.HookPositions;
import net.ZaldeVel.settings.SettingsStore;
import net.ZaldeVel.ui.ScalableWindow;

public final class BasketPopup extends ScalableWindow {
    private org.bushe.swing.event.EventTopicSubscriber buttonSubscriber;
    private org.bushe.swing.event.EventTopicSubscriber windowSubscriber;
    private Nifty nifty;
    private Screen screen;
    /**
     * Popup element the window is built into; every drop-down is looked up in it by id.
     */
    Element popup = null;
    Simulator context;
    ResourceBundle bundle;
    boolean standalone;
    /**
     * May be null, in which case OK and Cancel only close the popup.
     */
    StateCallback closeListener;
    /**
     * Source of hook position names; when null, the hook position drop-down gets no items.
     */
    private HookPositions hookSource;
    /**
     * Caller-supplied labels for the length drop-down, added in array order, so the label at index
     * i is saved as length choice i.
     */
    private String[] lengthItems;

    public BasketPopup(Simulator context, boolean standalone, StateCallback closeListener, HookPositions hookSource,
                       String[] lengthItems) {
        super(370, 405, 370, 370, 405, 405, "popupBasket");
        this.context = context;
        this.closeListener = closeListener;
        this.screen = context.getScreen();
        this.nifty = context.getNifty();
        // This bundle supplies the window title and the translated drop-down labels.
        this.bundle = Translations.getInstance().getBundle();
        this.standalone = standalone;
        this.hookSource = hookSource;
        this.lengthItems = lengthItems;

        // The field initializer sets popup to null after super() returns, so this branch runs on
        // every construction. The popup is registered under getName()+"Builder", and an instance
        // is created with id getName(), the same name later shown and closed.
        if (popup == null) {
            PopupBuilder pb = new PopupBuilder(getName() + "Builder");
            pb.childLayoutAbsolute();
            pb.registerPopup(nifty);
            popup = nifty.createPopupWithId(getName() + "Builder", getName());
        }

        // element is inherited; the window is built into the popup only when the superclass
        // constructor has not already set it.
        if (this.element == null) {
            this.element = new CenteredWindowBuilder2(this, "windowBasket", bundle.getString("basketConfiguration"))
                    .build(this.nifty, this.screen, this.popup);
        }

        //set popup visible
        PopupManager2.getInstance().showPrimaryPopup(this.screen, getName(), null);

        // setValues selects items by index, so the items must be added first.
        populateDropDowns();

        setValues();
        // Both button ids share one subscriber, while the window close event gets its own.
        this.buttonSubscriber = new BasketButtonListener(this);
        this.windowSubscriber = new ModeChangeListener(this);
        this.nifty.subscribe(this.screen, "basketButtonCancel", ButtonClickedEvent.class, this.buttonSubscriber);
        this.nifty.subscribe(this.screen, "basketButtonOk", ButtonClickedEvent.class, this.buttonSubscriber);
        this.nifty.subscribe(this.screen, "windowBasket", WindowClosedEvent.class, this.windowSubscriber);

        postDelayed("basketButtonOk");
    }

    /**
     * Selects, in each drop-down, the index saved in SettingsStore. For example, a saved basket
     * type of 1 selects "M", and a saved number of objects of 0 selects "1".
     */
    private void setValues() {
        int lengthChoice = SettingsStore.getInstance().getBasketLength();
        DropDown dropDownLength = (DropDown) this.popup.findNiftyControl("dropDownLength", DropDown.class);
        dropDownLength.selectItemByIndex(lengthChoice);

        int detailsChoice = SettingsStore.getInstance().getBasketDetails();
        DropDown dropDownDetails = (DropDown) this.popup.findNiftyControl("dropDownDetails", DropDown.class);
        dropDownDetails.selectItemByIndex(detailsChoice);

        int hookPositionChoice = SettingsStore.getInstance().getBasketHookPosition();
        DropDown dropDownHookPosition = (DropDown) this.popup.findNiftyControl("dropDownHookPosition", DropDown.class);
        dropDownHookPosition.selectItemByIndex(hookPositionChoice);

        int automaticConnectionChoice = SettingsStore.getInstance().getBasketAutomaticConnection();
        DropDown dropDownAutomaticConnection = (DropDown) this.popup.findNiftyControl("dropDownAutomaticConnection", DropDown.class);
        dropDownAutomaticConnection.selectItemByIndex(automaticConnectionChoice);

        int numberObjectsChoice = SettingsStore.getInstance().getBasketNumberObjects();
        DropDown dropDownNumberObjects = (DropDown) this.popup.findNiftyControl("dropDownNumberObjects", DropDown.class);
        dropDownNumberObjects.selectItemByIndex(numberObjectsChoice);

        int objectTypeChoice = SettingsStore.getInstance().getBasketObjectType();
        DropDown dropDownObjectType = (DropDown) this.popup.findNiftyControl("dropDownObjectType", DropDown.class);
        dropDownObjectType.selectItemByIndex(objectTypeChoice);

        int numberBasketsChoice = SettingsStore.getInstance().getBasketNumberBaskets();
        DropDown dropDownNumberBaskets = (DropDown) this.popup.findNiftyControl("dropDownNumberBaskets", DropDown.class);
        dropDownNumberBaskets.selectItemByIndex(numberBasketsChoice);

        int positionStretchChoice = SettingsStore.getInstance().getBasketPositionStretch();
        DropDown dropDownPositionStretch = (DropDown) this.popup.findNiftyControl("dropDownPositionStretch", DropDown.class);
        dropDownPositionStretch.selectItemByIndex(positionStretchChoice);

        int basketType = SettingsStore.getInstance().getBasketType();
        DropDown dropDownBasketType = (DropDown) this.popup.findNiftyControl("dropDownBasketType", DropDown.class);
        dropDownBasketType.selectItemByIndex(basketType);
    }

    /**
     * Runs once per construction. addItem appends, so the order here fixes which saved index maps
     * to which label.
     */
    private void populateDropDowns() {
        DropDown dropDownLength = (DropDown) this.popup.findNiftyControl("dropDownLength", DropDown.class);
        for (int i = 0; i < lengthItems.length; i++) {
            dropDownLength.addItem(lengthItems[i]);
        }

        DropDown dropDownDetails = (DropDown) this.popup.findNiftyControl("dropDownDetails", DropDown.class);
        // Details and automatic connection labels come from the bundle; object type, basket type
        // and the number lists are fixed text.
        String[] details = new String[]{bundle.getString("coarse"), bundle.getString("normal"), bundle.getString("fine")};
        for (int i = 0; i < details.length; i++) {
            dropDownDetails.addItem(details[i]);
        }

        DropDown dropDownHookPosition = (DropDown) this.popup.findNiftyControl("dropDownHookPosition", DropDown.class);
        // Adds getHookPositionCount() entries, where entry i is named by getHookPositionName(i).
        if (hookSource != null) {
            int gearSlotCount = hookSource.getHookPositionCount();
            for (int i = 0; i < gearSlotCount; i++) {
                dropDownHookPosition.addItem(hookSource.getHookPositionName(i));
            }
        }

        DropDown dropDownAutomaticConnection = (DropDown) this.popup.findNiftyControl("dropDownAutomaticConnection", DropDown.class);
        String[] automaticConnection = new String[]{bundle.getString("ropeExact"), bundle.getString("ropeMedium"), bundle.getString("ropeEasy")};
        for (int i = 0; i < automaticConnection.length; i++) {
            dropDownAutomaticConnection.addItem(automaticConnection[i]);
        }

        DropDown dropDownNumberObjects = (DropDown) this.popup.findNiftyControl("dropDownNumberObjects", DropDown.class);
        // Index i shows i + 1, so index 4 is "5" and index 9 is "10".
        for (int i = 1; i <= 10; i++) {
            dropDownNumberObjects.addItem(i + "");
        }

        DropDown dropDownObjectType = (DropDown) this.popup.findNiftyControl("dropDownObjectType", DropDown.class);
        String[] objectType = new String[]{"Ball 0.4 kg", "Ball 2 kg"};
        for (int i = 0; i < objectType.length; i++) {
            dropDownObjectType.addItem(objectType[i]);
        }

        DropDown dropDownNumberBaskets = (DropDown) this.popup.findNiftyControl("dropDownNumberBaskets", DropDown.class);
        // Only 2 and 3 are offered, so index 0 means 2 baskets and index 1 means 3.
        for (int i = 2; i <= 3; i++) {
            dropDownNumberBaskets.addItem(i + "");
        }

        DropDown dropDownPositionStretch = (DropDown) this.popup.findNiftyControl("dropDownPositionStretch", DropDown.class);
        // Index i shows 1 + 0.5 * i, so index 2 is "2" and index 4 is "3".
        String[] positionStretch = new String[]{"1", "1.5", "2", "2.5", "3"};
        for (int i = 0; i < positionStretch.length; i++) {
            dropDownPositionStretch.addItem(positionStretch[i]);
        }

        DropDown dropDownBasketType = (DropDown) this.popup.findNiftyControl("dropDownBasketType", DropDown.class);
        String[] basketType = new String[]{"S", "M", "L"};
        for (int i = 0; i < basketType.length; i++) {
            dropDownBasketType.addItem(basketType[i]);
        }
    }

    /**
     * Closes by the same name that the constructor passed to showPrimaryPopup.
     */
    final void hidePopup() {
        PopupManager2.getInstance().closePrimaryPopup(this.getName());
    }

    /**
     * Closes without writing any setting, then tells the listener if one was given.
     */
    void onCancel() {
        hidePopup();
        if (closeListener != null) {
            closeListener.onCancel();
        }
    }

    /**
     * Saves each drop-down's selected index through the matching SettingsStore setter, then hides
     * the popup and calls onConfirm when a listener is set.
     */
    void onOk() {
        DropDown dropDownLength = (DropDown) this.popup.findNiftyControl("dropDownLength", DropDown.class);
        SettingsStore.getInstance().setBasketLength(dropDownLength.getSelectedIndex());
        DropDown dropDownDetails = (DropDown) this.popup.findNiftyControl("dropDownDetails", DropDown.class);
        SettingsStore.getInstance().setBasketDetails(dropDownDetails.getSelectedIndex());
        DropDown dropDownHookPosition = (DropDown) this.popup.findNiftyControl("dropDownHookPosition", DropDown.class);
        SettingsStore.getInstance().setBasketHookPosition(dropDownHookPosition.getSelectedIndex());
        DropDown dropDownAutomaticConnection = (DropDown) this.popup.findNiftyControl("dropDownAutomaticConnection", DropDown.class);
        SettingsStore.getInstance().setBasketAutomaticConnection(dropDownAutomaticConnection.getSelectedIndex());
        DropDown dropDownNumberObjects = (DropDown) this.popup.findNiftyControl("dropDownNumberObjects", DropDown.class);
        SettingsStore.getInstance().setBasketNumberObjects(dropDownNumberObjects.getSelectedIndex());
        DropDown dropDownObjectType = (DropDown) this.popup.findNiftyControl("dropDownObjectType", DropDown.class);
        SettingsStore.getInstance().setBasketObjectType(dropDownObjectType.getSelectedIndex());
        DropDown dropDownNumberBaskets = (DropDown) this.popup.findNiftyControl("dropDownNumberBaskets", DropDown.class);
        SettingsStore.getInstance().setBasketNumberBaskets(dropDownNumberBaskets.getSelectedIndex());
        DropDown dropDownPositionStretch = (DropDown) this.popup.findNiftyControl("dropDownPositionStretch", DropDown.class);
        SettingsStore.getInstance().setBasketPositionStretch(dropDownPositionStretch.getSelectedIndex());
        DropDown dropDownBasketType = (DropDown) this.popup.findNiftyControl("dropDownBasketType", DropDown.class);
        SettingsStore.getInstance().setBasketType(dropDownBasketType.getSelectedIndex());
        hidePopup();
        if (closeListener != null) {
            closeListener.onConfirm();
        }
    }

    /**
     * Closing the window itself hides the popup without saving and without notifying
     * closeListener.
     */
    void onWindowClosed() {
        hidePopup();
    }

}
