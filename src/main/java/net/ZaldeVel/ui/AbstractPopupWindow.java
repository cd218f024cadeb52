/*
 * Base for popups built on ScalableWindow. It fixes the window at 300 wide with the given height
 * and takes the screen and Nifty instance from the simulator, so subclasses can build their
 * elements once the super constructor returns. Moves are ignored. Showing locks the cursor
 * controller's menu and hiding unlocks it, so each show should be paired with hide2.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

/**
 * Base class for popup windows with common functionality.
 */
public abstract class AbstractPopupWindow extends ScalableWindow {
    net.ZaldeVel.engine.Simulator context;
    Screen screen;
    Nifty nifty;
    Element popupElement;

    public AbstractPopupWindow(
            final int width,
            final int height,
            final net.ZaldeVel.engine.Simulator simulator,
            final Element popupElement
    ) {
        // the width is always fixed at 300
        super(300, height, 300, 300, height, height, "popupWarning");
        this.context = simulator;
        this.popupElement = popupElement;
        this.screen = simulator.getScreen();
        this.nifty = simulator.getNifty();
    }

    @Override
    public final float getWidth2() {
        return width;
    }

    @Override
    public final float getHeight2() {
        return height;
    }

    @Override
    public final void moveBy(final float x, final float y) {
        // Popups cannot be moved.
    }

    @Override
    public final void hide2() {
        super.hide2();
        net.ZaldeVel.engine.CursorController.getInstance().setMenuLocked(false);
    }

    @Override
    public final void show() {
        super.show();
        // The lock is set only after super.show() finishes, and hide2 clears it only after
        // super.hide2(), so the flag follows the popup's visibility.
        net.ZaldeVel.engine.CursorController.getInstance().setMenuLocked(true);
    }
}
