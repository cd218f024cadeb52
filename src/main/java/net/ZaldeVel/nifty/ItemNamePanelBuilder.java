/*
 * Builds the 270px-wide panel holding one selection item's name text. Child clipping cuts longer
 * names off at the panel edge.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * SelectionListItem panel
 *
 */
final class ItemNamePanelBuilder extends PanelBuilder {
  ItemNamePanelBuilder(final SelectionItemPanelBuilder selectionItemPanelBuilder) {
    width("270px");
    childLayoutHorizontal();
    childClip(true);

    ItemNameTextBuilder itemNameBuilder = new ItemNameTextBuilder(this, "#itemName");
    text(itemNameBuilder);
  }
}
