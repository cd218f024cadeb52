/*
 * Builds an unfocusable vertical column stacking, top to bottom, a directory row, a file list, a
 * spacer, a file type row and a FileBrowserTopPanel.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsPanelBuilder2
  extends PanelBuilder
{
  SettingsPanelBuilder2(ControlsPanel paramControlsPanel2)
  {
    childLayoutVertical();
    focusable(false);
    panel(new DirectoryRowPanel(this));
    panel(new FileListPanel(this));
    panel(new SpacerPanel3(this));
    panel(new FileTypeRowPanel(this));
    panel(new FileBrowserTopPanel(this));
  }
}
