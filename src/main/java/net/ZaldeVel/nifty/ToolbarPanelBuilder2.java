/*
 * Full-width row 22 pixels high, left-aligned, laying out the content, value, since and reset
 * column panels horizontally in that order.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ToolbarPanelBuilder2 extends PanelBuilder {

	ToolbarPanelBuilder2(TrainingStatControlBuilder trainingStatControlBuilder) {
		childLayoutHorizontal();
		this.width("100%");
		height("22px");
		alignLeft();
		
		panel(new ContentColumnPanel(this));
		panel(new ValueColumnPanel(this));
		panel(new SinceColumnPanel(this));
		panel(new ResetColumnPanel(this));
		
	}
}
