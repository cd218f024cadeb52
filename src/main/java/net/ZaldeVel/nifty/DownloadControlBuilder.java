/*
 * Defines a reusable control named by id, with a button row panel as its layout. Its controller is
 * given as a class-name string, so renaming that class means updating the string.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class DownloadControlBuilder extends ControlDefinitionBuilder {

  DownloadControlBuilder(ControlRegistrar controlRegistrar, String id) {
    super(id);
    controller("net.ZaldeVel.nifty.DownloadController");
    panel(new ButtonRowPanelBuilder(this));
  }
}
