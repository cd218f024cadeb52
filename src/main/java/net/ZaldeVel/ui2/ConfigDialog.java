/*
 * Builds, shows and reads back the hover training configuration popup. The constructor registers a
 * popup, builds the window into it, shows it as the primary popup, restores four drop-downs, ten
 * check boxes and the algorithm slider from static fields, then subscribes handlers for both
 * buttons, the slider and the window close. The static fields keep the last confirmed choices
 * across instances; only enter() writes them and copies derived values into PlayerControls before
 * closing. escape() and moveToCursor() close without saving, and of the two only escape() notifies
 * the callback.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.DropDown;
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
import net.ZaldeVel.training.PlayerControls;
import net.ZaldeVel.ui.ScalableWindow;

/**
 * Configuration popup of the hover training: hover area, view direction, rotation speed, who
 * controls which axis, and the speed of the control algorithm.
 */
public final class ConfigDialog extends ScalableWindow
{
    /** The ids of the check boxes whose state is kept between openings. */
    private static final String[] CHECK_BOXES = { "checkBoxInverted", "checkBoxReverse",
        "checkBoxPitchHelix", "checkBoxPitchMe", "checkBoxNickHelix", "checkBoxNickMe",
        "checkBoxRollHelix", "checkBoxRollMe", "checkBoxRudderHelix", "checkBoxRudderMe" };
    /**
     * Index-aligned with CHECK_BOXES, and both arrays must keep the same length and order because
     * the constructor and enter() loop over CHECK_BOXES.length and index this array; by default
     * only the Helix box is ticked for pitch and only the Me box for nick, roll and rudder.
     */
    private static boolean[] checked = { false, false, true, false, false, true, false, true, false, true };
    /**
     * Last confirmed drop-down indices; areaIndex and heightIndex start on the second item, "2 m"
     * in each list.
     */
    private static int areaIndex = 1, heightIndex = 1, viewDirectionIndex = 0, rotationSpeedIndex = 0;
    /**
     * Slider value for the algorithm speed, shown rounded in textAlgorithm and copied to
     * PlayerControls.helperSpeed on OK.
     */
    private static float algorithm = 3f;
    /**
     * Index-aligned with the labels of dropDownHeight; enter() maps heightIndex through this
     * table, so both must keep the same length and order.
     */
    private static final float[] HEIGHTS = { 1f, 2f, 3f, 5f, 8f, 10f };
    /**
     * Angles in degrees, in the order of the dropDownViewDirection labels.
     */
    private static final float[] VIEWS = { 0f, 90f, 180f, 270f };
    /**
     * Degrees per second, in the order of the dropDownRotationSpeed labels.
     */
    private static final float[] ROTATION_SPEEDS = { 0f, 5f, 10f, 20f };

    Simulator simulator;
    Screen screen;
    Nifty nifty;
    ResourceBundle bundle, _bundle;
    Element popupElement;
    boolean trainingActive;
    private StateCallback callback;

    public ConfigDialog(Simulator inSimulator, boolean inTrainingActive, StateCallback inCallback)
    {
        super(420, 330, 420, 420, 330, 330, "popupHover");
        simulator = inSimulator;
        callback = inCallback;
        trainingActive = inTrainingActive;
        screen = inSimulator.getScreen();
        nifty = inSimulator.getNifty();
        bundle = _bundle = Translations.getInstance().getBundle();

        // The popup is registered under getName2() plus "Builder" and created with the id
        // getName2(), the same id used later to show and close it.
        PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");
        popupBuilder.childLayoutAbsolute();
        popupBuilder.registerPopup(nifty);
        popupElement = nifty.createPopupWithId(getName2() + "Builder", getName2());
        // The controls looked up below only exist once this build has run.
        element = new CenteredWindowBuilder(this, "windowHover", bundle.getString("hoverTraining"))
            .build(nifty, screen, popupElement);
        PopupManager2.getInstance().showPrimaryPopup(screen, getName2(), null);

        // The labels are powers of two because enter() turns the index into a size with a shift:
        // index 2 ("4 m") gives (1 << 2) * 0.5 = 2.
        DropDown area = popupElement.findNiftyControl("dropDownArea", DropDown.class);
        String[] sizes = { "1 m", "2 m", "4 m", "8 m" };
        for (int i = 0; i < sizes.length; i++) area.addItem(sizes[i]);
        // Restores the last confirmed choice, which must be within the items just added.
        area.selectItemByIndex(areaIndex);
        DropDown height = popupElement.findNiftyControl("dropDownHeight", DropDown.class);
        String[] heights = { "1 m", "2 m", "3 m", "5 m", "8 m", "10 m" };
        for (int i = 0; i < heights.length; i++) height.addItem(heights[i]);
        height.selectItemByIndex(heightIndex);
        DropDown view = popupElement.findNiftyControl("dropDownViewDirection", DropDown.class);
        String[] views = { "0", "90", "180", "270" };
        for (int i = 0; i < views.length; i++) view.addItem(views[i]);
        view.selectItemByIndex(viewDirectionIndex);
        DropDown rotation = popupElement.findNiftyControl("dropDownRotationSpeed", DropDown.class);
        String[] speeds = { "0 deg/s", "5 deg/s", "10 deg/s", "20 deg/s" };
        for (int i = 0; i < speeds.length; i++) rotation.addItem(speeds[i]);
        rotation.selectItemByIndex(rotationSpeedIndex);
        // Restores each check box from the saved states, in CHECK_BOXES order.
        for (int i = 0; i < CHECK_BOXES.length; i++)
        {
            popupElement.findNiftyControl(CHECK_BOXES[i], CheckBox.class).setChecked(checked[i]);
        }
        popupElement.findNiftyControl("sliderAlgorithm", Slider.class).setValue(algorithm);
        // The label shows the rounded value, so a stored 3.4 reads as 3.
        popupElement.findElementById("textAlgorithm").getRenderer(TextRenderer.class)
            .setText("" + Math.round(algorithm));

        // Each button gets its own subscriber bound to this dialog, and Nifty delivers only events
        // from the element with that id on this screen.
        nifty.subscribe(screen, "hoverButtonCancel", ButtonClickedEvent.class, new HoverButtonSubscriber(this));
        nifty.subscribe(screen, "hoverButtonOk", ButtonClickedEvent.class, new HoverButtonSubscriber(this));
        nifty.subscribe(screen, "sliderAlgorithm", SliderChangedEvent.class, new AlgorithmSliderSubscriber(this));
        // Closing the window itself raises a WindowClosedEvent on windowHover, which is handled
        // apart from the buttons.
        nifty.subscribe(screen, "windowHover", WindowClosedEvent.class, new HoverRefreshSubscriber(this));
    }

    /** Cancel button: closes and tells the callback. */
    void escape()
    {
        // No static field is written, so the next opening shows the previously confirmed choices
        // again.
        PopupManager2.getInstance().closePrimaryPopup(getName2());
        // The callback is optional; when it is null, only the popup closes.
        if (callback != null) callback.onCancel();
    }

    /** OK button: keeps the choices, closes and tells the callback. */
    void enter()
    {
        // Every widget is read from this popup's element before the popup is closed further down.
        areaIndex = popupElement.findNiftyControl("dropDownArea", DropDown.class).getSelectedIndex();
        heightIndex = popupElement.findNiftyControl("dropDownHeight", DropDown.class).getSelectedIndex();
        viewDirectionIndex = popupElement.findNiftyControl("dropDownViewDirection", DropDown.class).getSelectedIndex();
        rotationSpeedIndex = popupElement.findNiftyControl("dropDownRotationSpeed", DropDown.class).getSelectedIndex();
        for (int i = 0; i < CHECK_BOXES.length; i++)
        {
            checked[i] = popupElement.findNiftyControl(CHECK_BOXES[i], CheckBox.class).isChecked();
        }
        algorithm = popupElement.findNiftyControl("sliderAlgorithm", Slider.class).getValue();
        // Copies the Helix box of each axis (indices 2, 4, 6 and 8: pitch, nick, roll, rudder)
        // into helperAxes; the Me boxes at the odd indices are only stored.
        for (int i = 0; i < 4; i++) PlayerControls.helperAxes[i] = checked[2 + 2 * i];
        PlayerControls.helperSpeed = algorithm;
        // The pad is half the chosen size on each side of the start point.
        PlayerControls.hoverAreaSize = (1 << areaIndex) * 0.5f;
        // Each saved index is mapped through its table: heightIndex 3 gives 5 m and
        // rotationSpeedIndex 2 gives 10 deg/s.
        PlayerControls.hoverHeight = HEIGHTS[heightIndex];
        PlayerControls.hoverView = VIEWS[viewDirectionIndex];
        PlayerControls.hoverRotation = ROTATION_SPEEDS[rotationSpeedIndex];
        // checked[0] and checked[1] belong to the inverted and reverse boxes.
        PlayerControls.hoverInverted = checked[0];
        PlayerControls.hoverReverse = checked[1];
        // Closed only after every value has been read and copied.
        PopupManager2.getInstance().closePrimaryPopup(getName2());
        if (callback != null) callback.onConfirm();
    }

    /** The window was closed: only the popup closes. */
    void moveToCursor()
    {
        // Closes without saving and without calling the callback, unlike escape().
        PopupManager2.getInstance().closePrimaryPopup(getName2());
    }
}
