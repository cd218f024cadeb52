/*
 * Horizontal row 22 pixels high that places HalfWidthLabelRow and then MaxFpsDropDownPanel,
 * keeping the main panel as owner for those children.
 */
package net.ZaldeVel.ui;

final class ToolbarRowPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  final MainPanelBuilder owner;

  ToolbarRowPanel(MainPanelBuilder parent) {
    super();
    this.owner = parent;
    this.childLayoutHorizontal();
    this.height("22px");
    this.panel(new HalfWidthLabelRow(this));
    this.panel(new MaxFpsDropDownPanel(this));
  }
}
