/*
 * Opens the promenade training popup and restores three drop-downs, ten check boxes and the
 * algorithm slider from static fields. It then subscribes listeners to the buttons, the slider,
 * the first eight check boxes and the window close. confirm reads every control back into those
 * statics and publishes walking speed, helper axes and helper speed to PlayerControls before it
 * closes the popup. cancel and onRefresh only close it; cancel also reaches the callback. Because
 * the settings live in statics, the next popup shows the last confirmed ones.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;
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

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Configuration popup of the promenade training: the pilot walks along while the helicopter
 * flies. Left: who controls which axis; right: height, walking speed, hover area and the stick options.
 */
public final class PromenadePopup extends ScalableWindow
{
    /** The Helix/Me pairs are kept opposite by CheckBoxPairListener. */
    private static final String[] CHECK_BOXES = { "checkBoxPitchHelix", "checkBoxPitchMe",
        "checkBoxNickHelix", "checkBoxNickMe", "checkBoxRollHelix", "checkBoxRollMe",
        "checkBoxRudderHelix", "checkBoxRudderMe", "checkBoxReverse", "checkBoxInverted" };
    /**
     * Parallel to CHECK_BOXES, with index 2*i for axis i's Helix box and 2*i+1 for its Me box.
     * Helix starts checked for pitch, nick and roll, Me starts checked for rudder, and reverse and
     * inverted start unchecked.
     */
    private static boolean[] checked = { true, false, true, false, true, false, false, true, false, false };
    /**
     * Walking speeds in m/s, matching the dropDownRevolveTime labels item by item.
     */
    private static final float[] SPEEDS = { 0.7f, 1.0f, 1.4f, 2.0f };
    /**
     * Last confirmed drop-down indexes: speedIndex 2 first shows 1.4 m/s, heightIndex 1 first
     * shows 2 m, and viewIndex 1 first shows 1 m in the area list.
     */
    private static int heightIndex = 1, speedIndex = 2, viewIndex = 1;
    /**
     * Slider value kept between openings and shown rounded in textAlgorithm.
     */
    private static float algorithm = 3f;

    Simulator simulator;
    Screen host;
    Nifty nifty;
    /**
     * Three names for the same bundle object, all assigned together in the constructor.
     */
    ResourceBundle bundle, _bundle, messages;
    Element popupElement;
    boolean reopened;
    private StateCallback callback;

    public PromenadePopup(Simulator inSimulator, boolean inReopened, StateCallback inCallback)
    {
        super(560, 330, 560, 560, 330, 330, "popupPromenade");
        simulator = inSimulator;
        callback = inCallback;
        reopened = inReopened;
        host = inSimulator.getScreen();
        nifty = inSimulator.getNifty();
        bundle = _bundle = messages = Translations.getInstance().getBundle();

        PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");
        popupBuilder.childLayoutAbsolute();
        popupBuilder.registerPopup(nifty);
        popupElement = nifty.createPopupWithId(getName2() + "Builder", getName2());
        element = new FailureWindowBuilder(this, "windowPromenade", bundle.getString("promenadeTraining"))
            .build(nifty, host, popupElement);
        PopupManager2.getInstance().showPrimaryPopup(host, getName2(), null);

        // The height and area labels are fixed text; only the speed list has a parallel array,
        // SPEEDS.
        fill("dropDownHeight", new String[] { "1 m", "2 m", "3 m", "5 m" }, heightIndex);
        fill("dropDownRevolveTime", new String[] { "0.7 m/s", "1.0 m/s", "1.4 m/s", "2.0 m/s" }, speedIndex);
        fill("dropDownArea", new String[] { "1 m", "2 m", "4 m", "8 m" }, viewIndex);
        for (int i = 0; i < CHECK_BOXES.length; i++)
        {
            popupElement.findNiftyControl(CHECK_BOXES[i], CheckBox.class).setChecked(checked[i]);
        }
        popupElement.findNiftyControl("sliderAlgorithm", Slider.class).setValue(algorithm);
        // The label starts as the rounded slider value, so 3.0 shows "3".
        popupElement.findElementById("textAlgorithm").getRenderer(TextRenderer.class)
            .setText("" + Math.round(algorithm));

        nifty.subscribe(host, "promenadeButtonCancel", ButtonClickedEvent.class, new PromenadeButtonListener(this));
        nifty.subscribe(host, "promenadeButtonOk", ButtonClickedEvent.class, new PromenadeButtonListener(this));
        nifty.subscribe(host, "sliderAlgorithm", SliderChangedEvent.class, new TextAlgorithmSliderListener(this));
        CheckBoxPairListener pairs = new CheckBoxPairListener(this);
        // Only the eight Helix/Me boxes, indexes 0 to 7, get the pair listener; reverse and
        // inverted at 8 and 9 are not subscribed.
        for (int i = 0; i < 8; i++)
        {
            nifty.subscribe(host, CHECK_BOXES[i], CheckBoxStateChangedEvent.class, pairs);
        }
        nifty.subscribe(host, "windowPromenade", WindowClosedEvent.class, (EventTopicSubscriber) new PromenadeRefreshListener(this));
    }

    /**
     * Adds the items in order and then selects the saved index, which must lie within items.
     */
    private void fill(String id, String[] items, int selected)
    {
        DropDown dropDown = popupElement.findNiftyControl(id, DropDown.class);
        for (int i = 0; i < items.length; i++) dropDown.addItem(items[i]);
        dropDown.selectItemByIndex(selected);
    }

    /** The window was closed: only the popup closes. */
    static void onRefresh(PromenadePopup popup)
    {
        PopupManager2.getInstance().closePrimaryPopup(popup.getName2());
    }

    void cancel()
    {
        PopupManager2.getInstance().closePrimaryPopup(getName2());
        if (callback != null) callback.onCancel();
    }

    void confirm()
    {
        heightIndex = popupElement.findNiftyControl("dropDownHeight", DropDown.class).getSelectedIndex();
        speedIndex = popupElement.findNiftyControl("dropDownRevolveTime", DropDown.class).getSelectedIndex();
        viewIndex = popupElement.findNiftyControl("dropDownArea", DropDown.class).getSelectedIndex();
        for (int i = 0; i < CHECK_BOXES.length; i++)
        {
            // All ten boxes are read, including reverse and inverted, so they are restored on the
            // next opening.
            checked[i] = popupElement.findNiftyControl(CHECK_BOXES[i], CheckBox.class).isChecked();
        }
        algorithm = popupElement.findNiftyControl("sliderAlgorithm", Slider.class).getValue();
        // speedIndex picks the m/s value: 3 gives 2.0f.
        PlayerControls.promenadeSpeed = SPEEDS[speedIndex];
        // Reads indexes 0, 2, 4 and 6, so helperAxes[i] is true exactly when axis i's Helix box is
        // checked; the Me boxes are not read here.
        for (int i = 0; i < 4; i++) PlayerControls.helperAxes[i] = checked[2 * i];
        PlayerControls.helperSpeed = algorithm;
        PopupManager2.getInstance().closePrimaryPopup(getName2());
        // With a null callback, closing the popup is the only effect.
        if (callback != null) callback.onConfirm();
    }
}
