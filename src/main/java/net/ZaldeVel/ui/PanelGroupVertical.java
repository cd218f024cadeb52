/*
 * Stacks five child panels top to bottom in the order they are added; owner is set first so that
 * each child can reach the size window through it.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class PanelGroupVertical extends PanelBuilder {

	final SizeWindowBuilder owner;

	PanelGroupVertical(final SizeWindowBuilder owner) {
		super();
		this.owner = owner;
		childLayoutVertical();
		panel(new ButtonPairBuilder(this));
		panel(new CenteredSeparatorBuilder(this));
		panel(new SizeRowBuilder(this));
		panel(new CenteredSpacerBuilder(this));
		panel(new SizeButtonsRowBuilder(this));
	}

}
