/*
 * Builds a vertical column 200 pixels wide that holds one text field with id myName.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class NameColumnPanelBuilder extends PanelBuilder {

    NameColumnPanelBuilder(ConfirmRowPanel cr) {
        width("200px");
        childLayoutVertical();
        control(new LeftTextFieldBuilder(this, "myName"));
    }
}
