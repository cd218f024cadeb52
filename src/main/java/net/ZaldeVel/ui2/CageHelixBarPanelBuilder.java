/*
 * Builds a panel in the helixbar style that holds the CageDetailsLabelBuilder text, and keeps its
 * vertical section parent as owner.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CageHelixBarPanelBuilder extends PanelBuilder
{
 final VerticalSectionPanelBuilder owner;

 CageHelixBarPanelBuilder(final VerticalSectionPanelBuilder parent)
 {
  owner=parent;

  this.style("helixbar");
  this.text(new CageDetailsLabelBuilder(this));
 }
}
