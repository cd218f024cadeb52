/*
 * Checkbox builder, 20 by 20 px, aligned left and not focusable; the path argument becomes the
 * control id.
 */
package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.checkbox.builder.CheckboxBuilder;

final class LeftCheckboxBuilder4
extends CheckboxBuilder {
    LeftCheckboxBuilder4(RudderHelixCheckBoxPanel rudderHelixCheckBoxPanel, String path) {
        super(path);
        this.alignLeft();
        this.width("20px");
        this.height("20px");
        this.focusable(false);
    }
}
