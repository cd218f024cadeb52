/*
 * Builds the vertical settings panel: a helix bar, two button rows with spacers around them, and
 * then one training row.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class SettingsPanelBuilder extends PanelBuilder
{
 final DialogWindowBuilder owner;

 SettingsPanelBuilder(final DialogWindowBuilder parent)
 {
  owner=parent;
  this.childLayoutVertical();
  this.panel(new HelixBarPanelBuilder5(this));

  this.panel(new CenterSpacerPanelBuilder8(this));
  this.panel(new ButtonRowPanelBuilder4(this));

  this.panel(new CenterSpacerPanelBuilder9(this));
  this.panel(new ButtonRowPanelBuilder5(this));
  this.panel(new CenterSpacerPanelBuilder11(this));

  this.panel(new CenterSpacerPanelBuilder10(this));


  // The dialog's reactionEnabled flag is read only here, when the builder is constructed: false
  // adds the start-training row, true adds the continue-training row, so the layout reflects the
  // flag at that moment.
  if(parent.dialog.reactionEnabled==false)
   {
    this.panel(new StartTrainingRowPanelBuilder(this));
   }
   else
   {
    this.panel(new ContinueTrainingRowPanelBuilder(this));
   }



 }
}
