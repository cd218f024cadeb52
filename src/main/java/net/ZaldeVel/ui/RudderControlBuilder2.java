/*
 * Builds a control whose controllerName is the localized rudder label, read from the bundle of the
 * FlightCurveWindow reached by walking owner fields up from the stick curve panel.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class RudderControlBuilder2 extends ControlBuilder {
    RudderControlBuilder2(final StickCurvePanelBuilder owner, String id, String name) {
        super(id, name); //Call super constructor to create control
        // Every owner in this chain must already be set when the builder is constructed.
        final StickCurvePanelBuilder parent = owner;
        final VerticalGroupPanelBuilder parent2 = owner.owner;
        final FirstTab parent3 = parent2.owner;
        final IdleTabGroup parent4 = parent3.owner;
        final FlightTabPanel parent5 = parent4.owner;
        final ModalWindowBuilder parent6 = parent5.owner;
        final FlightCurveWindow parent7 = parent6.owner;
        set("controllerName", parent7.bundle.getString("rudder"));
    } //End of constructor
} //RudderControlBuilder2 class
