/*
 * Builds a 48%-wide, 22px button with 5px side margins that cannot take focus. Two of them plus
 * margins fill the row.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Half-width button of the position window's OK/Cancel row.
 */
final class CancelButtonBuilder extends ButtonBuilder {
    CancelButtonBuilder(final OkCancelPanel panel, final String id, final String text) {
        super(id, text);
        width("48%");
        height("22px");
        marginLeft("5px");
        marginRight("5px");
        focusable(false);
    }
}
