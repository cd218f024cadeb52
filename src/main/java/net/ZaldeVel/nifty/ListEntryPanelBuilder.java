/*
 * Builds a full-width vertical panel in the alternate theme colour, indented by 10px, that shows
 * the controller name label.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * a listview panel.
 *
 */
final class ListEntryPanelBuilder extends PanelBuilder {
  ListEntryPanelBuilder(final MenuPanelBuilder menuPanelBuilder){
    childLayoutVertical();
    focusable(false);
    width("100%");
    backgroundColor(ColorTheme.panelAltColor);
    paddingLeft("10px");

    ControllerNameLabel controllerNameLabel = new ControllerNameLabel(this);
    text(controllerNameLabel);
  }
}
