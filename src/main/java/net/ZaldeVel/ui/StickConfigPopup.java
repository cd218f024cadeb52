/*
 * Runs a step-by-step popup that assigns stick axes. Opening builds the popup and window only if
 * they are missing, shows them as the primary popup, subscribes the button, window and checkbox
 * listeners, and shows step 0. Steps 0 to 3 each ask for one movement, and step 4 enables the OK
 * button. For each of four channels, checkBoxStates holds a value from 0 to 7 that
 * getStickDirection and isNegatedCheckbox decode. saveConfiguration writes the four channels to
 * sticks.xml, then restarts the control center.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import org.bushe.swing.event.EventTopicSubscriber;

import net.ZaldeVel.settings.StickConfig;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.input.ControlCenter;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.util.ResourcePaths;

/**
 * The stick assignment configuration popup.
 * <p>
 * Each step asks for one stick movement; after the last step the
 * assignment is written to sticks.xml.
 * </p>
 */
public final class StickConfigPopup extends ScalableWindow {
    /**
     * The screen and Nifty instance are taken once from the simulator in the constructor;
     * openPopup and subscribeListeners use them.
     */
    private Screen screen;
    private Nifty nifty;
    Simulator host;
    ResourceBundle messages;
    /**
     * bundle comes from the same Translations call that the constructor later uses to set
     * messages.
     */
    ResourceBundle bundle = Translations.getInstance().getBundle();

    /**
     * popup stays null until openPopup creates it, and that null check is what keeps creation to
     * one time.
     */
    Element popup = null;

    /** Current configuration step, 0 to 4. */
    int step;

    /**
     * The subscribers are created in subscribeListeners and kept here as fields.
     */
    private EventTopicSubscriber windowSubscriber;
    private EventTopicSubscriber buttonSubscriber;
    private EventTopicSubscriber checkBoxSubscriber;

    /**
     * Checked checkbox (0 to 7) for each of the four channels.
     * Bit 1 marks an inverted axis, the other bits give the axis number.
     */
    int[] checkBoxStates;

    /**
     * Constructor.
     * @param app The simulator this component belongs to.
     */
    public StickConfigPopup(final Simulator app) {
        super(350, 260, 350, 350, 260, 260, "popupStick");
        // Java zero-fills the array, so before any checkbox event every channel decodes to axis 0,
        // not inverted.
        checkBoxStates = new int[4];
        host = app;
        screen = app.getScreen();
        nifty = app.getNifty();
        Translations trans = Translations.getInstance();
        messages = trans.getBundle();

        // openPopup reads nifty, screen and messages, so they are assigned first. Constructing the
        // object shows the popup at once.
        openPopup();    }

    /**
     * Builds the popup and window only when they are missing, so a later call reuses them. It then
     * shows the popup, subscribes the listeners and resets to step 0.
     */
    private void openPopup() {
        if (popup == null) {
            // The builder registers a popup definition named getName2 plus Builder, and
            // createPopupWithId creates an instance from it with id getName2.
            final PopupBuilder builder = new PopupBuilder(getName2() + "Builder");
            builder.childLayoutAbsolute();
            builder.registerPopup(nifty);
            popup = nifty.createPopupWithId(getName2() + "Builder", getName2());
        }
        // element comes from the superclass. The window is built into popup, so popup must exist
        // first.
        if (element == null) {
            // windowStick is also the id whose WindowClosedEvent subscribeListeners subscribes to.
            final StickWindowBuilder window = new StickWindowBuilder(this,
                    "windowStick", messages.getString("stickDisplayConfiguration"));
            element = window.build(nifty, screen, popup);
        }
        PopupManager2.getInstance().showPrimaryPopup(screen, getName2(),
                null);
        subscribeListeners();
        // step is reset on every open, so reopening starts again from the first prompt.
        step = 0;
        showStep(step);
    }

    /**
     * Only indices 0 and 4 set text1; steps 1 to 3 keep the text1 set by step 0 and replace only
     * text2. Indices outside 0 to 4 change nothing.
     */
    void showStep(final int index) {
        Element text;
        switch (index) {
        case 0:
            text = popup.findElementById("text1");
            text.getRenderer(TextRenderer.class). setText(
                    messages.getString("checkTheStickPositionFor"));
            text = popup.findElementById("text2");
            text.getRenderer(TextRenderer.class).setText(
                    messages.getString("positiveCollectivePitch"));
            break;
        case 1:
            text = popup.findElementById("text2");
            text.getRenderer(TextRenderer.class).setText(
                    messages.getString("rollToTheRight"));
            break;
        case 2:
            text = popup.findElementById("text2");
            text.getRenderer(TextRenderer.class).setText(
                    messages.getString("minimalNick"));
            break;
        case 3:
            text = popup.findElementById("text2");
            text.getRenderer(TextRenderer.class).setText(
                    messages.getString("yawLeft"));
            break;
        case 4:
            text = popup.findElementById("text1");
            text.getRenderer(TextRenderer.class). setText(
                    messages.getString("configurationFinished"));
            text = popup.findElementById("text2");
            text.getRenderer(TextRenderer.class).setText(
                    messages.getString("pressFinish"));
            Element buttonOK;
            // Only index 4 enables and focuses the OK button.
            buttonOK = popup.findElementById("stickButtonOk");
            buttonOK.enable();
            buttonOK.setFocus();
            break;
        default:
            break;
        }
    }

    /**
     * Close the popup.
     */
    final void closePopup() {
        PopupManager2.getInstance().closePrimaryPopup(getName2());
    }

    /**
     * Writes the stick assignment to sticks.xml, reloads the controls and
     * closes the popup.
     */
    final void saveConfiguration() {
        // sticks.xml is appended directly to the application path, so that path must end with a
        // separator.
        final StickConfig config = new StickConfig(
                ResourcePaths.getApplicationPath() + "sticks.xml", false);
        // The channels map as 0 collective, 1 roll, 2 nick and 3 yaw, the same order as the
        // prompts of steps 0 to 3. For example, a state of 5 on channel 1 makes roll axis 3, not
        // inverted.
        config.setCollectiveAxis(getStickDirection(0), isNegatedCheckbox(0));
        config.setRollAxis(getStickDirection(1), isNegatedCheckbox(1));
        config.setNickAxis(getStickDirection(2), isNegatedCheckbox(2));
        config.setYawAxis(getStickDirection(3), isNegatedCheckbox(3));
        // The file is written before it is closed, and both happen before the control center
        // restarts.
        config.write();
        config.close();
        closePopup();
        // ControlCenter is shut down and initialized again only after sticks.xml is written, so
        // the restart comes after the new assignment is on disk.
        ControlCenter.shutdown();
        ControlCenter.initialize();
        closePopup();
    }

    /**
     * Both button ids share one click subscriber. One checkbox subscriber is registered for each
     * of the ids cb0 to cb7, eight in all.
     */
    private void subscribeListeners() {
        Element button;
        button = popup.findElementById("stickButtonOk");
        buttonSubscriber = new StickButtonClickListener(this);
        windowSubscriber = new SettingsRefreshListener(this);
        checkBoxSubscriber = new ExclusiveCheckBoxListener(this);

        nifty.subscribe(screen, "stickButtonCancel",
                ButtonClickedEvent.class, buttonSubscriber);
        nifty.subscribe(screen, "stickButtonOk",
                ButtonClickedEvent.class, buttonSubscriber);
        nifty.subscribe(screen, "windowStick",
                WindowClosedEvent.class, windowSubscriber);

        for (int i = 0; i < 8; ++i) {
            nifty.subscribe(screen, "cb" + i,
                    CheckBoxStateChangedEvent.class, checkBoxSubscriber);
        }
    }

    /**
     * Axis number selected for a channel.
     * @param channel The channel index.
     * @return the axis number, or -1 on an invalid state.
     */
    private int getStickDirection(final int channel) {
        // The axis is bit 0 plus twice bit 2. For example, 7 (binary 111) gives 1 + 2 = 3 and 4
        // (binary 100) gives 0 + 2 = 2.
        switch (checkBoxStates[channel]) {
        case 0:
        case 2:
            return 0;
        case 1:
        case 3:
            return 1;
        case 4:
        case 6:
            return 2;
        case 5:
        case 7:
            return 3;
        // After logging, the -1 goes unchanged into the StickConfig setter in saveConfiguration.
        default:
            ConsoleLog.getInstance().addLine("Internal error.");
            return -1;
        }
    }

    /**
     * Is the negation bit set.
     * @param channel The channel index.
     * @return true, if the negation bit is set.
     */
    final boolean isNegatedCheckbox(final int channel) {
        // For example, 6 is binary 110, so the channel is inverted, and getStickDirection gives
        // axis 2.
        switch (checkBoxStates[channel]) {
        case 0:
        case 1:
        case 4:
        case 5:
            return false;
        case 2:
        case 3:
        case 6:
        case 7:
            return true;
        // A value outside 0 to 7 logs an error and falls through to false, so it reads as not
        // inverted.
        default:
            ConsoleLog.getInstance().addLine("Internal error.");
        }
        return false;
    }
}
