/*
 * Periodic trigger that sets the owning listener's controller showing flag each time it fires, and
 * always returns true.
 */
package net.ZaldeVel.nifty;

import net.ZaldeVel.camera.PeriodicTrigger;

final class TimeoutTask extends PeriodicTrigger {
  private ChatVisibilityListener owner;

  TimeoutTask(ChatVisibilityListener owner, long triggerCycle) {
    super(triggerCycle);
    this.owner = owner;
  }

  @Override
  final public boolean fire(long currentTime) {
    owner.controller.showing = true;
    return true;
  }
}
