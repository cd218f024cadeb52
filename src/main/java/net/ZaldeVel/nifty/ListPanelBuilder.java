/*
 * Builds a clipped, full-width horizontal row 230px high holding, left to right, the scroll
 * content panel, a scrollbar, an image, a spacer and a scroll text control.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ListPanelBuilder extends PanelBuilder {
	ListPanelBuilder(MainPanelBuilder paramMainPanelBuilder) {
		childClip(true);
		width("100%");
		height("230px");
		childLayoutHorizontal();

		childClip(true);
		panel(new ScrollContentPanelBuilder(this, "listPanel"));
		
		panel(new ScrollbarBuilder(this));
		image(new ScrollImageBuilder(this, "#image"));
		
		panel(new ScrollbarSpacerBuilder(this));
	    control(new ScrollPanelBuilder2(this, "#scrollText"));
	}
}
