/*
 * Sets up a button with the given id and caption. It is 48% of its parent's width and 22 pixels
 * tall, with 5-pixel margins on the left and right.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;

final class HalfWidthButtonBuilder extends ButtonBuilder {
    HalfWidthButtonBuilder(final WindButtonPanelBuilder WindButtonPanelBuilder, final String id, final String caption){
    		super(id, caption);
                    // width
                    width("48%");
                    // height
                    height("22px");
                    // margin
                    marginLeft("5px");
                    marginRight("5px");
    }


}
