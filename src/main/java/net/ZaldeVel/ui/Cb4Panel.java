/*
 * Builds a one-third-width panel that centers the checkbox with id cb4.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class Cb4Panel extends PanelBuilder {
	Cb4Panel(ImageBuilder2 owner) {
		super();
		width("33%");
		childLayoutCenter();
		control(new CenteredCheckbox3(this, "cb4"));
	}
}
