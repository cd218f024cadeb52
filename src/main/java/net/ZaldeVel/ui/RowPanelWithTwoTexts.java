/*
 * Full-width horizontal row padded 10 pixels on the left, holding texts from LeftAlignedValueText
 * and then RightAlignedValueText, both given the same index.
 */
package net.ZaldeVel.ui;

final class RowPanelWithTwoTexts extends de.lessvoid.nifty.builder.PanelBuilder
{
  final WindowPanelBuilder owner;

  RowPanelWithTwoTexts(WindowPanelBuilder parent, int index) {
    super();
    // Set before the two texts are built, since each receives this panel.
    this.owner = parent;
    this.childLayoutHorizontal();
    this.focusable(false);
    this.width("100%");
    this.paddingLeft("10px");
    this.text(new LeftAlignedValueText(this, index));
    this.text(new RightAlignedValueText(this, index));
  }
}
