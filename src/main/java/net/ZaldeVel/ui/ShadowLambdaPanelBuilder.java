/*
 * Builds a column 50% wide holding the number field with id shadowLambda and initial text "0".
 * ShadowSettingsPopup finds that field by id and parses its text as a float.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class ShadowLambdaPanelBuilder extends PanelBuilder{
	
	@SuppressWarnings("unchecked")
	ShadowLambdaPanelBuilder (ShadowHalfRowPanel section){
		super();
		width("50%");
		childLayoutVertical();
		
		control(new PositiveNumberFieldBuilder5(this,"shadowLambda","0"));
	}
}
