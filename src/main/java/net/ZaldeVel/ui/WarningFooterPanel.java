/*
 * Builds a full-width, non-focusable footer 30 pixels high, aligned right with a 10-pixel right
 * margin, holding exactly one button.
 */
package net.ZaldeVel.ui;

final class WarningFooterPanel extends de.lessvoid.nifty.builder.PanelBuilder
{
  WarningFooterPanel(SettingsPanelBuilder4 parent) {
    this.width("100%");
    this.height("30px");
    this.focusable(false);
    this.childLayoutVertical();
    this.alignRight();
    this.marginRight("10px");
    // Offer an update button when an update is available, else a plain OK button
    if (parent.owner.owner.owner.updateAvailable)
      this.control(new UpdateButtonBuilder(this, "buttonWarningUpdate", net.ZaldeVel.localization.Translations.getInstance().getBundle().getString("buttonUpdate")));
    else
      this.control(new OkButtonBuilder2(this, "buttonWarningOk", net.ZaldeVel.localization.Translations.getInstance().getBundle().getString("buttonOK")));
  }
}
