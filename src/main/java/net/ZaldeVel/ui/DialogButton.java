/*
 * Builds a focusable, right-aligned button 116 by 22 pixels with the given id and label. It has a
 * 5-pixel left margin and a 10-pixel right margin.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class DialogButton extends ButtonBuilder {
    DialogButton(StatisticsButtonPanel btnPanel, String id, String label) {
        super(id, label);
        alignRight();
        width("116px");
        height("22px");
        marginLeft("5px");
        marginRight("10px");
        focusable(true);
    }
}
