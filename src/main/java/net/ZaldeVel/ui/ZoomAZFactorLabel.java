/*
 * Builds a text label styled helixtext whose text comes from the resource bundle key zoomAZFactor.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

final class ZoomAZFactorLabel
extends TextBuilder
{
  
  
  
  
  ZoomAZFactorLabel(ZoomRowPanel outerReference, String id) {
    super(id);
    style("helixtext");
    // Every owner link must be set, and a missing key makes getString throw.
    text(outerReference.owner.owner.owner.owner.owner.resourceBundle.getString("zoomAZFactor"));
  }
}
