/*
 * Builds a right-aligned text field, 20% wide, in the shared font, with the given id and initial
 * text and the InputMappingInteger key mapping.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

final class IntegerFieldBuilder extends TextFieldBuilder {
        IntegerFieldBuilder(CameraZoomInnerAreaPanel czia, String id,
                String text) {
            super(id, text);
            alignRight();
            textHAlignRight();
            inputMapping("net.ZaldeVel.nifty.InputMappingInteger");
            font(FontManager.getInstance().getFontName());
            width("20%");
        }
    }
