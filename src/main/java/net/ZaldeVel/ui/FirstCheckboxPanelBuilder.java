/*
 * Builds a one-third-wide panel that centers a single checkbox control with id cb1.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FirstCheckboxPanelBuilder extends PanelBuilder {
    FirstCheckboxPanelBuilder(ThreeButtonRowPanelBuilder owner) {
        super();
        this.width("33%");
        this.childLayoutCenter();
        this.control(new CenteredCheckboxB(this, "cb1"));
    }
}
