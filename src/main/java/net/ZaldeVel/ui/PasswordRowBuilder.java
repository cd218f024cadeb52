/*
 * Builds a 200px-wide horizontal row with 10px side padding, holding the password text. The row
 * panel is stored as owner before that text child is built.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Password row builder.
 */
final class PasswordRowBuilder extends PanelBuilder {
    final HorizontalRowPanel owner;

    PasswordRowBuilder(final HorizontalRowPanel panel) {
        width("200px");
        childLayoutHorizontal();
        owner = panel;
        paddingLeft("10px");
        paddingRight("10px");
        text(new PasswordTextBuilder(this));
    }
}
