/*
 * Builds a helixtext label whose string is the clientYourComputer translation. The bundle is found
 * by walking owner fields from the header bar up to the root owner.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.TextBuilder;

import net.ZaldeVel.nifty.FontManager;

final class ClientComputerText extends TextBuilder {
    ClientComputerText(HeaderBarPanel header) {
        font(FontManager.getInstance().getFontName());
        style("helixtext");
        SettingsPageListPanel list;
        ServerWindowBuilder listOwner;
        text((listOwner = (list = header.owner).owner).owner.resourceBundle.getString("clientYourComputer"));
    }
}
