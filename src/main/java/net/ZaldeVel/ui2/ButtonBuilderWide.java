/*
 * Creates a 22px-high button with the caller's id and label that stretches over the row's
 * remaining width ("*").
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class ButtonBuilderWide extends ButtonBuilder {
    ButtonBuilderWide(StartTrainingDialogBuilder parent, String id, String text) {
        super(id, text);
        width("*");
        height("22px");
    }
}
