/*
 * Lays out one 22px-high, full-width horizontal row of the download control and fills it with six
 * child panels, placed left to right.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Row of the download control.
 * 
 */
final class ButtonRowPanelBuilder extends PanelBuilder {
  ButtonRowPanelBuilder(final DownloadControlBuilder downloadControlBuilder) {
    childLayoutHorizontal();
    width("100%");
    height("22px");
    alignLeft();

    // In the horizontal layout, the order of these calls is the on-screen column order, so
    // reordering them moves the columns.
    panel(new DownloadPanelBuilder(this));
    panel(new DescriptionPanelBuilder(this));
    panel(new NamePanelBuilder(this));
    panel(new CaptionPanelBuilder(this));
    panel(new IgnorePanelBuilder(this));
    panel(new FavoritePanelBuilder(this));
  }
}
