/*
 * Defines the file selection control. The controller class is named as a string, so a rename fails
 * only at runtime, and MenuInputMapping supplies input events such as SubmitText.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

final class FileSelectionControlBuilder extends ControlDefinitionBuilder {

        FileSelectionControlBuilder(final ControlRegistrar registrar, final String id) {
        super(id);
        controller("net.ZaldeVel.nifty.FileSelectionController");
        inputMapping("de.lessvoid.nifty.input.mapping.MenuInputMapping");
        panel(new ControlsPanel(this));
    }
}
