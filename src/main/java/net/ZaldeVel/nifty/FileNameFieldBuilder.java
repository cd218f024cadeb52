/*
 * Builds a focusable 430px by 22px left-aligned text field with the given id and 10px margins on
 * both sides, in the shared font.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

final class FileNameFieldBuilder extends TextFieldBuilder {
       
        FileNameFieldBuilder(final FileBrowserTopPanel fileBrowserTop, final String id) {
        super(id);
        alignLeft();
        textHAlignLeft();
        font(FontManager.getInstance().getFontName());
        width("430px");
        height("22px");
        marginLeft("10px");
        marginRight("10px");
        focusable(true);
    }
}
