/*
 * Buffers log messages and hands only the newest one to the download popup on each timer tick,
 * dropping any older ones received since the previous tick. tick returns false until finish() is
 * called, then true.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.camera.TimedTrigger;
import net.ZaldeVel.catalog.LogListener;

final class DeferredStringTask extends TimedTrigger implements LogListener {
   private String pendingText = null;
   private boolean done = false;
   private DownloadPopup target;

   public DeferredStringTask(DownloadPopup target) {
      super(0.1F, true);
      this.target = target;
   }

   @Override
   public final void log(String message, boolean flag) {
      this.pendingText = message;
   }

   @Override
   public final boolean tick(long time) {
      if (this.pendingText != null) {
         // Cleared after delivery so the same message is not pushed again on later ticks.
         this.target.setLog(this.pendingText);
         this.pendingText = null;
      }

      return this.done;
   }

   public final void finish() {
      this.done = true;
   }
}
