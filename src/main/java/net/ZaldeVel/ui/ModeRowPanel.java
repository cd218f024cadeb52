package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * The first column, with the mode, for the control row.
 */
final class ModeRowPanel extends PanelBuilder {
	ModeRowPanel(ControlRowPanel o) {
		// Half of the control row, with 10px padding on either side of the label.
		width("50%");
		childLayoutHorizontal();
		paddingLeft("10px");
		paddingRight("10px");
		text(new FullscreenModeLabel(this));
	}
}
