/*
 * A Runnable that opens the stored URL in the system browser, then clears the closing flag on the
 * click handler's owner.
 */
package net.ZaldeVel.ui;

import utils.BrowserLaunch;

final class BrowserOpenTask implements Runnable {
   private LoadDialogClickHandler owner;
   private final String url;

   BrowserOpenTask(LoadDialogClickHandler owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   @Override
   public final void run() {
      BrowserLaunch.openURL(this.url);
      this.owner.owner.closing = false;
   }
}
