/*
 * Builds a focusable 430px text field with the given id; the field sits to the left of its row,
 * but its text is aligned right.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

final class RightTextFieldBuilder extends TextFieldBuilder {
    
        RightTextFieldBuilder(final DirectoryRowPanel directoryRow, final String id) {
        super(id);
        alignLeft();
        textHAlignRight();
        focusable(true);
        font(FontManager.getInstance().getFontName());
        width("430px");
    }
}
