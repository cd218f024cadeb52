package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.IndexListener;
import net.ZaldeVel.nifty.PopupMenu;

/**
 * History submenu of the scene menu: one item per entry of a RecentItemsList, in list order, hung
 * on item parentIndex of the scene menu. Subclasses act on the picked entry in onIndexSelected.
 */
public abstract class ListChangeListener extends BaseMenu implements IndexListener {
    /** the history shown; list and items are the same object */
    protected RecentItemsList list;
    protected RecentItemsList items;
    /** index of the scene menu item that opens this submenu */
    private int parentIndex;
    /** number of items the current menu was built with */
    private int itemCount;

    public ListChangeListener(MainApp _app, Simulator _gameState, Nifty _nifty, Screen _screen, RecentItemsList _list, int _parentIndex) {
        super(_app, _gameState, _nifty, _screen);
        this.list = _list;
        this.items = _list;
        this.parentIndex = _parentIndex;
        createMenu();
    }

    /**
     * The list is not set yet when BaseMenu calls this, so the menu is made by createMenu.
     */
    @Override
    protected void buildMenu() {
    }

    /**
     * Items can only be added before a menu is first shown, so every change builds a new menu.
     */
    private void createMenu() {
        menu = new PopupMenu(nifty, screen, false, this);
        itemCount = list.size();
        for (int i = 0; i < itemCount; i++) {
            menu.addItem(list.getDisplayText(i), true, null);
        }
        menu.setListener(this);
    }

    /**
     * Called by the list when its order or content changed: the old menu is disposed and the new
     * one takes its place in the scene menu, the way SceneMenu replaces its colour menu.
     */
    public final void onListChanged() {
        menu.dispose();
        createMenu();
        PopupMenu parent = gameState.soundListener.getMenu();
        parent.setSubMenu(parentIndex, menu);
        parent.show();
    }

    /**
     * The entries are file names, so a locale change leaves them; the texts are set again from the
     * list for the items the menu has.
     */
    @Override
    public void refresh2() {
        for (int i = 0; i < itemCount && i < list.size(); i++) {
            menu.setItemText(i, list.getDisplayText(i));
        }
    }

    @Override
    public void onIndexChanged(int changedIndex) {
    }

    @Override
    public void onIndexCleared(int clearedIndex) {
    }

    @Override
    public int computeMenuWidth() {
        // Same sizing rule as the other menus: widest entry, at least 100, then ceil × 1.2.
        float maxWidth = 100.0F;
        for (int i = 0; i < list.size(); i++) {
            float textWidth;
            if ((textWidth = FontManager.getInstance().getTextWidth(list.getDisplayText(i))) > maxWidth) {
                maxWidth = textWidth;
            }
        }
        return (int) (Math.ceil(maxWidth) * 1.2F);
    }
}
