/*
 * Builds a 140px by 22px button with the given id and label that never takes focus.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * Button with fixed width.
 * 
 */
final class SmallButtonBuilder extends ButtonBuilder {
  SmallButtonBuilder(final FileTypeRowPanel fileTypeRowPanel,final String id, final String label) {
    super(id, label);
    width("140px");
    height("22px");
    focusable(false);
  }
}
