/*
 * Builds a horizontal panel 50% wide with 10px padding on both sides, holding one text element. It
 * stores the row builder in owner before passing itself to that text builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RudderTextPanelBuilder extends PanelBuilder {
    final RudderRowPanelBuilder owner;

    RudderTextPanelBuilder(RudderRowPanelBuilder builder8) {
        this.owner = builder8;
        width("50%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new RudderLabelTextBuilder(this));
    }
}
