/*
 * Base class for windows whose size follows screen-size notifications while staying within
 * per-window minimum and maximum bounds. Each instance registers itself with ScreenSizeController
 * as a SizeListener when constructed. newSize clamps the requested size, pushes the window back
 * inside the screen's right and bottom edges, calls the onResize hook and then re-lays out the
 * parent element. A subclass must assign element: until it does, newSize, show and hide2 do
 * nothing, while getX and getY require it. show applies a looser rule that keeps a third of the
 * window on the display before making it visible, and the Draggable setters have no effect.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.tools.SizeValue;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.camera.Tickable;
import net.ZaldeVel.display.Draggable;
import net.ZaldeVel.nifty.ScreenSizeController;
import net.ZaldeVel.nifty.SizeListener;

import org.lwjgl.opengl.Display;

public abstract class ScalableWindow implements Draggable, SizeListener {
    /**
     * This is the Nifty element for the window. It stays null until a subclass assigns it, and
     * every method that uses it checks for null except getX and getY.
     */
    protected Element element = null;
    /**
     * Current size in pixels. The constructor stores the initial values unclamped, and newSize
     * clamps a dimension only when it applies a change to it.
     */
    public int width;
    public int height;
    /**
     * Inclusive size limits, which are applied only when newSize changes the matching dimension.
     */
    private int minWidth;
    private int maxWidth;
    private int minHeight;
    private int maxHeight;
    /**
     * Name returned by all four name getters.
     */
    private String name;

    /**
     * Delegates with a 200 by 200 size, width limits of 100 to 800 and height limits of 200 to
     * 600.
     */
    public ScalableWindow(int hint, String name) {
        this(200, 200, 100, 800, 200, 600, name);
    }

    /**
     * Registration happens inside the constructor, so a size notification can arrive before a
     * subclass sets element, and newSize handles that by checking for null.
     */
    public ScalableWindow(int width, int height, int minWidth, int maxWidth, int minHeight, int maxHeight, String name) {
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.name = name;
        ScreenSizeController.getInstance().registerObserver(this);
    }

    /**
     * A zero or unchanged newWidth or newHeight leaves that dimension alone. Otherwise the value
     * is clamped to its bounds and written as a pixel constraint.
     */
    @Override
    public void newSize(int screenWidth, int screenHeight, int newWidth, int newHeight) {
        if (this.element != null) {
            int moved = 0;
            int resized = 0;
            // The position is read before any change, so the edge checks below combine the old X
            // and Y with the new size.
            int x = this.element.getX();
            int y = this.element.getY();
            if (newWidth != 0 && newWidth != this.width) {
                this.width = newWidth;
                // Example: newWidth 950 with bounds of 100 to 800 stores 800, and newWidth 50
                // stores 100.
                if (this.width < this.minWidth) {
                    this.width = this.minWidth;
                }

                if (this.width > this.maxWidth) {
                    this.width = this.maxWidth;
                }

                this.element.setConstraintWidth(new SizeValue(this.width + "px"));
                resized = 1;
            }

            if (newHeight != 0 && newHeight != this.height) {
                this.height = newHeight;
                if (this.height < this.minHeight) {
                    this.height = this.minHeight;
                }

                if (this.height > this.maxHeight) {
                    this.height = this.maxHeight;
                }

                this.element.setConstraintHeight(new SizeValue(this.height + "px"));
                resized = 1;
            }

            // Example: on a screen 1024 wide with x 400 and width 800, the sum 1200 exceeds 1024,
            // so X becomes 224. A window wider than the screen gets a negative X, and a screen
            // size of zero or less skips the check.
            if (screenWidth > 0) {
                if (x + this.width > screenWidth) {
                    this.element.setConstraintX(new SizeValue(screenWidth - this.width + "px"));
                    moved = 1;
                }
            }

            if (screenHeight > 0) {
                if (y + this.height > screenHeight) {
                    this.element.setConstraintY(new SizeValue(screenHeight - this.height + "px"));
                    moved = 1;
                }
            }

            // onResize runs after the new constraints are set and before the parent is re-laid
            // out.
            if (resized != 0) {
                this.onResize();
            }

            // Nifty applies changed constraints when the parent lays out again, so this step runs
            // whenever either the position or the size changed.
            if (moved != 0 || resized != 0) {
                Element parent = this.element.getParent();
                parent.layoutElements();
            }

        }
    }

    /**
     * Hook with an empty default, which newSize calls after a width or height change.
     */
    protected void onResize() {
    }

    /**
     * Does nothing until element is set.
     */
    public void hide2() {
        if (this.element != null) {
            this.element.hide();
        }
    }

    /**
     * Clamps the position against the LWJGL display size rather than the size passed to newSize,
     * re-lays out the parent and then shows the element. Does nothing until element is set.
     */
    public void show() {
        if (this.element != null) {
            ScalableWindow window = this;
            int x = this.element.getX();
            int y = window.element.getY();
            int screenWidth = Display.getWidth();
            int screenHeight = Display.getHeight();
            // keep at least a third of the window on screen
            if (x + window.width / 3 > screenWidth) {
                window.element.setConstraintX(new SizeValue(screenWidth - window.width / 3 + "px"));
            }

            if (y + window.height / 3 > screenHeight) {
                window.element.setConstraintY(new SizeValue(screenHeight - window.height / 3 + "px"));
            }

            // This uses the Y read before the adjustments, and a window whose top lies above the
            // display is moved to 10 pixels.
            if (y < 0) {
                window.element.setConstraintY(new SizeValue("10px"));
            }

            // Layout runs before show so that the element appears at its corrected position.
            Element parent = window.element.getParent();
            parent.layoutElements();
            this.element.show();
        }

    }

    /**
     * Position comes from the element's constraints, so this Draggable setter does nothing, and
     * moveBy and setHighlighted are empty as well.
     */
    @Override
    public final void setPosition(float x, float y) {
    }

    /**
     * Reads the element directly, so a call made before element is set throws
     * NullPointerException.
     */
    @Override
    public final float getX() {
        return this.element.getX();
    }

    @Override
    public final float getY() {
        return this.element.getY();
    }

    /**
     * Returns the stored, clamped size as a float, not the element's laid-out size.
     */
    @Override
    public float getWidth2() {
        return (float)this.width;
    }

    @Override
    public float getHeight2() {
        return (float)this.height;
    }

    @Override
    public void moveBy(float dx, float dy) {
    }

    @Override
    public final void setHighlighted(boolean highlighted) {
    }

    /**
     * getName2, getPopupId, getPopupName and getName all return the same name given to the
     * constructor.
     */
    public final String getName2() {
        return this.name;
    }

    public final String getPopupId() {
        return this.name;
    }

    public final String getPopupName() {
        return this.name;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Adds a FocusTimerTask for this window to the shared EventBus, passing 1000L and the given
     * element id.
     */
    protected final void postDelayed(String elementId) {
        EventBus.getInstance().add((Tickable) new FocusTimerTask(this, 1000L, elementId));
    }
}
