package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Top panel of the sound dialog: helicopter sound (on, volume), ambient sound (volume), the
 * Doppler factor and the OK/Cancel buttons, rows separated by 6px spacers.
 */
final class DialogOwner extends PanelBuilder {
    final ModalWindowBuilder2 owner;

    DialogOwner(final ModalWindowBuilder2 owner) {
        this.owner = owner;
        childLayoutVertical();
        panel(new HelixBarPanelBuilder4(this));
        panel(new SoundSpacerPanel(this));
        panel(new ToolbarPanelBuilder2(this));
        panel(new FlightSpacerPanel(this));
        panel(new ContentRowPanel(this));
        panel(new GapPanelBuilder(this));
        panel(new DialogRowPanel(this));
        panel(new SeparatorPanelE(this));
        panel(new HelixBarTextPanel(this));
        panel(new SeparatorPanelF(this));
        panel(new BottomBarPanel(this));
        panel(new SpacerPanelBuilder5(this));
        panel(new HelixBarPanel8(this));
        panel(new OptionsSpacerPanel(this));
        panel(new DopplerRowBuilder(this));
        panel(new ColumnSpacerPanel2(this));
        panel(new SoundButtonsPanel(this));
    }
}
