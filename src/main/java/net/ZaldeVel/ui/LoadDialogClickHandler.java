/*
 * Handles button clicks in the load popup, received as event-bus topic events whose data is a
 * ButtonClickedEvent. Clicks are ignored unless this popup is the primary one. Cancel and OK both
 * set the popup's confirmed flag first and are skipped once it is set. Edit runs on every click,
 * and Web opens the selected entry's URL, guarded by the closing flag.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.selection.filter.SelectionEntry;
import net.ZaldeVel.nifty.PopupManager2;

final class LoadDialogClickHandler implements org.bushe.swing.event.EventTopicSubscriber
{
  final LoadPopup owner;

  LoadDialogClickHandler(LoadPopup popup) {
    this.owner = popup;
  }

  public final void onEvent(java.lang.String topic, java.lang.Object data) {
    // The cast throws ClassCastException for any other data, so only button-click topics may be
    // routed here.
    de.lessvoid.nifty.controls.ButtonClickedEvent event = (de.lessvoid.nifty.controls.ButtonClickedEvent)data;
    // React only when this dialog's popup is the primary one
    if (PopupManager2.getInstance().isPrimaryPopup(this.owner.getName2()))
    {
      // Setting confirmed before closing means a repeated Cancel, or a later OK, does nothing.
      if (event.getButton().getId().equals("loadButtonCancel") && !this.owner.confirmed)
      {
        LoadPopup.markConfirmed(this.owner, true);
        LoadPopup.closePopup(this.owner);
      }

      if (event.getButton().getId().equals("loadButtonOk") && !this.owner.confirmed)
      {
        LoadPopup.markConfirmed(this.owner, true);
        this.owner.loadSelected();
      }

      // Edit has no guard and runs on every click.
      if (event.getButton().getId().equals("loadButtonEdit"))
        LoadPopup.editSelected(this.owner);
      SelectionEntry entry;
      java.lang.String url;
      // Closing is set even when no URL is found, so further Web clicks are ignored while it stays
      // set.
      if (event.getButton().getId().equals("loadButtonWeb") && !this.owner.closing) {
        this.owner.closing = true;
        // selectedIndex must lie within entries; a null entry or URL skips the browser, and the
        // open is queued onto the Swing event thread.
        if (((entry = this.owner.entries[this.owner.selectedIndex]) != null) && 
          (entry.getUrl() != null)) {
          url = entry.getUrl();
          javax.swing.SwingUtilities.invokeLater(new BrowserOpenTask(this, url));
        }
      }
    }
  }
}
