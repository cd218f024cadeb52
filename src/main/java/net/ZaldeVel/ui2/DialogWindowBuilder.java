/*
 * Builds the training dialog's window at the dialog's size, centered in the host layer, hidden on
 * close, with the settings panel as its content.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class DialogWindowBuilder extends WindowBuilder {

  final TrainingConfigPopup dialog;

  DialogWindowBuilder(final TrainingConfigPopup dialog, final String id2,
      final String title) {
    super(id2, title);
    this.dialog = dialog;
    set("revert", "false");
    set("drop", "false");
    set("hideOnClose", "true");
    focusable(false);
    // Centering uses integer division: a 1000-pixel layer and a 600-pixel dialog give x = 500 -
    // 300 = 200px.
    x(dialog.host.getLayerElement().getWidth() / 2 - dialog.width / 2 + "px");
    y(dialog.host.getLayerElement().getHeight() / 2 - dialog.height / 2 + "px");
    width(dialog.width + "px");
    height(dialog.height + "px");
    panel(new SettingsPanelBuilder(this));
  }
}
