/*
 * Helixtext-styled label showing the arDetails bundle string, looked up once through the parent's
 * owner chain.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class ArDetailsLabel extends TextBuilder {

	ArDetailsLabel(HelixBarHeaderPanel parent) {

		this.style("helixtext");
		this.text(parent.owner.owner.owner.bundle.getString("arDetails"));

	}

}
