/*
 * Lays out one full-width, non-focusable horizontal row holding, left to right, a drop-down with
 * id "#dropDownType", a checkbox with id "#checkFavorites", a label and a button panel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FilterBarPanelBuilder extends PanelBuilder
{
    FilterBarPanelBuilder(final SettingsPanelBuilder3 settingsPanelBuilder) {
        childLayoutHorizontal();
        focusable(false);
        width("100%");
        control(new DisplayItemsDropDown(this, "#dropDownType"));
        control(new LeftCheckbox(this, "#checkFavorites"));
        text(new FavoritesHeaderLabel(this));
        panel(new ReloadButtonPanel(this));
    }
}
