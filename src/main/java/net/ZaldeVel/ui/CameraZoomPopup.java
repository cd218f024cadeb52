/*
 * Builds the camera zoom popup, fills its controls from the CameraSettings singleton, and writes
 * the edited values back when confirmed. The constructor creates and shows the popup, then loads
 * each control, converting radians to degrees and fractions to percent. It then subscribes
 * listeners for the zoom slider, the OK and cancel buttons and the window close. applyAndClose
 * reads every control, applies the inverse conversions, passes the values to CameraSettings.set,
 * applies graphics settings and closes. Every control is looked up by id under root, so those ids
 * must match the ones the window builder creates.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.Slider;
import de.lessvoid.nifty.controls.SliderChangedEvent;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import org.bushe.swing.event.EventTopicSubscriber;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.CameraSettings;

/**
 * Camera zoom configuration popup
 */
public final class CameraZoomPopup extends ScalableWindow {

    private Screen screen; //Nifty screen
    private Nifty nifty; //Nifty
    Simulator owner; //Owner
    ResourceBundle bundle; //Resource bundle
    /**
     * All three names refer to the same bundle object as messages; bundle is assigned separately
     * in the constructor by the same call.
     */
    ResourceBundle messages = Translations.getInstance().getBundle(), resourceBundle = messages, strings = messages;
    private EventTopicSubscriber zoomListener; //Listener for zoom slider
    private EventTopicSubscriber buttonListener; //Listener for OK and cancel buttons
    private EventTopicSubscriber windowListener; //Listener for window close
    /**
     * Search root for every control lookup in the constructor, updateZoomLabel and applyAndClose,
     * so it must be set before any of them run.
     */
    Element root = null; //Builder root

    /**
     * Constructor for creating window
     */
    public CameraZoomPopup(Simulator parentPopup) {
        super(600, 450, 600, 600, 450, 450, "popupCamera");
        owner = parentPopup;
        screen = owner.getScreen();
        nifty = owner.getNifty();
        bundle = Translations.getInstance().getBundle();
        if (root == null) {
            // The popup is registered under the window name plus "Builder", then created with the
            // id from getName2(), the name the popup manager later shows and closes it by.
            final PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder"); //Modal builder
            popupBuilder.childLayoutAbsolute();
            popupBuilder.registerPopup(nifty);
            root = nifty.createPopupWithId(getName2() + "Builder",
                    getName2());
        }
        // element comes from the superclass; the window with id windowCamera, which the
        // window-closed listener subscribes to, is built into root only when none exists yet.
        if (element == null) {
            CenteredWindowBuilder2 popupWindow = new CenteredWindowBuilder2(this, "windowCamera",
                    bundle.getString("zoomCameraConfiguration")); //Modal builder
            element = popupWindow.build(nifty, screen, root);
        }
        PopupManager2.getInstance().showPrimaryPopup(screen, getName2(), null);

        //Fill in values in controls
        final DropDown dropdown = root.findNiftyControl("dropDownFpvMode", DropDown.class);
        // Item order fixes the index mapping used below and in applyAndClose: pilot is index 0, so
        // a stored FPV mode of -1 selects pilot and a mode of 2 selects ground.
        dropdown.addItem(bundle.getString("fpvModePilot"));
        dropdown.addItem(bundle.getString("fpvModeRigid"));
        dropdown.addItem(bundle.getString("fpvModeFlexible"));
        dropdown.addItem(bundle.getString("fpvModeGround"));
        final DropDown dropdown2 = root.findNiftyControl("dropDownDistance", DropDown.class);
        // Thirteen fixed labels with indices 0 to 12; the stored distance is an index into this
        // list, not a length, so reordering or inserting items changes what saved settings mean.
        dropdown2.addItem("2.0 m");
        dropdown2.addItem("2.5 m");
        dropdown2.addItem("3.0 m");
        dropdown2.addItem("3.5 m");
        dropdown2.addItem("4.0 m");
        dropdown2.addItem("5.0 m");
        dropdown2.addItem("6.0 m");
        dropdown2.addItem("7.5 m");
        dropdown2.addItem("10 m");
        dropdown2.addItem("12.5 m");
        dropdown2.addItem("15 m");
        dropdown2.addItem("17.5 m");
        dropdown2.addItem("20 m");
        final CameraSettings currentCamera = CameraSettings.getInstance(); //Current camera
        CheckBox cb = root.findNiftyControl("checkBoxAutoZoomOn", CheckBox.class);
        cb.setChecked(currentCamera.isAutoZoomOn());
        final Slider zoomSlider = root.findNiftyControl("sliderGlobalZoom", Slider.class);
        // Global zoom is stored as a fraction and shown as a percent: 1.25 sets the slider to 125
        // and the label to 125%.
        zoomSlider.setValue(100f * currentCamera.getGlobalZoom());
        updateZoomLabel(100f * currentCamera.getGlobalZoom());
        cb = root.findNiftyControl("checkBoxAutoZoomInnerAreaOn", CheckBox.class);
        cb.setChecked(currentCamera.isAutoZoomInnerZoomOn());
        TextField tf = root.findNiftyControl("cameraGlobalAutoZoomReferenceDistance", TextField.class);
        float autoRange = currentCamera.getAutoZoomReferenceDistance(); //Auto range value
        // Rounded to a whole number for display, so 152.6 appears as 153 and is saved back as 153
        // if OK is pressed.
        tf.setText("" + Math.round(autoRange));
        cb = root.findNiftyControl("checkBoxHorizontalCameraMode", CheckBox.class);
        cb.setChecked(currentCamera.isSoftCameraModeHorizontalOn());
        cb = root.findNiftyControl("checkBoxVerticalCameraMode", CheckBox.class);
        cb.setChecked(currentCamera.isSoftCameraModeVerticalOn());
        tf = root.findNiftyControl("cameraHorizontalZoomMaximalAngularVelocity", TextField.class);
        float value = currentCamera.getMaxAngularVelocityHorizontal(); //Horizontal max velocity
        value *= 57.295776f; //Radians to degrees
        // For example 1.0 rad/s becomes 57.3 degrees per second and is shown as 57.
        tf.setText("" + Math.round(value));
        tf = root.findNiftyControl("cameraVerticalZoomMaximalAngularVelocity", TextField.class);
        value = currentCamera.getMaxAngularVelocityVertical(); //Vertical max velocity
        value *= 57.295776f; //Radians to degrees
        tf.setText("" + Math.round(value));
        tf = root.findNiftyControl("cameraHorizontalZoomTimeConstant", TextField.class);
        float timeConstant = currentCamera.getTimeConstantHorizontal(); //Horizontal time constant
        // Time constants are shown unrounded through float formatting, so 0.5 appears as 0.5.
        tf.setText("" + (timeConstant));
        tf = root.findNiftyControl("cameraVerticalZoomTimeConstant", TextField.class);
        timeConstant = currentCamera.getTimeConstantVertical(); //Vertical time constant
        tf.setText("" + (timeConstant));
        tf = root.findNiftyControl("cameraHorizontalZoomInnerArea", TextField.class);
        // Stored fraction is shown as a rounded percent: 0.35 appears as 35.
        value = currentCamera.getInnerAreaFractionHorizontal() * 100f; //Horizontal inner area
        tf.setText("" + Math.round(value));
        tf = root.findNiftyControl("cameraVerticalZoomInnerArea", TextField.class);
        value = currentCamera.getInnerAreaFractionVertical() * 100f; //Vertical inner area
        tf.setText("" + Math.round(value));
        tf = root.findNiftyControl("cameraDefaultAngle", TextField.class);
        value = currentCamera.getDefaultViewAngle();        //Rounds value to nearest tenth
        // Converts radians to tenths of a degree and rounds: 0.5 rad gives 286.48, rounded to 286,
        // then divided by 10 below to show 28.6.
        value = Math.round(value * 1800f / Math.PI);
        tf.setText("" + value / 10);
        tf = root.findNiftyControl("cameraMinimalAngle", TextField.class);
        // Minimal and maximal angles are already in degrees, so they are only rounded.
        value = currentCamera.getMinFieldOfViewDegree(); //Minimal angle
        tf.setText("" + Math.round(value));
        tf = root.findNiftyControl("cameraMaximalAngle", TextField.class);
        value = currentCamera.getMaxFieldOfViewDegree(); //Maximal angle
        tf.setText("" + Math.round(value));
        cb = root.findNiftyControl("checkBoxKeepGroundInView", CheckBox.class);
        cb.setChecked(currentCamera.isKeepGroundInView());
        final CheckBox checkBox = root.findNiftyControl("checkBoxFpvOn", CheckBox.class);
        checkBox.setChecked(currentCamera.isFpvOn());
        DropDown dropDown = root.findNiftyControl("dropDownFpvMode", DropDown.class);
        // Offset by one to match the item order above; applyAndClose subtracts the same one.
        dropDown.selectItemByIndex(currentCamera.getFpvRigidMode() + 1);
        dropDown = root.findNiftyControl("dropDownDistance", DropDown.class);
        // Used as is, so the stored index must lie within the 13 distance items.
        dropDown.selectItemByIndex(currentCamera.getFpvDistanceIndex());
        //Install listeners
        zoomListener = new GlobalZoomSliderSubscriber(this);
        // One subscriber serves both the cancel and the OK button, receiving the
        // ButtonClickedEvent for either id.
        if (buttonListener == null) buttonListener = new CameraButtonSubscriber(this);
        windowListener = new ActionEventSubscriber(this);
        // Each subscription is keyed by screen and control id, so it fires only for the ids built
        // into this window.
        nifty.subscribe(screen, "sliderGlobalZoom", SliderChangedEvent.class, zoomListener);
        nifty.subscribe(screen, "cameraButtonCancel", ButtonClickedEvent.class, buttonListener);
        nifty.subscribe(screen, "cameraButtonOk", ButtonClickedEvent.class, buttonListener);
        nifty.subscribe(screen, "windowCamera", WindowClosedEvent.class, windowListener);
        postDelayed("cameraButtonOk");
    }

    /**
     * Writes the value as a whole percent into the text element beside the slider; the cast
     * truncates, so 99.7 shows as 99%.
     */
    void updateZoomLabel(float value) {
        final Element up = root.findElementById("sliderGlobalZoomValue");
        TextRenderer tr = up.getRenderer(TextRenderer.class);
        tr.setText(((int) value) + "%");
    }

    /**
     * Close the popup window
     */
    final void closePopup() {
        // Closes by the same name the constructor used to show the popup.
        PopupManager2.getInstance().closePrimaryPopup(getName2());
    } //End of closePopup method

    /**
     * Store the values of the controls in the camera settings and close the popup
     */
    final void applyAndClose() {
        // Each field goes back through the inverse of the constructor's conversion: degrees to
        // radians, percent to fraction, FPV index minus one. Argument order must match
        // CameraSettings.set. Float.parseFloat throws NumberFormatException on non-numeric text,
        // so nothing is stored and the popup stays open. The default angle is shown rounded to a
        // tenth, so pressing OK unedited can shift it by up to 0.05 degree.
        CameraSettings.getInstance().set(
                root.findNiftyControl("checkBoxAutoZoomOn", CheckBox.class).isChecked(),
                root.findNiftyControl("checkBoxHorizontalCameraMode", CheckBox.class).isChecked(),
                root.findNiftyControl("checkBoxVerticalCameraMode", CheckBox.class).isChecked(),
                0.017453292f * Float.parseFloat(root.findNiftyControl("cameraHorizontalZoomMaximalAngularVelocity",
                        TextField.class).getRealText()), //Degrees to radians
                0.017453292f * Float.parseFloat(root.findNiftyControl("cameraVerticalZoomMaximalAngularVelocity",
                        TextField.class).getRealText()),
                Float.parseFloat(root.findNiftyControl("cameraHorizontalZoomTimeConstant",
                        TextField.class).getRealText()),
                Float.parseFloat(root.findNiftyControl("cameraVerticalZoomTimeConstant",
                        TextField.class).getRealText()),
                root.findNiftyControl("sliderGlobalZoom", Slider.class).getValue() * 0.01f,
                0.01f * Float.parseFloat(root.findNiftyControl("cameraHorizontalZoomInnerArea",
                        TextField.class).getRealText()),
                0.01f * Float.parseFloat(root.findNiftyControl("cameraVerticalZoomInnerArea",
                        TextField.class).getRealText()),
                0.017453292f * Float.parseFloat(root.findNiftyControl("cameraDefaultAngle",
                        TextField.class).getRealText()),
                root.findNiftyControl("checkBoxKeepGroundInView", CheckBox.class).isChecked(),
                root.findNiftyControl("checkBoxAutoZoomInnerAreaOn", CheckBox.class).isChecked(),
                Float.parseFloat(root.findNiftyControl("cameraGlobalAutoZoomReferenceDistance",
                        TextField.class).getRealText()),
                Float.parseFloat(root.findNiftyControl("cameraMinimalAngle", TextField.class).getRealText()),
                Float.parseFloat(root.findNiftyControl("cameraMaximalAngle", TextField.class).getRealText()),
                root.findNiftyControl("checkBoxFpvOn", CheckBox.class).isChecked(),
                root.findNiftyControl("dropDownFpvMode", DropDown.class).getSelectedIndex() - 1,
                root.findNiftyControl("dropDownDistance", DropDown.class).getSelectedIndex());
        // Runs only after CameraSettings holds the new values and before the popup closes.
        Simulator.applyGraphicsSettings();
        closePopup();
    } //End of applyAndClose method

} //CameraZoomPopup class
