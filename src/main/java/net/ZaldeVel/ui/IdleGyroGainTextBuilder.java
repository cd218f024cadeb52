package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;
import de.lessvoid.nifty.controls.textfield.builder.TextFieldBuilder;

import net.ZaldeVel.nifty.FontManager;

/**
 * Gain field of the first idle-up tab's gyro panel: positive numbers only.
 */
final class IdleGyroGainTextBuilder extends TextFieldBuilder {
    IdleGyroGainTextBuilder(PanelBuilder owner, String id, String text) {
        super(id, text);
        alignRight();
        textHAlignRight();
        inputMapping("net.ZaldeVel.nifty.InputMappingPositiveNumber");
        font(FontManager.getInstance().getFontName());
        width("100px");
    }
}
