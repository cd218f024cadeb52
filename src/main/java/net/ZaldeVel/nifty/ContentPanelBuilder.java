package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Panel takes all available space in the list box.
 */
final class ContentPanelBuilder extends PanelBuilder {
  /**
   * Holds only the header row at full width.
   */
  ContentPanelBuilder(final SettingsPanelBuilder settingsPanelBuilder) {
    childLayoutHorizontal();
    alignLeft();
    width("100%");
    focusable(false);

    HeaderRowPanel nameColumnBlue = new HeaderRowPanel(this);
    panel(nameColumnBlue);
  }
}
