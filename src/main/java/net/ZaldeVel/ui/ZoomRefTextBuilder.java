/*
 * Creates a 22 pixel high, left-justified black label in the shared font that shows the
 * zoomRefDist string from the bundle five owner fields above the given content builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;
import net.ZaldeVel.nifty.FontManager;

final class ZoomRefTextBuilder extends TextBuilder {
    ZoomRefTextBuilder(ContentPanelBuilder owner) {
        super();
        this.height("22px");
        this.font(FontManager.getInstance().getFontName());
        this.textHAlignLeft();
        this.color(Color.BLACK);
        this.text(owner.owner.owner.owner.owner.owner.bundle.getString("zoomRefDist"));
    }
}
