/*
 * Builds a full-width, 25px-high row with the #fileTypeDropBox drop-down, followed by the
 * #buttonCancel button labelled $textButtonCancel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FileTypeRowPanel extends PanelBuilder {
	FileTypeRowPanel(final SettingsPanelBuilder2 settingsPanelBuilder2) {
		width("100%");
		height("25px");
		childLayoutHorizontal();
		control(new TypeDropDownBuilder(this, "#fileTypeDropBox"));
		control(new SmallButtonBuilder(this, "#buttonCancel", "$textButtonCancel"));
	}
}
