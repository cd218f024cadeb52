package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

/**
 * The builder for the file chooser component.
 */
final class FileChooserControl extends ControlBuilder {
	FileChooserControl(FileSelectorPanelBuilder c, String id, String type) {
		// The remaining settings are read from the dialog two owner levels above c.
		super(id, type);
		set("textButtonCancel", c.owner.owner.bundle.
			getString("buttonCancel"));
		// The text of the open button matches the current dialog.
		set("textButtonOpen", c.owner.owner.caption);
		set("filterText", c.owner.owner.startDirectory);
		set("filterEnding", c.owner.owner.fileEnding);
	}
}
