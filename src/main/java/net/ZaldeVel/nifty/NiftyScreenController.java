/*
 * Serves as the single screen controller that routes UI callbacks to the simulation and its
 * windows. Popup menus are kept by id so that mouse-over, click, show and hide calls reach the
 * right one, with "menu" as the default. Closing takes two steps: close marks a pending close
 * unless the drag controller took the press. myOnRelease then hides the default menu depending on
 * the cursor height, or otherwise refreshes the cursor overlay. Registering with
 * ScreenSizeController keeps screenHeight current for that height test, and annotated handlers
 * react to chat and demo buttons.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.NiftyEventSubscriber;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.screen.ScreenController;

import java.util.HashMap;

import net.ZaldeVel.chat.ChatController;
import net.ZaldeVel.chat.MultiplayerManager;
import net.ZaldeVel.display.DragController;
import net.ZaldeVel.engine.CursorController;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.menu.WindowLayout;
import net.ZaldeVel.ui.ErrorLog;

import utils.BrowserLaunch;

// screen controller
public class NiftyScreenController implements ScreenController, SizeListener {
  private Nifty nifty;
  private Simulator simulation = null;
  /**
   * Raw map from menu id to PopupMenu; each reader casts the value back.
   */
  private HashMap menus;
  private static NiftyScreenController instance = null;
  /**
   * Assumed height until the first newSize call replaces it.
   */
  private int screenHeight = 100;

  public static NiftyScreenController getInstance() {
    // Created lazily on first use; the constructor also registers with ScreenSizeController.
    if (null == instance)instance = new NiftyScreenController();
    return instance;
  }

  private NiftyScreenController() {
    menus = new HashMap();
    ScreenSizeController.getInstance().registerObserver(this);
  }

  public void setSimulation(Simulator s) {
    simulation = s;
  }

  public void setNifty(Nifty n) {
    nifty = n;
  }

  public void setScreen(Screen screen) {
  }

  // add a the new window
  public void registerMenu(PopupMenu m) {
    if (!menus.entrySet().contains(m)) {
      // Menus are keyed by getId(), and unregisterMenu and the forwarding methods look them up by
      // that same id.
      menus.put(m.getId(), m);
    }
  }

  // remove a window
  public void unregisterMenu(PopupMenu m) {
    if (menus.containsKey(m.getId())) {
      menus.remove(m.getId());
    }
  }

  public void bind(final Nifty n, final Screen s) {
    // nothing to do, done in setNifty
  }

  public void onStartScreen() {
  }

  public void onEndScreen() {

  }

  // quit simulation
  public void quit() {
    nifty.gotoScreen("end");
  }

  // mouse was clicked
  public void mouseClicked() {
    // open the default menu
    simulation.openMenuIfIdle();
  }

  // mouse was released
  public void mouseReleased() {
    // update the cursor
    simulation.updateCursorOverlay();
  }


  public void showMenu() {
    // Only the menu registered under the id "menu" is shown; with none registered, this does
    // nothing.
    if (menus.containsKey("menu")) {
      PopupMenu pm = (PopupMenu) menus.get("menu");
      pm.showPopup();
    }
  }

  public void mouseOverMenu(String id, String item) {
    // Unknown ids are ignored rather than failing.
    if (menus.containsKey(id)) {
      PopupMenu pm = (PopupMenu) menus.get(id);
      pm.highlightItem(item);
    }
  }

  public void menuClicked(String id, String item) {
    if (menus.containsKey(id)) {
      PopupMenu pm = (PopupMenu) menus.get(id);
      pm.activateItem(item);
    }
  }

  public void closeMenu() {
    if (menus.containsKey("menu")) {
      PopupMenu pm = (PopupMenu) menus.get("menu");
      pm.hidePopup();
    }
  }

  ////////////////////////////////////////////////////////////////
  // End of life
  ////////////////////////////////////////////////////////////////
  private boolean pendingClose = false;

  public boolean close() {
    return close("");
  }

  // user wants to close the window; the close is done on release
  public boolean close(String foo) {
    // A close request is deferred. If the drag controller does not take the press at the cursor,
    // pendingClose is set and myOnRelease performs the close; the method returns true in both
    // cases.
    if (!DragController.getInstance().press(simulation.getInputManager().getCursorPosition().getX(),
    simulation.getInputManager().getCursorPosition().getY()))
    pendingClose = true;
    return true;
  }

  // only called by myOnRelease
  private void privateClose() {
    // Cleared first so the next release goes back to refreshing the cursor overlay.
    pendingClose = false;

    // handle the default menu
    int border = 0;
    WindowLayout wl = simulation.getUiController();
    // border becomes the top edge of the UI panel, screen height minus panel height; without a
    // panel it stays 0.
    if (wl != null) {
      // get the top position
      border = screenHeight - simulation.getUiController().getHeight();
    }

    int y = (int) simulation.getInputManager().getCursorPosition().getY();
    if (menus.containsKey("menu")) {
      // The default menu stays open only while y lies in the 20-pixel band just above border. For
      // example, with screenHeight 600 and a panel 100 high, border is 500, so y 490 keeps the
      // menu open and y 300 hides it.
      if (y < border - 20 || y > border) {
        PopupMenu pm = (PopupMenu) menus.get("menu");
        pm.hidePopup();
      }
    }

    // reset the timeout
    CursorController.getInstance().resetTimeout();
  }

  public void myOnRelease() {
    // Each release either completes a pending close or refreshes the cursor overlay, never both.
    if (pendingClose) {
      privateClose();
    } else {
      // update the cursor
      simulation.updateCursorOverlay();
    }
  }


  ////////////////////////////////////////////////////////////////
  // Chat input handler
  ////////////////////////////////////////////////////////////////

  // submit (enter)
  @NiftyEventSubscriber(id = "chat_textfield1")
  public void onSubmit1(final String id, final NiftyInputEvent event) {
    // Only a SubmitText event from this text field, matched by name with case ignored, hides the
    // chat.
    if (id.equals("chat_textfield1") && event.toString().equalsIgnoreCase("submittext")) {
      ChatController.getInstance().hide();
    }
  }

  ////////////////////////////////////////////////////////////////
  // Button handler
  ////////////////////////////////////////////////////////////////

  // buttons in the chat window
  @NiftyEventSubscriber(id = "buttonS1")
  public void onEvent1(final String id, final ButtonClickedEvent event) {
    ChatController.getInstance().hide();
  }

  // order button in Demo Ok Dialog
  @NiftyEventSubscriber(id = "buttonOrder")
  public void onEvent3(final String id, final ButtonClickedEvent event) {
    // open the web page
    if (Translations.getInstance().isGerman()) {
      // The order page is chosen by the Translations language check: the German page when
      // isGerman() is true, the other page otherwise.
      BrowserLaunch.openURL("http://www.shop.example/order.shtml");
    } else {
      BrowserLaunch.openURL("http://www.shop.example/order_e.shtml");
    }
  }

  // ok dialog for demo
  @NiftyEventSubscriber(id = "buttonDemoOk")
  public void onEvent4(final String id, final ButtonClickedEvent event) {
    PopupManager.getInstance().hideUnlessRequested();
  }

  // chat input field - just ignore it
  @NiftyEventSubscriber(id = "chat_text")
  public void onEvent99(final String id, final ButtonClickedEvent event) {
  }

  ////////// warning popup MC
  public void buttonWarningUpdate() {
    // update
    ErrorLog.getInstance().openTypePopup();
  }

  public void buttonWarningOk() {
    // closing all popups
    ErrorLog.getInstance().closeAll();
  }

  public void buttonWarningCancel() {
    ErrorLog.getInstance().hide();
  }

  public void buttonWarningOkMitCheckBox() {
    // closing all popups
    ErrorLog.getInstance().closeAll();
  }

  ////////////////////////////////////////////////////////////////
  // Close a Window
  ////////////////////////////////////////////////////////////////


  // close the opened news
  public void closeWindow() {
    ErrorLog.getInstance().hide();
  }


  ////////////////////////////////////////////////////////////////
  // Drag Window
  ////////////////////////////////////////////////////////////////

  public void onResizeChatClick() {
    // begin resizing
    DragController.getInstance().beginDrag(ChatController.getInstance().getChatPanel());
  }

  public void onResizeChatRelease() {
    // stop resizing
    DragController dragController = DragController.getInstance();
    ChatController.getInstance();
    dragController.endDrag();
  }

  public void onResizeTerminalClick() {
    // begin resizing
    DragController.getInstance().beginDrag(ConsoleLog.getInstance().getSink());
  }

  public void onResizeTerminalRelease() {
    // stop resizing
    DragController dragController = DragController.getInstance();
    ConsoleLog.getInstance();
    dragController.endDrag();
  }

  public void onResizePilotInfoClick() {
    // begin resizing
    DragController.getInstance().beginDrag(MultiplayerManager.getInstance().getInfoPanel());
  }

  public void onResizePilotInfoRelease() {
    // stop resizing
    DragController dragController = DragController.getInstance();
    MultiplayerManager.getInstance();
    dragController.endDrag();
  }


  ////////////////////////////////////////////////////////////////
  // Size observer
  ////////////////////////////////////////////////////////////////

  @Override
  public void newSize(int w, int h, int oldw, int oldh) {
    // Only the new height is kept; privateClose uses it to find the top of the UI panel.
    screenHeight = h;
  }

}
