/*
 * Builds an empty panel 4 pixels wide and 20 pixels high that spaces neighbouring elements apart.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SmallSpacerPanel
extends PanelBuilder
{




  SmallSpacerPanel(KeyboardPopup outerReference) {
    super();
    width("4px");
    height("20px");
  }
}
