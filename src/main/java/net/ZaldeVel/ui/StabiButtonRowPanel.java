/*
 * Builds a horizontal row with the stabiButtonOk and stabiButtonCancel controls, their labels read
 * from the bundle at parent.owner.popup, so the parent's owner must already be set.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class StabiButtonRowPanel extends PanelBuilder {
   StabiButtonRowPanel(OptionsMainPanel parent) {
      this.childLayoutHorizontal();
      this.control(new StabiOkButtonBuilder(this, "stabiButtonOk", parent.owner.popup.bundle.getString("buttonOK")));
      this.control(new StabiCancelButtonBuilder(this, "stabiButtonCancel", parent.owner.popup.bundle.getString("buttonCancel")));
   }
}
