/*
 * Builds a right-aligned checkbox 20 by 20 pixels with the given id; the owner panel is passed in
 * but not read.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class SmallCheckboxBuilder extends CheckboxBuilder {


		SmallCheckboxBuilder(
        	final OnlineCollisionCheckPanel aowner, String titleID
        ) {
                super(titleID);

                this.alignRight();

                this.height(20+"px");
                this.width(20+"px");
        }

}
