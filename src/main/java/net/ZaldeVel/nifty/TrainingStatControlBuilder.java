/*
 * Defines a control driven by TrainingStatController and laid out as one ToolbarPanelBuilder2
 * panel; the controller is named as a string, so a rename fails only at runtime.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ControlDefinitionBuilder;

 final class TrainingStatControlBuilder extends ControlDefinitionBuilder {
   
        TrainingStatControlBuilder(final ControlRegistrar registrar, final String id) {
        super(id);
        controller("net.ZaldeVel.nifty.TrainingStatController");
        panel(new ToolbarPanelBuilder2(this));
    }
        }
