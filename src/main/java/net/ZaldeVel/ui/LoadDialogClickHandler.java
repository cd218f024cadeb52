package net.ZaldeVel.ui;

import net.ZaldeVel.content.entry.ContentEntry;
import net.ZaldeVel.nifty.PopupManager2;

final class LoadDialogClickHandler implements org.bushe.swing.event.EventTopicSubscriber
{
  final LoadPopup owner;

  LoadDialogClickHandler(LoadPopup popup) {
    this.owner = popup;
  }

  /**
   * Data is cast without a check, so a payload other than ButtonClickedEvent throws
   * ClassCastException.
   */
  public final void onEvent(java.lang.String topic, java.lang.Object data) {
    de.lessvoid.nifty.controls.ButtonClickedEvent event = (de.lessvoid.nifty.controls.ButtonClickedEvent)data;
    // React only when this dialog's popup is the primary one
    if (PopupManager2.getInstance().isPrimaryPopup(this.owner.currentType()))
    {
      // Cancel and OK do nothing once the owner has been confirmed.
      if (event.getButton().getId().equals("loadButtonCancel") && !this.owner.confirmed)
      {
        LoadPopup.setButtonsEnabled(this.owner, true);
        LoadPopup.cancel(this.owner);
      }

      if (event.getButton().getId().equals("loadButtonOk") && !this.owner.confirmed)
      {
        LoadPopup.setButtonsEnabled(this.owner, true);
        this.owner.loadSelected();
      }

      if (event.getButton().getId().equals("loadButtonEdit"))
        LoadPopup.edit(this.owner);
      ContentEntry entry;
      java.lang.String url;
      // closing is set before the lookup, so later web clicks are ignored even when there is no
      // URL.
      if (event.getButton().getId().equals("loadButtonWeb") && !this.owner.closing) {
        this.owner.closing = true;
        if (((entry = this.owner.entries[this.owner.selectedIndex]) != null) && 
          (entry.getWebUrl() != null)) {
          url = entry.getWebUrl();
          // Opening the browser is deferred to the Swing event thread via invokeLater.
          javax.swing.SwingUtilities.invokeLater(new BrowserOpenTask(this, url));
        }
      }
    }
  }
}
