/*
 * Builds a horizontal panel 60% wide with 10px padding on both sides, holding one text element. It
 * stores the enclosing row builder in owner before passing itself to that text builder.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class AreaTextPanelBuilder extends PanelBuilder {
    final RopePanelBuilder owner;

    AreaTextPanelBuilder(RopePanelBuilder builder3) {
        this.owner = builder3;
        width("60%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        text(new BpAreaLabel(this));
    }

}
