/*
 * Creates a 130 by 20 pixel black label in the shared font, left-aligned with 4 pixels of left
 * padding, showing the function2 bundle string found by following three owner fields up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class Function2LabelBuilder extends TextBuilder {
    Function2LabelBuilder(Function2Owner owner) {
        super();
        this.width("130px");
        this.alignLeft();
        this.textHAlignLeft();
        this.height("20px");
        this.font(FontManager.getInstance().getFontName());
        this.paddingLeft("4px");
        this.color(Color.BLACK);
        this.text(owner.owner.owner.owner.bundle.getString("function2"));
    }
}
