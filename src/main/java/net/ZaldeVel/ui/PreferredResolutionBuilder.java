/*
 * Builds the preferred-resolution control with a localized heading and three fixed captions: low,
 * normal and high. The middle caption, normal, is passed under the key medium.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class PreferredResolutionBuilder extends ControlBuilder {
        PreferredResolutionBuilder(final SelectionControlsPanel selectionControlsPanel, final String controlId, final String label) {
                super(controlId, label);
				// preferred resolution
				set("preferredResolution", selectionControlsPanel.owner.owner.owner.strings.getString("preferredResolution"));
				// low
				set("low", "low");
				// normal
				set("medium", "normal");
				// high
				set("high", "high");
		}
}
