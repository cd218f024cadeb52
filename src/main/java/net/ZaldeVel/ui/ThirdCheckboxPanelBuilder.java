/*
 * Builds a one-third-wide panel that centers a single checkbox control with id cb3.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ThirdCheckboxPanelBuilder extends PanelBuilder {
    ThirdCheckboxPanelBuilder(ThreeButtonRowPanelBuilder owner) {
        super();
        this.width("33%");
        this.childLayoutCenter();
        this.control(new CheckboxBuilder20(this, "cb3"));
    }
}
