/*
 * Helixbar-styled panel holding one text from ViewConfigTextBuilder, which receives this panel
 * after its owner is set.
 */
package net.ZaldeVel.ui;

final class HelixBarPanel3 extends de.lessvoid.nifty.builder.PanelBuilder
{
  final MainPanelBuilder owner;

  HelixBarPanel3(MainPanelBuilder parent) {
    super();
    this.owner = parent;
    this.style("helixbar");
    this.text(new ViewConfigTextBuilder(this));
  }
}
