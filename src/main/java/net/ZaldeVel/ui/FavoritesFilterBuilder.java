/*
 * Builds the favorites filter control. It passes the owner's favorites flag, its visible item
 * count, and the localized reload and favorites labels as control parameters.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class FavoritesFilterBuilder extends ControlBuilder {
	FavoritesFilterBuilder(final SelectionControlsPanel selectionControlsPanel, final String id, final String name){
		// Control parameters are strings, so hasFavorites and visibleCount are appended to a
		// StringBuilder to get their text form; for example, a count of 12 is passed as "12".
		super(id, name);
			// set
				set("hasFavorites", new StringBuilder().append(selectionControlsPanel.owner.owner.owner.hasFavorites).toString());
                // Reload Filter: 
				set("reload", selectionControlsPanel.owner.owner.owner.strings.getString("filterReload"));
				// Favorites: 
				set("favorites", selectionControlsPanel.owner.owner.owner.strings.getString("favorites"));
				// numberDisplayItems
				set("numberDisplayItems", new StringBuilder().append(selectionControlsPanel.owner.owner.owner.visibleCount).toString());
	}
}
