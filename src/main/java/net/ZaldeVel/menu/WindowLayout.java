package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.camera.StatusDisplay;
import net.ZaldeVel.localization.LocaleListener;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.nifty.ScreenSizeController;
import net.ZaldeVel.nifty.SizeListener;

/**
 * The menu bar at the top of the screen and its eight drop-down menus. The bar is the PopupMenu
 * with id "menu" that a click on the screen opens (NiftyScreenController.showMenu). Created by
 * Simulator.initialize on the render thread, after the screen exists.
 */
public final class WindowLayout implements LocaleListener, SizeListener {
    private Nifty nifty;
    private Simulator gameState;
    private PopupMenu bar;

    public WindowLayout(MainApp app, Simulator gameState, Nifty nifty, Screen screen) {
        this.nifty = nifty;
        this.gameState = gameState;
        // A vertical PopupMenu lays its items side by side, each an eighth of the screen wide, and
        // opens their submenus below them. It asks nothing of the width provider.
        bar = new PopupMenu(nifty, screen, 0, 0, true, 1, null);
        // The engine reaches the scene, view and help menus through these fields.
        gameState.soundListener = new SceneMenu(app, gameState, nifty, screen);
        gameState.clock = new ViewSettingsScreen(app, gameState, nifty, screen);
        gameState.detailHandler = new HelpMenuScreen(app, gameState, nifty, screen);
        // the drop-downs in bar order
        BaseMenu[] menus = new BaseMenu[] {
                gameState.soundListener,
                new FlightMenuScreen(app, gameState, nifty, screen),
                new SimulationMenuScreen(app, gameState, nifty, screen),
                new TrainingMenuScreen(app, gameState, nifty, screen),
                gameState.clock,
                new SettingsMenuScreen(app, gameState, nifty, screen),
                new MainMenu(app, gameState, nifty, screen),
                gameState.detailHandler
        };
        for (int i = 0; i < menus.length; i++) {
            bar.addItem("", true, menus[i].getMenu());
        }
        // Builds the elements of the bar and of every menu below it. Item texts can only be set
        // once the elements exist.
        bar.show();
        refresh();
        for (int i = 0; i < menus.length; i++) {
            menus[i].refresh2();
        }
        Translations.getInstance().addListener(this);
        ScreenSizeController.getInstance().registerObserver(this);
    }

    /** Sets the bar titles in the current language. */
    @Override
    public final void refresh() {
        ResourceBundle strings = Translations.getInstance().getBundle();
        bar.setItemText(0, strings.getString("sceneMenu"));
        bar.setItemText(1, strings.getString("flightMenu"));
        bar.setItemText(2, strings.getString("simulationMenu"));
        bar.setItemText(3, strings.getString("trainingMenu"));
        bar.setItemText(4, strings.getString("viewMenu"));
        bar.setItemText(5, strings.getString("settingsMenu"));
        bar.setItemText(6, strings.getString("multiplayerMenu"));
        bar.setItemText(7, strings.getString("helpMenu"));
    }

    /**
     * Distance of the bar from the top of the screen. NiftyScreenController keeps the menus open
     * for clicks in the 20px strip below it.
     */
    public final int getHeight() {
        return bar.getPosY();
    }

    /** Closes any open menu and lays the bar out again for the current screen width. */
    public final void reset() {
        bar.closeAll();
        bar.layout(0, 0, nifty.getRenderEngine().getWidth());
    }

    public final void setMapMode(int mode) {
        StatusDisplay.getInstance().setMode(mode);
    }

    /** Shows the state of the statistics display in the view menu. */
    public final void setStatsVisible(boolean visible) {
        gameState.clock.setShowAerodynamics(visible);
    }

    /** ScreenSizeController passes the new screen size first. */
    @Override
    public final void newSize(int screenWidth, int screenHeight, int newWidth, int newHeight) {
        bar.layout(0, 0, screenWidth);
    }
}
