/*
 * Creates a 22 pixel high, left-justified black label in the shared font, with its text taken from
 * a resource bundle.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class ElasticBladesPitchLabelBuilder extends TextBuilder {
    ElasticBladesPitchLabelBuilder(RowPanelBuilder owner) {
        super();
        this.height("22px");
        this.font(FontManager.getInstance().getFontName());
        this.textHAlignLeft();
        this.color(Color.BLACK);
        // The bundle is reached by following eight owner fields up from the given RowPanelBuilder,
        // and a null link anywhere on that path throws NullPointerException.
        this.text(owner.owner.owner.owner.owner.owner.owner.owner.owner.bundle.getString("elasticBladesPitch"));
    }
}
