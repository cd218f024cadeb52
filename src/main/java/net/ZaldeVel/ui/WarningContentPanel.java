/*
 * Builds a non-focusable, full-width panel 140 pixels high in the theme panel color, centering one
 * text from WrappedTextLabel.
 */
package net.ZaldeVel.ui;

final class WarningContentPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  final SettingsPanelBuilder4 owner;

  WarningContentPanel(SettingsPanelBuilder4 parent) {
    super();
    // Stored before the child text is created, since that child receives this panel.
    this.owner = parent;
    this.width("100%");
    this.height("140px");
    this.focusable(false);
    this.childLayoutCenter();
    this.backgroundColor(net.ZaldeVel.nifty.ColorTheme.panelColor);
    this.text(new WrappedTextLabel(this));
  }
}
