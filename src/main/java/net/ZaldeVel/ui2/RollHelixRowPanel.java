/*
 * Builds one 22px-high horizontal row of four column builders. Each column receives this row and
 * the same entry index, which the heliport settings panel supplies from its loop.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RollHelixRowPanel extends PanelBuilder {
    final HeliportSettingsPanel owner;

    RollHelixRowPanel(HeliportSettingsPanel user, int index) {
        super();
        owner = user;

        childLayoutHorizontal();

        height("22px");

        panel(new RollRowA(this, index));
        panel(new RollRowB(this, index));
        panel(new RollRowC(this, index));
        panel(new RollRowD(this, index));
    }
}
