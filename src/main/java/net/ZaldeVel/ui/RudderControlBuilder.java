/*
 * Builds a Nifty control from an id and a name, setting controllerName to the rudder string six
 * owner links up.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class RudderControlBuilder extends ControlBuilder {
    RudderControlBuilder(IdleUpNickRollRudderPanel parent, String id, String name) {
        super(id, name);

        super.set("controllerName", parent.owner.owner.owner.owner.owner.owner.strings.getString("rudder"));
    }
}
