/*
 * Builds the 20px-high, clickable and focusable row of one selection item and wires it to its
 * controller and keyboard mapping.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * SelectionListItem panel
 *
 */
final class SelectionItemPanelBuilder extends PanelBuilder {
    /**
   * selection item panel constructor.
   */
  SelectionItemPanelBuilder(final SelectionItemControlBuilder selectionItemControlBuilder) {
    childLayoutHorizontal();
    width("270px");
    childClip(true);
    height("20px");
    alignLeft();
    visibleToMouse(true);
    focusable(true);
    backgroundColor(ColorTheme.panelColor);
    // The controller and the input mapping are named by class string. Renaming either class
    // therefore breaks the row only at runtime, not at compile time.
    controller("net.ZaldeVel.nifty.SelectionItemController");
    inputMapping("net.ZaldeVel.nifty.InputMappingKeyboard");

    ItemNamePanelBuilder itemNamePanelBuilder = new ItemNamePanelBuilder(this);
    panel(itemNamePanelBuilder);
  }
}
