/*
 * Builds a helixtext-styled label showing the localized zoomDefaultAngle string, read through five
 * owner links.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class ZoomDefaultAngleTextBuilder extends TextBuilder {
		ZoomDefaultAngleTextBuilder(final ZoomDefaultAngleOwner owner){
				// style
                style("helixtext");
				// text : default Zoom Angle
				text(owner.owner.owner.owner.owner.owner.bundle.getString("zoomDefaultAngle"));
		}
}
