/*
 * Defines a reusable control named by id, laid out by a selection item panel. Its controller is
 * given as a class-name string, so renaming that class means updating the string.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class SelectionItemControlBuilder extends ControlDefinitionBuilder {

	SelectionItemControlBuilder(ControlRegistrar controlRegistrar, String id) {
		super(id);
		controller("net.ZaldeVel.nifty.SelectionItemController");
		panel(new SelectionItemPanelBuilder(this));
	}
}
