/*
 * Configures a 22px-high button with the given id and label that fills the remaining row width.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class SecondaryButton extends ButtonBuilder
{
    SecondaryButton(NoPitchButtonPanelBuilder owner, String id, String label)
    {
        super(id, label);
        
        width("*");
        height("22px");
    }
}
