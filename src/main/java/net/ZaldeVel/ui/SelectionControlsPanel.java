/*
 * Builds a vertical stack of controls whose makeup depends on the selection type, which is read
 * two owner links above the nested panel builder. A type control always comes first. A resolution
 * control is added only for airport selection, and a filter control only for helicopter selection.
 * Then come a selection control that is passed id0, a centered panel and a load-buttons panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SelectionControlsPanel extends PanelBuilder {
    SelectionControlsPanel(final NestedPanelBuilder controlOwner, String id0) {
        super();
        owner = controlOwner;
        childLayoutVertical();

        // 类型控制
        control(new FavoritesFilterBuilder(this, "typeControl", "TypeControl"));

        // 分辨率控制
        NestedPanelBuilder controlOwner1 = controlOwner;
        // Each check compares against a single value, so for any selection type other than these
        // two, neither the resolution control nor the filter control is added.
        if (controlOwner.owner.owner.selectionType == SelectionType.AIRPORT_SELECTION) {
            control(new PreferredResolutionBuilder(this, "resolutionControl", "ResolutionControl"));
        }

        // 过滤器控制
        NestedPanelBuilder controlOwner2 = controlOwner;
        if (controlOwner.owner.owner.selectionType == SelectionType.HELICOPTER_SELECTION) {
            control(new FilterListBuilder(this, "filterControl", "FilterControl"));
        }

        // 新选择控制
        control(new CurveControlBuilder(this, "newSelectionControl", "NewSelectionControl", id0));

        panel(new CenteredPanelBuilder(this));

        panel(new LoadButtonsPanelBuilder(this));
    }

    final NestedPanelBuilder owner;
}
