package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

/** builder for the hook position row of the content panel.
 * 
 * @see ContentPanelBuilder
 * @see HookPositionRowPanel
 * @see HookPositionPanel
 */
final class LassoButtonRowPanelBuilder extends PanelBuilder {

	final ContentPanelBuilder parent;
	
	LassoButtonRowPanelBuilder (final ContentPanelBuilder owner) {
		super();
		this.parent = owner;
		this.childLayoutHorizontal();
		this.height("22px");
		// Children are laid out left to right in the order they are added.
		this.panel(new HookPositionRowPanel(this));
		this.panel(new HookPositionPanel(this));
	}
}
