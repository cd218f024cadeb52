/*
 * Creates a control with the given id and name whose controllerName parameter is the cyclicNick
 * bundle string, found by following six owner fields up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class NickControlBuilder extends ControlBuilder {
    NickControlBuilder(StickCurvePanelBuilder owner, String id, String name) {
        super(id, name);
        this.set("controllerName", owner.owner.owner.owner.owner.owner.owner.bundle.getString("cyclicNick"));
    }
}
