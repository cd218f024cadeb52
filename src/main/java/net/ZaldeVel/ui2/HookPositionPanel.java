/*
 * A half-width vertical panel holding one hook position drop-down under the id
 * dropDownHookPosition.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class HookPositionPanel extends PanelBuilder
{
    HookPositionPanel(LassoButtonRowPanelBuilder owner)
    {
        width("50%");
        childLayoutVertical();
        control(new HookPositionDropDown(this, "dropDownHookPosition"));
    }
}
