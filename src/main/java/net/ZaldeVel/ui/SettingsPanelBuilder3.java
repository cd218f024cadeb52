/*
 * Builds a horizontal panel 80% of the row's width with 10-pixel side padding. It holds a single
 * vsync text element.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsPanelBuilder3 extends PanelBuilder {
		final PairRowPanel owner;

		SettingsPanelBuilder3(final PairRowPanel pairRowPanel){
                    // The owner is stored before the text child is built, since that child is
                    // given this panel.
                    this.owner = pairRowPanel;
                // width
                    width("80%");
                // layout and padding
                    childLayoutHorizontal();
                    paddingLeft("10px");
                    paddingRight("10px");
                    // text
                    text(new VsyncTextBuilder(this));                
        }
}
