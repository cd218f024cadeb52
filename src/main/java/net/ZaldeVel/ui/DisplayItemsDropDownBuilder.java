/*
 * Builds a right-aligned, non-focusable drop-down 22 pixels high; displayItems is passed to Nifty
 * as a string, so 5 becomes "5", and sets how many entries the list shows.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.dropdown.builder.DropDownBuilder;

final class DisplayItemsDropDownBuilder extends DropDownBuilder {

		DisplayItemsDropDownBuilder(final DeviceDropDownPanelBuilder owner, String titleID,int displayItems) {
                super(titleID);
                this.alignRight();
                this.set("displayItems", displayItems+"");
                this.focusable(false);
                this.height(22+"px");
        }

}
