/*
 * Helixbar-styled panel holding one TitleBarText child, which is built after the owner link is
 * set.
 */
package net.ZaldeVel.ui;

final class TitleBarPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  final WindowPanelBuilder owner;

  TitleBarPanel(WindowPanelBuilder parent) {
    super();
    this.owner = parent;
    this.style("helixbar");
    this.text(new TitleBarText(this));
  }
}
