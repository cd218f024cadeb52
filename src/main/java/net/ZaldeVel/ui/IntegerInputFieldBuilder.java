/*
 * Configures a right-aligned black text field that uses the shared font, takes 20% of its parent's
 * width and uses the InputMappingInteger input mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;

/**
 * Builds a right aligned input field for integers.
 */
final class IntegerInputFieldBuilder extends TextFieldBuilder {

    IntegerInputFieldBuilder(CameraMinAngleRowPanelBuilder cameraMinAngleRowPanelBuilder,
	    String cameraMinAngleElement, String cameraMinAngle) {
 	// The first argument is the element id, the second the field's starting text.
 	super(cameraMinAngleElement, cameraMinAngle);
 	alignRight();
 	textHAlignRight();
 	inputMapping("net.ZaldeVel.nifty.InputMappingInteger");
 	color(Color.BLACK);
 	font(FontManager.getInstance().getFontName());
 	width("20%");
     }

}
