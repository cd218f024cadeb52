/*
 * Builds a full-width panel that centers one content list box with the id #listFiles.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FileListPanel extends PanelBuilder {
	FileListPanel(final SettingsPanelBuilder2 settingsPanelBuilder2) {
		width("100%");
		childLayoutCenter();
		control(new ContentListBoxBuilder(this, "#listFiles"));
	}
}
