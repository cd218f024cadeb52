/*
 * Builds a 22px-high, centred button with the given id and label that spans its parent's full
 * width and never takes focus.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Button filling remaining width.
 * 
 */
final class FullWidthButtonBuilder extends ButtonBuilder {

    FullWidthButtonBuilder(final StatusButtonPanelBuilder statusButtonPanelBuilder,final String id, final String label) {
    super(id, label);
    alignCenter();
    width("100%");
    height("22px");
    focusable(false);
  }
}
