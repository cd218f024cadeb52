/*
 * Opens the no-pitch training popup, fills its difficulty drop-down with three bundle strings, and
 * restores the last confirmed difficulty and only-height-fixed flag from static fields. processOk
 * saves both choices, turns them into PlayerControls.noPitchLevel, closes the popup and then
 * notifies the callback. processCancel closes the popup and reports the cancel. processScreenHide
 * only closes it. Button and window-close events go to subscriber objects that each receive this
 * popup.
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

/**
 * Configuration popup of the no-pitch training: the climb speed is held down, so the height is
 * flown with the throttle and the attitude alone.
 */
public final class NoPitchPopup extends ScalableWindow
{
    /**
     * Last confirmed choices, shared by every instance, so a reopened popup shows them again.
     */
    private static int heightIndex = 0;
    private static boolean onlyHeightFixed = false;

    Simulator owner;
    Screen screen;
    Nifty nifty;
    ResourceBundle bundle;
    Element popupElement;
    /** true while the training runs: the buttons then read continue/stop. */
    boolean lasso;
    private StateCallback callback;

    public NoPitchPopup(Simulator inSimulator, boolean inRunning, StateCallback inCallback)
    {
        super(320, 160, 320, 320, 160, 160, "popupNoPitch");
        owner = inSimulator;
        callback = inCallback;
        lasso = inRunning;
        screen = inSimulator.getScreen();
        nifty = inSimulator.getNifty();
        bundle = Translations.getInstance().getBundle();

        PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");
        popupBuilder.childLayoutAbsolute();
        popupBuilder.registerPopup(nifty);
        // The builder id has to be registered just above before createPopupWithId can create the
        // popup from it.
        popupElement = nifty.createPopupWithId(getName2() + "Builder", getName2());
        element = new TrainingWindowBuilder(this, "windowNoPitch", bundle.getString("noPitchTraining"))
            .build(nifty, screen, popupElement);
        PopupManager2.getInstance().showPrimaryPopup(screen, getName2(), null);

        DropDown height = popupElement.findNiftyControl("dropDownHeight", DropDown.class);
        // Item order fixes what an index means: 0 is easy, 1 medium and 2 difficult.
        String[] levels = { bundle.getString("rtEasy"), bundle.getString("rtMedium"), bundle.getString("rtDifficult") };
        for (int i = 0; i < levels.length; i++) height.addItem(levels[i]);
        // Selection only works after the items are added, because heightIndex refers to them.
        height.selectItemByIndex(heightIndex);
        popupElement.findNiftyControl("checkBoxOnlyHeightFixed", CheckBox.class).setChecked(onlyHeightFixed);

        nifty.subscribe(screen, "nopitchButtonCancel", ButtonClickedEvent.class, new NoPitchDialogSubscriber(this));
        nifty.subscribe(screen, "nopitchButtonOk", ButtonClickedEvent.class, new NoPitchDialogSubscriber(this));
        nifty.subscribe(screen, "windowNoPitch", WindowClosedEvent.class, new ActiveScreenSubscriber(this));
    }

    String getPopup()
    {
        return getName2();
    }

    void processOk()
    {
        heightIndex = popupElement.findNiftyControl("dropDownHeight", DropDown.class).getSelectedIndex();
        // Both statics are stored before the level is derived: easy (0) gives 2, difficult (2)
        // gives 0, and a checked box gives -1 whatever the index.
        onlyHeightFixed = popupElement.findNiftyControl("checkBoxOnlyHeightFixed", CheckBox.class).isChecked();
        // Easy allows the most climb speed; only-height-fixed holds the height still.
        PlayerControls.noPitchLevel = onlyHeightFixed ? -1 : 2 - heightIndex;
        PopupManager2.getInstance().closePrimaryPopup(getName2());
        // With a null callback, closing the popup is the only effect.
        if (callback != null) callback.onConfirm();
    }

    void processCancel()
    {
        PopupManager2.getInstance().closePrimaryPopup(getName2());
        if (callback != null) callback.onCancel();
    }

    /** The window was closed: only the popup closes. */
    void processScreenHide()
    {
        PopupManager2.getInstance().closePrimaryPopup(getName2());
    }
}
