/*
 * Counts down for a LoadPopup; when the countdown expires, it marks entries whose asset file
 * cannot be selected as inactive and refocuses the selected item.
 */
package net.ZaldeVel.ui;

import net.ZaldeVel.selection.filter.SelectionEntry;
import net.ZaldeVel.camera.TimedTrigger;
import net.ZaldeVel.util.SceneConfig;

final class AngularVelocityTimer
extends TimedTrigger 
{
  private LoadPopup owner;
  public AngularVelocityTimer(LoadPopup owner) {
    super(0.5f, true);
    this.owner = owner;
  }
  
  // once the delay has run out, deactivates entries whose file is not available and refocuses the selection
  @Override
  public final boolean tick(long time) {
    // Multiplying by 1e-9 turns nanoseconds into seconds, so a tick of 16,000,000 takes 0.016 off
    // remaining.
    float dt = time * 0.000000001f;
    remaining -= dt;
    if (remaining < 0.0f) {
      // Entries and itemControllers share index i, so itemControllers must be at least as long as
      // entries.
      for (int i = 0; i < owner.entries.length; ++i) {
        SelectionEntry entry;
        if(!SceneConfig.selectAssetFile((entry = owner.entries[i]).path))
          owner.itemControllers[i].setInactive();
      }
      // Skips refocusing when selectedIndex is negative or past the last entry.
      if (owner.selectedIndex >= 0 && owner.selectedIndex < owner.entries.length)
        owner.itemControllers[owner.selectedIndex].setTrueFocus();
      return true;
    }
    return false;
  }
}
