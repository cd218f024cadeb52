/*
 * Builds a full-width text field with the given id, left-aligned in the current font, for the
 * session name panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

/**
 * Name field builder.
 */
final class NameFieldBuilder extends TextFieldBuilder {
    NameFieldBuilder(final SessionNamePanel panel, final String id) {
        super(id);
        alignLeft();
        textHAlignLeft();
        font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        width("100%");
    }
}
