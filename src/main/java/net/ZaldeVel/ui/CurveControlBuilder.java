/*
 * Builds a custom control 260 pixels tall. Its basePath and title come from the selection owner
 * three links up (the category path and selection name), and its isCurve parameter is the caller's
 * string, passed through unchanged.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class CurveControlBuilder extends ControlBuilder {
	CurveControlBuilder(final SelectionControlsPanel selectionControlsPanel, final String controlId, final String label, final String isCurve){
		super(controlId, label);
		// set base path
		set("basePath", selectionControlsPanel.owner.owner.owner.category.getPath());
		//height
		height("260px");
		// title
		set("theTitle", selectionControlsPanel.owner.owner.owner.selectionName);
		// isCurve
		set("isCurve", isCurve);
	}
}
