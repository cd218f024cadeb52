/*
 * Configures a focusable 22px-high button with the given id and label that fills the remaining row
 * width.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class PrimaryButton extends ButtonBuilder
{
    PrimaryButton(NoPitchButtonPanelBuilder owner, String id, String label)
    {
        super(id, label);
        
        width("*");
        height("22px");
        focusable(true);
    }
}
