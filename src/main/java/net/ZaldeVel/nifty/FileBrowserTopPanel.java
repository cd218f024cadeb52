/*
 * Builds a full-width, 25px-high row with the #filename field on the left. After it comes the
 * #buttonOpen button, labelled $textButtonOpen.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FileBrowserTopPanel extends PanelBuilder {
	FileBrowserTopPanel(final SettingsPanelBuilder2 settingsPanelBuilder2) {
		width("100%");
		height("25px");
		childLayoutHorizontal();

		control(new FileNameFieldBuilder(this, "#filename"));
		control(new SizedButtonBuilder(this, "#buttonOpen", "$textButtonOpen"));
	}
}
