/*
 * Base for the popup menus. The constructor stores the app, simulator and Nifty screen, calls
 * buildMenu, then registers the instance with the Translations singleton as a locale listener.
 * refresh is final and forwards to refresh2, so subclasses put their label updates in refresh2.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.LocaleListener;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupMenu;

public abstract class BaseMenu
  implements Updatable2, LocaleListener
{
  protected PopupMenu menu;
  protected Nifty nifty;
  protected Screen screen;
  protected ResourceBundle strings;
  protected MainApp app;
  protected Simulator gameState;

  public BaseMenu(MainApp app, Simulator gameState, Nifty nifty, Screen screen)
  {
    this.app = app;
    this.gameState = gameState;
    this.nifty = nifty;
    this.screen = screen;
    // buildMenu runs inside this super constructor, before the subclass constructor body, so any
    // subclass state that is assigned after the super call is still unset here.
    buildMenu();
    Translations.getInstance().addListener(this);
  }

  protected abstract void buildMenu();

  public abstract void refresh2();

  @Override
  public final void refresh()
  {
    refresh2();
  }

  public final PopupMenu getMenu()
  {
    return this.menu;
  }
}
