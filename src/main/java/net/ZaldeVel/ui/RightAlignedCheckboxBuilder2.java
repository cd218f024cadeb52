/*
 * Sets up a right-aligned checkbox, 20 pixels square, registered under the given id.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class RightAlignedCheckboxBuilder2 extends CheckboxBuilder {
				RightAlignedCheckboxBuilder2(final CastShadowBallPanel castShadowBallPanel, final String id){
                                        // The id is how this checkbox is found later, so any
                                        // lookup must use the same string the caller passes here.
                                        super(id);
                                        // alignment
                                        alignRight();
                                        // height
                                        height("20px");
                                		// width
                                		width("20px");
                  }

}
