/*
 * Builds the left text cell of a BarRowPanel: 80% wide, with 10px padding on each side, holding a
 * ShowSunLabel text.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Text cell of a row.
 */
final class BarLeftPanel2 extends PanelBuilder {

    final BarRowPanel owner;

    BarLeftPanel2(BarRowPanel barRowPanel) {
 	owner = barRowPanel;
 	width("80%");
 	childLayoutHorizontal();
 	paddingLeft("10px");
 	paddingRight("10px");
 	text(new ShowSunLabel(this));
     }

}
