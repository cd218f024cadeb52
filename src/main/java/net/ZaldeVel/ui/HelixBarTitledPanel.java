package net.ZaldeVel.ui;

final class HelixBarTitledPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  final WindowPanelBuilder owner;

  /**
   * Non-focusable, vertically stacking helixbar-styled panel whose only text is built from the
   * given label; the owner is stored before that child is made.
   */
  HelixBarTitledPanel(WindowPanelBuilder parent, String label) {
    super();
    this.owner = parent;
    this.childLayoutVertical();
    this.focusable(false);
    this.style("helixbar");
    this.text(new WithLabelTextBuilder(this, label));
  }
}
