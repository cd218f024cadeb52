/*
 * Builds a vertical panel holding the FileSelectionControl control with the id fileSelector, and
 * keeps the first-use window builder in owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class FileSelectorPanelBuilder
  extends PanelBuilder
{
  final FirstUseWindowBuilder owner;
  
  FileSelectorPanelBuilder(FirstUseWindowBuilder paramFirstUseWindowBuilder)
  {
    owner = paramFirstUseWindowBuilder;
    childLayoutVertical();
    control(new FileChooserControl(this, "fileSelector", "FileSelectionControl"));
  }
}
