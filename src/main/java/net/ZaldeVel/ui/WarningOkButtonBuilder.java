/*
 * Builds the focusable, right-aligned 100 by 22 pixel warning OK button in two variants, chosen by
 * the parent type, that differ in margin, input mapping and click method.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

/**
 * ButtonBuilder for Ok button of Warning text.
 */
final class WarningOkButtonBuilder extends ButtonBuilder {
   WarningOkButtonBuilder(ButtonRowBuilder parent, String id, String buttonText) {
      this(id, buttonText);
      this.marginRight("10px");
      this.interactOnClick("buttonWarningOk()");
   }

   /**
    * Checkbox-panel variant: uses the default input mapping and calls buttonWarningOkMitCheckBox()
    * instead, with no right margin.
    */
   WarningOkButtonBuilder(WarningOkButtonPanel parent, String id, String buttonText) {
      this(id, buttonText);
      this.inputMapping("de.lessvoid.nifty.input.mapping.DefaultInputMapping");
      this.interactOnClick("buttonWarningOkMitCheckBox()");
   }

   /**
    * Shared size, alignment and focus setup, run first by both constructors.
    */
   private WarningOkButtonBuilder(String id, String buttonText) {
      super(id, buttonText);
      this.width("100px");
      this.height("22px");
      this.alignRight();
      this.focusable(true);
   }
}
