/*
 * Helixtext-styled label showing the failureActivation bundle string.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class FailureActivationLabel extends TextBuilder {
	
	FailureActivationLabel(HelixBarSectionPanel parent) {
		
		this.style("helixtext");
		// Resolved once, three owner links above the parent.
		this.text(parent.owner.owner.owner.bundle.getString("failureActivation"));
		
	}

}
