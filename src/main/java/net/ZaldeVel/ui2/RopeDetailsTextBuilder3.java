/*
 * Text styled "helixtext" showing the "ropeDetails" bundle entry, found through the builder's host
 * and owner links.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class RopeDetailsTextBuilder3 extends TextBuilder {
	RopeDetailsTextBuilder3(HelixBarTitleBuilder builder) {
		
		style("helixtext");
		text(builder.host.owner.owner._bundle.getString("ropeDetails"));
	}
}
