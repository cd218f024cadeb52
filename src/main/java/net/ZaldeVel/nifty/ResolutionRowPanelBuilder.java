package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row consisting of the type label, the resolution label and the drop down
 * for the preferred resolution.
 */
final class ResolutionRowPanelBuilder extends PanelBuilder {
  /**
   * Children sit left to right in call order: type label, resolution label, drop down. Both ids
   * are suffixes of the enclosing control's id.
   */
  ResolutionRowPanelBuilder(final VerticalPanelBuilder verticalPanelBuilder) {
    childLayoutHorizontal();
    focusable(false);
    width("100%");
    paddingLeft("10px");
    backgroundColor(ColorTheme.panelColor);
    TypeLabelBuilder typeLabel = new TypeLabelBuilder(this, "#typeString");
    text(typeLabel);
    ResolutionLabelBuilder resolutionLabel = new ResolutionLabelBuilder(this);
    text(resolutionLabel);
    DisplayItemsDropDownBuilder dropDown = new DisplayItemsDropDownBuilder(this, "#dropDownPreferredResolution");
    control(dropDown);
  }
}
