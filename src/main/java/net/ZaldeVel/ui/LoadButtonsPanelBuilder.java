/*
 * Builds a centered horizontal row of four buttons: OK, Cancel and Edit with localized captions,
 * then a website button.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class LoadButtonsPanelBuilder extends PanelBuilder {
	/**
	 * Children are added in order, so the horizontal layout shows them from left to right as OK,
	 * Cancel, Edit, website. Each child builder receives this panel and a fixed id. The localized
	 * captions come from the strings three owner links up.
	 */
	LoadButtonsPanelBuilder(final SelectionControlsPanel selectionControlsPanel){
                        // horizontal
                        childLayoutHorizontal();
                        // alignment
                        alignCenter();
						// OK button
                    	control(new RightAlignedButtonBuilder2(this, "loadButtonOk",
                       			selectionControlsPanel.owner.owner.owner.strings.getString("buttonOK")));
						// Cancel button
						control(new CenterButtonBuilder(this, "loadButtonCancel",
							selectionControlsPanel.owner.owner.owner.strings.getString("buttonCancel")));
						// Edit button
						control(new LeftButtonBuilder(this, "loadButtonEdit",
							selectionControlsPanel.owner.owner.owner.strings.getString("buttonEdit")));
                    	// website button
                    	control(new ClippedButtonBuilder(this, "loadButtonWeb", "http://www.flightsim.example"));
	}
}
