/*
 * Builds a non-focusable 140px by 22px button with the given id and label, so clicking it never
 * takes keyboard focus.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class SizedButtonBuilder extends ButtonBuilder {

        SizedButtonBuilder(final FileBrowserTopPanel fileBrowserTop, final String id, final String label) {
        super(id, label);
        width("140px");
        height("22px");
        focusable(false);
    }
}
