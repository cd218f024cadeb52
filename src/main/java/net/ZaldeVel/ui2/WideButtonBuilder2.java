/*
 * Creates a 22px-high button with the caller's id and label that stretches over the remaining row
 * width ("*") and explicitly accepts keyboard focus.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class WideButtonBuilder2 extends ButtonBuilder {
    WideButtonBuilder2(StartTrainingDialogBuilder parent, String id, String text) {
        super(id, text);
        width("*");
        height("22px");
        focusable(true);
    }
}
