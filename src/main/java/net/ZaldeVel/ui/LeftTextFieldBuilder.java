/*
 * Builds a full-width text field with the given id, left-aligned in the font manager's current
 * font. No initial text is set here.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

/**
 * Left-aligned text field builder.
 */
final class LeftTextFieldBuilder extends TextFieldBuilder {
    LeftTextFieldBuilder(final NameColumnPanelBuilder panel, final String id) {
        super(id);
        alignLeft();
        textHAlignLeft();
        font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
        width("100%");
    }
}
