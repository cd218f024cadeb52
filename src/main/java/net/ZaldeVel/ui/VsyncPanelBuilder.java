/*
 * Builds a vertical column 20% of the row's width that holds one checkbox, whose control id is
 * checkBoxVsync.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class VsyncPanelBuilder extends PanelBuilder {
        VsyncPanelBuilder(final PairRowPanel pairRowPanel){
                        // width
                        width("20%");
                        // layout
                        childLayoutVertical();
                        // checkbox
                        control(new RightAlignedCheckboxBuilder4(this, "checkBoxVsync") );
        }
}
