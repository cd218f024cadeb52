/*
 * Builds and reads back the flight path configuration popup and runs the trail it configures. The
 * constructor registers and shows the popup, restores six drop-downs and the active check box from
 * static fields, and subscribes the two buttons and the window close. confirm() stores the choices
 * in those static fields, closes the popup, clears any running trail and, when active is ticked,
 * adds a new Trail to the EventBus. A Trail reads the static fields on every update, so its shape,
 * size, limit, interval and colours follow the last confirmed settings.
 */
package net.ZaldeVel.ui2;

import com.jme3.material.Material;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Geometry;
import com.jme3.scene.shape.Box;

import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;

import java.util.ResourceBundle;
import java.util.Vector;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.camera.Tickable;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.physics.AbstractBody;
import net.ZaldeVel.ui.ScalableWindow;

import org.openmali.vecmath2.Vector3f;

/**
 * Configuration popup of the flight path: while it is active, symbols are dropped along the
 * flown path and coloured by height or speed.
 */
public final class FlightPathScreen extends ScalableWindow
{
    /**
     * Labels of dropDownType; index 0 makes cube symbols, and any other index makes flat plates
     * with a tenth of the height.
     */
    private static final String[] TYPES = { "Box", "Flat" };
    /**
     * Used as the Box extents for each dropDownSize index.
     */
    private static final float[] SIZES = { 0.1f, 0.2f, 0.4f };
    /**
     * Most symbols kept at once for each dropDownNumber index; when the limit is passed, the
     * oldest are removed first.
     */
    private static final int[] NUMBERS = { 50, 100, 200, 500 };
    /**
     * Seconds between two symbols for each dropDownFrequency index.
     */
    private static final float[] FREQUENCIES = { 0.1f, 0.25f, 0.5f };
    /**
     * Saved selections shared by the popup and the running trail; size, number and frequency start
     * at index 1 (0.2, 100, 0.25 s) and the others at 0.
     */
    private static int type, size = 1, number = 1, frequency = 1, variable, colorMap;
    private static boolean active;
    /**
     * At most one trail exists, because confirm() clears the previous one before it makes a new
     * one.
     */
    private static Trail trail;

    /** The host: FlightPathWindowBuilder reads its layer element. */
    Simulator nifty;
    ResourceBundle bundle;
    Element popupElement;
    int windowWidth = 320, windowHeight = 330;

    public FlightPathScreen(Simulator host)
    {
        super(320, 330, 320, 320, 330, 330, "popupFlightPath");
        nifty = host;
        bundle = Translations.getInstance().getBundle();

        // The popup is registered under getName2() plus "Builder" and created with the id
        // getName2(), the same id used to show and close it.
        PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");
        popupBuilder.childLayoutAbsolute();
        popupBuilder.registerPopup(host.getNifty());
        popupElement = host.getNifty().createPopupWithId(getName2() + "Builder", getName2());
        // The controls filled below only exist once this build has run.
        element = new FlightPathWindowBuilder(this, "windowFlightPath", bundle.getString("flightPathConfiguration"))
            .build(host.getNifty(), host.getScreen(), popupElement);
        PopupManager2.getInstance().showPrimaryPopup(host.getScreen(), getName2(), null);

        // Each list restores its last confirmed index, and its labels must keep the order of the
        // table it indexes: index 2 of dropDownNumber means 200 symbols.
        fill("dropDownType", TYPES, type);
        fill("dropDownSize", new String[] { "0.1 m", "0.2 m", "0.4 m" }, size);
        fill("dropDownNumber", new String[] { "50", "100", "200", "500" }, number);
        fill("dropDownFrequency", new String[] { "0.1 s", "0.25 s", "0.5 s" }, frequency);
        // Index 0 colours by height and index 1 by speed.
        fill("dropDownVariable", new String[] { bundle.getString("height"), "Speed" }, variable);
        fill("dropDownColorMap", new String[] { "Blue-Red", "Green-Red", "Grey", "Red", "Blue" }, colorMap);
        popupElement.findNiftyControl("checkBoxActive", CheckBox.class).setChecked(active);

        // One subscriber instance is shared by both buttons and registered once for each button
        // id.
        FlightPathButtonSubscriber buttons = new FlightPathButtonSubscriber(this);
        host.getNifty().subscribe(host.getScreen(), "flightPathButtonOk", ButtonClickedEvent.class, buttons);
        host.getNifty().subscribe(host.getScreen(), "flightPathButtonCancel", ButtonClickedEvent.class, buttons);
        host.getNifty().subscribe(host.getScreen(), "windowFlightPath", WindowClosedEvent.class, new DialogCloseSubscriber(this));
    }

    /**
     * Adds the labels in order, then selects the given index, which must lie within items.
     */
    private void fill(String id, String[] items, int selected)
    {
        DropDown dropDown = popupElement.findNiftyControl(id, DropDown.class);
        for (int i = 0; i < items.length; i++) dropDown.addItem(items[i]);
        dropDown.selectItemByIndex(selected);
    }

    String screenId()
    {
        return getName2();
    }

    /**
     * Only closes the popup; the saved settings and any running trail are left as they are.
     */
    static void close(FlightPathScreen screen)
    {
        PopupManager2.getInstance().closePrimaryPopup(screen.getName2());
    }

    /** Keeps the choices and starts or stops the trail. */
    static void confirm(FlightPathScreen screen)
    {
        Element p = screen.popupElement;
        // Every widget is read from this popup's element before close() runs below.
        type = p.findNiftyControl("dropDownType", DropDown.class).getSelectedIndex();
        size = p.findNiftyControl("dropDownSize", DropDown.class).getSelectedIndex();
        number = p.findNiftyControl("dropDownNumber", DropDown.class).getSelectedIndex();
        frequency = p.findNiftyControl("dropDownFrequency", DropDown.class).getSelectedIndex();
        variable = p.findNiftyControl("dropDownVariable", DropDown.class).getSelectedIndex();
        colorMap = p.findNiftyControl("dropDownColorMap", DropDown.class).getSelectedIndex();
        active = p.findNiftyControl("checkBoxActive", CheckBox.class).isChecked();
        close(screen);
        // The old trail is stopped and its symbols removed even when active is now unticked, so
        // unticking ends the trail.
        if (trail != null) trail.clear();
        trail = null;
        if (active)
        {
            // A new trail starts with no symbols and a zero timer, so its first symbol appears
            // after one full interval.
            trail = new Trail(screen.nifty);
            EventBus.getInstance().add(trail);
        }
    }

    /** Drops a symbol at the helicopter every FREQUENCIES[frequency] seconds. */
    private static final class Trail implements Tickable
    {
        private final Simulator app;
        /**
         * Symbols in creation order, oldest first, so index 0 is the one removed when the limit is
         * passed.
         */
        private final Vector symbols = new Vector();
        /**
         * Seconds since the last symbol was dropped.
         */
        private float time;
        /**
         * Set by clear(); from then on update() returns true and adds nothing.
         */
        private boolean done;

        Trail(Simulator app)
        {
            this.app = app;
        }

        public boolean update(long timeInNanos, long intervalInNanos)
        {
            // Once clear() has run, this trail only reports true.
            if (done) return true;
            // Converts nanoseconds to seconds, so an interval of 16,666,667 ns adds about 0.0167
            // s.
            time += intervalInNanos * 1.0E-9f;
            // While there is no helicopter the timer is not reset, so a symbol is dropped on the
            // first update after one appears.
            if (time < FREQUENCIES[frequency] || app.getHelicopter() == null) return false;
            // Reset to zero rather than reduced by the interval, so leftover time is dropped and
            // symbols are at least one interval apart.
            time = 0f;
            AbstractBody body = app.getHelicopter().getBody();
            Vector3f p = body.getPosition();
            Vector3f v = body.getVelocity();
            // Height up to 50 m or speed up to 25 m/s spans the colour map.
            float value = variable == 0 ? p.getY() / 50f : (float) Math.sqrt(v.getX() * v.getX() + v.getY() * v.getY() + v.getZ() * v.getZ()) / 25f;
            // Clamps to 0..1: a height of 60 m gives 1.2 and becomes 1, a negative height becomes
            // 0, and a velocity of (3, 0, 4) gives 5 / 25 = 0.2.
            value = Math.max(0f, Math.min(1f, value));
            float s = SIZES[size];
            // Flat symbols get a tenth of the height extent, so size index 1 gives extents 0.2,
            // 0.02 and 0.2.
            Geometry g = new Geometry("flightPathSymbol", new Box(s, type == 0 ? s : s * 0.1f, s));
            // Each symbol gets its own unshaded material, so each keeps the colour it was given.
            Material m = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");
            m.setColor("Color", color(value));
            g.setMaterial(m);
            g.setLocalTranslation(p.getX(), p.getY(), p.getZ());
            symbols.add(g);
            app.addSceneObject(new HelicopterAddedEvent(g, app.getRootNode()));
            // With a limit of 100, adding the 101st symbol removes the oldest one.
            if (symbols.size() > NUMBERS[number])
            {
                app.removeSceneObject(new HelicopterAddedEvent(symbols.remove(0), app.getRootNode()));
            }
            return false;
        }

        /**
         * Maps a value from 0 to 1 by colorMap: 0 runs blue to red, 1 green to red, 2 black to
         * white, 3 black to red, and any other map black to blue; in map 0, a value of 0.25 gives
         * (0.25, 0, 0.75).
         */
        private ColorRGBA color(float value)
        {
            switch (colorMap)
            {
            case 0: return new ColorRGBA(value, 0f, 1f - value, 1f);
            case 1: return new ColorRGBA(value, 1f - value, 0f, 1f);
            case 2: return new ColorRGBA(value, value, value, 1f);
            case 3: return new ColorRGBA(value, 0f, 0f, 1f);
            default: return new ColorRGBA(0f, 0f, value, 1f);
            }
        }

        /**
         * Marks the trail done and removes each of its symbols from the scene, then empties the
         * list so that no symbol is removed twice.
         */
        void clear()
        {
            done = true;
            for (int i = 0; i < symbols.size(); i++)
            {
                app.removeSceneObject(new HelicopterAddedEvent(symbols.get(i), app.getRootNode()));
            }
            symbols.clear();
        }
    }
}
