/*
 * Text element with the id #key, 96 by 20 px, left aligned and using the shared font; it starts
 * with empty text.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.TextBuilder;

final class KeyTextBuilder extends TextBuilder {
KeyTextBuilder(KeyInputPanel panelBuilder, String id) {
    super(id);

    this.width("96px");
    this.alignLeft();
    this.textHAlignLeft();
    this.height("20px");
    this.font(FontManager.getInstance().getFontName());
    this.marginLeft("8px");
    this.color("#000f");

    text("");
}

}
