/*
 * Builds a text in the "helixtext" style showing the translated "flightPathSymbol" string.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;

final class FlightPathSymbolTextBuilder extends TextBuilder {

  FlightPathSymbolTextBuilder(final HelixBarPanel owner2) {
    style("helixtext");
    text(owner2.owner.owner.owner.bundle.getString("flightPathSymbol"));
  }
}
