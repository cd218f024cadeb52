package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class RudderControlBuilder extends ControlBuilder {
    RudderControlBuilder(HelixBarTextBuilder parent, String id, String name) {
        super(id, name);

        // The label comes from the strings key "rudder", six parent hops up.
        super.set("controllerName", parent.parent.parent.parent.parent.parent.owner.strings.getString("rudder"));
    }
}
