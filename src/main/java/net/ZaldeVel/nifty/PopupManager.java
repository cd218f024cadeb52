/*
 * Manages one shared popup with a progress bar. init registers and creates the popup element once,
 * and it must run before show, which uses owner and popupElement. show builds a DemoWelcomePanel
 * in that element and opens it through PopupManager2, and hide closes and removes it. The popup
 * field holds at most one panel at a time. The last four methods pass straight through to
 * PopupManager2.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.tools.SizeValue;

import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.camera.FadeOutTimer;
import net.ZaldeVel.camera.LoadingTimer;

public final class PopupManager {
	
  private static PopupManager instance = null;
  private Simulator owner = null;
  private DemoWelcomePanel popup = null;
  private Element popupElement;
  private boolean showRequested;
  
  private PopupManager() {
	  
  }
  
  public final void init(Simulator paramSimulator)
  {
    // Only the first call registers the popup; later calls do nothing, even with a different
    // simulator.
    if (owner == null)
    {
      owner = paramSimulator;
      
      PopupBuilder localDemoPopupDefinition2 = new PopupBuilder("popupBuilderDemo");
      
      localDemoPopupDefinition2.id("popupBuilderDemo");
      localDemoPopupDefinition2.childLayoutAbsolute();
      localDemoPopupDefinition2.registerPopup(paramSimulator.getNifty());
      popupElement = paramSimulator.getNifty().createPopupWithId("popupBuilderDemo", "popupBuilderDemo");
    }
  }
  
  public static PopupManager getInstance()
  {
    if (instance == null) {
      instance = new PopupManager();
    }
    return instance;
  }
  
  public final void show()
  {
    if (popup != null) {
      return;
    }
    showRequested = true;
    popup = new DemoWelcomePanel(owner, popupElement);
    popup.mainPanel.show();
    PopupManager2.getInstance().showPrimaryPopup(owner.getScreen(), "popupBuilderDemo", null);
    
    new LoadingTimer(30.0F);
  }
  
  /**
   * Needs a shown panel; when popup is null this throws NullPointerException.
   */
  public final void hide()
  {
    popup.mainPanel.hide();
    popup.mainPanel.markForRemoval();
    PopupManager2.getInstance().closePrimaryPopup("popupBuilderDemo");
    popup = null;
    
    new FadeOutTimer(MainApp.defaultHeight);
  }
  
  /**
   * Acts only when a panel exists and showRequested is false; show sets that flag to true.
   */
  public final void hideUnlessRequested()
  {
    if (!showRequested && popup != null) {
      hide();
    }
  }
  
  public final void resizePopup(float paramFloat)
  {
    if (popup != null) {
      // Scales the given percentage by 0.98 and truncates it: 50 gives 49% and 100 gives 98%.
      popup.progressBar.setConstraintWidth(new SizeValue((int) (paramFloat * 0.98F) + "%"));
      popup.progressBar.getParent().layoutElements();
    }
  }

  public final void showPrimaryPopup(de.lessvoid.nifty.screen.Screen screen, String popupId, Element reference) { PopupManager2.getInstance().showPrimaryPopup(screen, popupId, reference); }
  public final void closePrimaryPopup(String popupId) { PopupManager2.getInstance().closePrimaryPopup(popupId); }
  public final boolean isPrimaryPopup(String popupId) { return PopupManager2.getInstance().isPrimaryPopup(popupId); }
  /**
   * Gives the same result as isPrimaryPopup.
   */
  public final boolean isOpen(String popupId) { return PopupManager2.getInstance().isPrimaryPopup(popupId); }
}
