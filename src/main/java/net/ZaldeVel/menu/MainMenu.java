/*
 * Multiplayer popup menu with eleven items; indexes 2, 5, 7 and 9 are separators, and refresh2
 * fills the other labels from the locale bundle. ModeManager notifications enable the session
 * actions only in ONLINE_CLIENT or ONLINE_SERVER mode. onIndexSelected routes each item index to
 * MultiplayerManager or to a popup, and computeMenuWidth sizes the menu to its widest label.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.chat.MultiplayerManager;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.IndexListener;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.mode.Mode;
import net.ZaldeVel.mode.ModeListener;
import net.ZaldeVel.mode.ModeManager;
import net.ZaldeVel.ui.ClientJoinPopup;
import net.ZaldeVel.ui.ErrorLog;
import net.ZaldeVel.ui.ServerPopup;

public final class MainMenu extends BaseMenu implements IndexListener, ModeListener
{
  public MainMenu(MainApp app, Simulator gameState, Nifty nifty, Screen screen)
  {
    // The super constructor has already run buildMenu, so menu exists before the first mode
    // notification can arrive.
    super(app, gameState, nifty, screen);
    ModeManager.getInstance().addListener(this);
  }

  @Override
  public final void refresh2()
  {
    // The bundle is re-read on every refresh so a language change takes effect. The strings field
    // stays null until refresh2 or computeMenuWidth runs, and onModeChanged and onIndexSelected
    // read it.
    this.strings = Translations.getInstance().getBundle();
    this.menu.setItemText(0, this.strings.getString("startServer"));
    this.menu.setItemText(1, this.strings.getString("joinSession"));
    this.menu.setItemText(3, this.strings.getString("showInfo"));
    this.menu.setItemText(4, this.strings.getString("showChat"));
    this.menu.setItemText(6, this.strings.getString("reloadRemote"));
    // Item 8 reads "stopServer" while this side runs the server and "disconnect" otherwise;
    // onModeChanged repeats the same choice.
    if (MultiplayerManager.getInstance().isRunning())
      this.menu.setItemText(8, this.strings.getString("stopServer"));
    else
      this.menu.setItemText(8, this.strings.getString("disconnect"));
    this.menu.setItemText(10, this.strings.getString("sendSceneDescription"));
  }

  @Override
  protected final void buildMenu()
  {
    // Items are indexed in add order: 0 start, 1 join, 3 info, 4 chat, 6 reload, 8 stop or
    // disconnect, 10 send scene. The dashed items are added with false.
    this.menu = new PopupMenu(this.nifty, this.screen, false, this);
    this.menu.addItem("", true, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("-----------------", false, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("-----------------", false, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("-----------------", false, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("-----------------", false, null);
    this.menu.addItem("", true, null);
    this.menu.setListener(this);
  }

  @Override
  public final void onModeChanged(Mode mode)
  {
    if ((mode == Mode.ONLINE_CLIENT) || (mode == Mode.ONLINE_SERVER))
    {
      // Item 10, send scene description, is enabled only for the server side.
      boolean isServer = mode == Mode.ONLINE_SERVER;
      menu.setItemEnabled(0, false);
      menu.setItemEnabled(1, false);
      if (MultiplayerManager.getInstance().isRunning())
        menu.setItemText(8, strings.getString("stopServer"));
      else
        menu.setItemText(8, strings.getString("disconnect"));
      menu.setItemEnabled(3, true);
      menu.setItemEnabled(4, true);
      menu.setItemEnabled(6, true);
      menu.setItemEnabled(8, true);
      menu.setItemEnabled(10, isServer);
    }
    else
    {
      // Any other mode reverses the pattern: start and join become available, and every session
      // action is disabled.
      menu.setItemEnabled(0, true);
      menu.setItemEnabled(1, true);
      menu.setItemEnabled(3, false);
      menu.setItemEnabled(4, false);
      menu.setItemEnabled(6, false);
      menu.setItemEnabled(8, false);
      menu.setItemEnabled(10, false);
    }
  }

  @Override
  public final void onIndexSelected(int index)
  {
    if (index == 0)
    {
      // Index 0 pauses playback only when no session is active. Index 1 below pauses before it
      // checks.
      if (MultiplayerManager.getInstance().isActive())
        ErrorLog.getInstance().showError(this.strings.getString("clientAlreadyConnected"));
      else
      {
        PlaybackControl.getInstance().pause();
        new ServerPopup(this.gameState);
      }
    }
    else if (index == 1)
    {
      PlaybackControl.getInstance().pause();
      if (MultiplayerManager.getInstance().isActive())
        ErrorLog.getInstance().showError(this.strings.getString("clientAlreadyConnected"));
      else
        new ClientJoinPopup(this.gameState);
    }
    else if (index == 8)
    {
      if (MultiplayerManager.getInstance().isActive())
        MultiplayerManager.getInstance().stopSession("MP22");
    }
    else if (index == 3)
      MultiplayerManager.getInstance().updateInfoPanel();
    else if (index == 4)
      MultiplayerManager.getInstance().refreshChat();
    else if (index == 6)
      MultiplayerManager.getInstance().requestInformation();
    else if (index == 10)
      MultiplayerManager.getInstance().sendScene();
  }

  @Override
  public final void onIndexChanged(int index)
  {
  }

  @Override
  public final void onIndexCleared(int index)
  {
  }

  @Override
  public final int computeMenuWidth()
  {
    // The list covers both texts that item 8 can show, so the width does not change when that
    // label switches.
    String[] labels = new String[8];
    this.strings = Translations.getInstance().getBundle();
    labels[0] = this.strings.getString("startServer");
    labels[1] = this.strings.getString("joinSession");
    labels[2] = this.strings.getString("showInfo");
    labels[3] = this.strings.getString("reloadRemote");
    labels[4] = this.strings.getString("stopServer");
    labels[5] = this.strings.getString("disconnect");
    labels[6] = this.strings.getString("sendSceneDescription");
    labels[7] = this.strings.getString("showChat");
    // A floor of 100 sets the minimum width. For example, a widest label of 150.4 gives ceil 151,
    // times 1.2 is 181.2, and the cast truncates it to 181.
    float maxWidth = 100.0F;
    for (int j = 0; j < labels.length; j++)
    {
      float width = FontManager.getInstance().getTextWidth(labels[j]);
      if (width > maxWidth)
        maxWidth = width;
    }
    return (int)(Math.ceil(maxWidth) * 1.2F);
  }
}
