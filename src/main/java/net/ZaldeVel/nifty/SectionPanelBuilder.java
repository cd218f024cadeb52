package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel builder for section containing controller rows.
 */
final class SectionPanelBuilder extends PanelBuilder {
	/**
	 * Constructor for SectionPanelBuilder.
	 *
	 * @param parent  Parent SettingsRowPanelBuilder.
	 */
	SectionPanelBuilder(SettingsRowPanelBuilder parent) {
		// Not focusable, so keyboard focus goes to the controls inside rather than this container.
		childLayoutHorizontal();
		alignLeft();
		width("100%");
		focusable(false);
		panel(new ControllerRowPanelBuilder(this));
	}
}
