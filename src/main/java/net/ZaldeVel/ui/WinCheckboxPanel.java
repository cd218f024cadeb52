/*
 * Builds a full-width, non-focusable 30px horizontal row, indented 10px, that places the
 * win_checkbox checkbox to the left of its don't-show-again label.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class WinCheckboxPanel extends PanelBuilder {
    WinCheckboxPanel(OptionCheck23Builder optionCheck23Builder) {
        width("100%");
        height("30px");
        focusable(false);
        childLayoutHorizontal();
        marginLeft("10px");
        control(new HelixCheckbox(this, "win_checkbox"));
        text(new DontShowAgainLabel(this));
    }
}
