/*
 * Builds a black, left-aligned 22px label whose bundle key is "f" followed by the state name
 * MachineState gives for the index.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.builder.TextBuilder;
import de.lessvoid.nifty.tools.Color;

import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.settings.MachineState;

final class FormattedLabelTextBuilder
extends TextBuilder {
    FormattedLabelTextBuilder(RollRowB indexedTextPanelBuilder, int index) {
        this.height("22px");
        this.font(FontManager.getInstance().getFontName());
        this.textHAlignLeft();
        this.color(Color.BLACK);
        // A state name "Abc" gives key "fAbc"; if the bundle lacks that key, getString throws
        // MissingResourceException.
        String key = "f" + MachineState.getInstance().getStateName(index);
        this.text(indexedTextPanelBuilder._owner.owner.owner.owner.bundle.getString(key));
    }
}
