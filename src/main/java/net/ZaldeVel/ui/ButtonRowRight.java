package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

/**
 * Cell holding the server port field.
 */
final class ButtonRowRight extends PanelBuilder {

    ButtonRowRight(ButtonRowPanel2 popup) {
 	// 200px matches the width of the label cell in the same row.
 	width("200px");
 	childLayoutVertical();
 	control(new PositiveLabelFieldBuilder(this, "serverPort"));
     }

}
