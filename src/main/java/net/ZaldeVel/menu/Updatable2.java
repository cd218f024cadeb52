package net.ZaldeVel.menu;

/**
 * Supplies the item width of a drop-down PopupMenu. Vertical menus (the bar) do not ask for it.
 */
public interface Updatable2 {
    /**
     * @return the width of each menu item in pixels
     */
    int computeMenuWidth();
}
