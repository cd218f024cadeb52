/*
 * Builds a right-aligned button, 150 by 22 pixels with 5-pixel side margins, from the given id and
 * label; it cannot take focus.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class DefaultButtonBuilder extends ButtonBuilder {
    DefaultButtonBuilder(HookOwner hc, String ID, String label) {
        super(ID, label);
        alignRight();
        width("150px");
        height("22px");
        marginLeft("5px");
        marginRight("5px");
        focusable(false);

    }
}
