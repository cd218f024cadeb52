/*
 * Builds a 200px-wide vertical column holding the text field with id password.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Password panel builder.
 */
final class PasswordPanelBuilder extends PanelBuilder {
    PasswordPanelBuilder(final HorizontalRowPanel panel) {
        width("200px");
        childLayoutVertical();
        control(new FullWidthTextField(this, "password"));
    }
}
