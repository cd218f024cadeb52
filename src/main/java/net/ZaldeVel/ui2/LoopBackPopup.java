/*
 * Opens the loop-back training popup, fills its two duration drop-downs and sets the
 * no-acceleration check box from static fields, then subscribes listeners to both buttons and to
 * the window close. onOk copies the choices back into those statics, so the next popup opens with
 * the last confirmed settings, and sets PlayerControls.loopBackSeconds from the rewind choice.
 * onCancel and onRefresh only close the popup. onOk and onCancel then notify the callback when one
 * is given.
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
import net.ZaldeVel.training.PlayerControls;
import net.ZaldeVel.ui.ScalableWindow;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Configuration popup of the loop-back training: after a hard landing the flight goes back by
 * the rewind duration and is flown again.
 */
public final class LoopBackPopup extends ScalableWindow
{
    /**
     * Seconds offered by both drop-downs, so a drop-down index is also an index here: index 2
     * means 3 s.
     */
    private static final int[] SECONDS = { 1, 2, 3, 5 };
    /**
     * Last confirmed selections, shared by every instance: durationIndex 1 first shows 2 s, and
     * rewindIndex 2 first shows 3 s.
     */
    private static int durationIndex = 1, rewindIndex = 2;
    private static boolean noAcceleration = false;

    Simulator simulator;
    Screen host;
    Nifty nifty;
    ResourceBundle bundle;
    Element popupElement;
    /** The items of the duration list. */
    String[] items;
    /** true while the training runs: the buttons then read continue/stop. */
    boolean cancelFlag;
    private StateCallback callback;

    public LoopBackPopup(Simulator inSimulator, boolean inRunning, StateCallback inCallback)
    {
        super(320, 190, 320, 320, 190, 190, "popupLoopBack");
        simulator = inSimulator;
        callback = inCallback;
        cancelFlag = inRunning;
        host = inSimulator.getScreen();
        nifty = inSimulator.getNifty();
        bundle = Translations.getInstance().getBundle();
        items = new String[SECONDS.length];
        // Item labels come from SECONDS, so 5 becomes "5 s" and items[i] always matches
        // SECONDS[i].
        for (int i = 0; i < SECONDS.length; i++) items[i] = SECONDS[i] + " s";

        PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");
        popupBuilder.childLayoutAbsolute();
        // The builder is registered under the builder id so that createPopupWithId below can
        // create the popup from it under the plain name.
        popupBuilder.registerPopup(nifty);
        popupElement = nifty.createPopupWithId(getName2() + "Builder", getName2());
        // The window is built into the popup element, which must already exist, so the controls
        // looked up below can be found in it.
        element = new LoopBackWindowBuilder(this, "windowLoopBack", bundle.getString("loopBackTraining"))
            .build(nifty, host, popupElement);
        PopupManager2.getInstance().showPrimaryPopup(host, getName2(), null);

        DropDown duration = popupElement.findNiftyControl("dropDownDuration", DropDown.class);
        DropDown rewind = popupElement.findNiftyControl("dropDownRewindDuration", DropDown.class);
        // Both lists get the same items in the same order, which keeps either selected index valid
        // for SECONDS.
        for (int i = 0; i < SECONDS.length; i++)
        {
            duration.addItem(items[i]);
            rewind.addItem(items[i]);
        }
        // Selection has to follow the addItem loop, because the saved index refers to the items
        // added there.
        duration.selectItemByIndex(durationIndex);
        rewind.selectItemByIndex(rewindIndex);
        popupElement.findNiftyControl("checkBoxNoAcceleration", CheckBox.class).setChecked(noAcceleration);

        nifty.subscribe(host, "loopBackButtonCancel", ButtonClickedEvent.class, new LoopBackButtonListener(this));
        nifty.subscribe(host, "loopBackButtonOk", ButtonClickedEvent.class, new LoopBackButtonListener(this));
        nifty.subscribe(host, "windowLoopBack", WindowClosedEvent.class, (EventTopicSubscriber) new LoopBackRefreshListener(this));
    }

    static void onOk(LoopBackPopup popup)
    {
        // The controls are read before closePrimaryPopup, while the popup element still holds the
        // user's choices.
        durationIndex = popup.popupElement.findNiftyControl("dropDownDuration", DropDown.class).getSelectedIndex();
        rewindIndex = popup.popupElement.findNiftyControl("dropDownRewindDuration", DropDown.class).getSelectedIndex();
        noAcceleration = popup.popupElement.findNiftyControl("checkBoxNoAcceleration", CheckBox.class).isChecked();
        // Only the rewind choice reaches PlayerControls: rewindIndex 3 sets 5 seconds. An index
        // outside 0 to 3 would throw here.
        PlayerControls.loopBackSeconds = SECONDS[rewindIndex];
        PopupManager2.getInstance().closePrimaryPopup(popup.getName2());
        // The callback is optional; with null, closing the popup is the only effect.
        if (popup.callback != null) popup.callback.onConfirm();
    }

    static void onCancel(LoopBackPopup popup)
    {
        PopupManager2.getInstance().closePrimaryPopup(popup.getName2());
        if (popup.callback != null) popup.callback.onCancel();
    }

    /** The window was closed: only the popup closes. */
    static void onRefresh(LoopBackPopup popup)
    {
        PopupManager2.getInstance().closePrimaryPopup(popup.getName2());
    }
}
