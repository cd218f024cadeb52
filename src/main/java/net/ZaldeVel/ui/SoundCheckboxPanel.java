/*
 * Builds a 30%-wide vertical panel holding one ToggleCheckboxBuilder control with the id
 * checkBoxSoundAktiv.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SoundCheckboxPanel extends PanelBuilder {
   SoundCheckboxPanel(ToolbarPanelBuilder2 parent) {
      this.width("30%");
      this.childLayoutVertical();
      this.control(new ToggleCheckboxBuilder(this, "checkBoxSoundAktiv"));
   }
}
