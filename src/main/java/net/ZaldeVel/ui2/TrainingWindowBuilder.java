/*
 * Builds a Nifty window sized to the popup's width and height and centred on the render surface,
 * with revert and drop set to false and hideOnClose set to true; it holds the pitch settings
 * panel.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

final class TrainingWindowBuilder extends WindowBuilder
{
 final NoPitchPopup owner;
 TrainingWindowBuilder(final NoPitchPopup parent,final String ddid,final String title)
 {
  super(ddid,title);
  owner=parent;
  this.set("revert","false");
  this.set("drop","false");
  this.set("hideOnClose","true");
  focusable(false);
  // centre the window on the screen
  x(owner.owner.getNifty().getRenderEngine().getWidth()/2 - owner.width/2 + "px");
  y(owner.owner.getNifty().getRenderEngine().getHeight()/2 - owner.height/2 + "px");
  width(owner.width + "px");
  height(owner.height + "px");
  this.panel(new PitchSettingsPanelBuilder(this));
 }

}
