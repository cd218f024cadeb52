/*
 * Stacks the autorotation window content top to bottom: twelve fixed panels, then one button row
 * chosen by the owner's read-only flag. Children appear in the order they are added, so moving a
 * panel call moves that panel on screen.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsPanelBuilder2
extends PanelBuilder {
    final AutorotationWindowBuilder owner;

    SettingsPanelBuilder2(AutorotationWindowBuilder autorotationWindowBuilder) {
        this.owner = autorotationWindowBuilder;
        this.childLayoutVertical();
        this.panel(new HelixBarHeaderPanel(this));
        this.panel(new LowerSpacerPanel(this));
        this.panel(new HeaderButtonRowPanel(this));
        this.panel(new FooterSpacerPanel(this));
        this.panel(new ConfirmRowPanel(this));
        this.panel(new SideSpacerPanel3(this));
        this.panel(new CancelOkRowPanel(this));
        this.panel(new TrailingSpacerPanel(this));
        this.panel(new ActionRowPanel(this));
        this.panel(new CenteredSpacerThinBuilder(this));
        this.panel(new AutorotationPanelBuilder(this));
        this.panel(new CenteredSpacerTallBuilder(this));
        // True adds the training buttons and false the start buttons, so exactly one button row
        // ends the stack.
        if (autorotationWindowBuilder.owner._readOnly) {
            this.panel(new AutorotationTrainingButtonsBuilder(this));
        } else {
            this.panel(new AutorotationStartButtonsBuilder(this));
        }
    }
}
