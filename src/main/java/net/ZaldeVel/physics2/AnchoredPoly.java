package net.ZaldeVel.physics2;

import org.openmali.vecmath2.Tuple3f;

/**
 * A polyline whose free end can attach to spheres and rope owners and trip sensors.
 */
public interface AnchoredPoly extends PolyShape {
    boolean canAttach();

    void copyEndPoint(Tuple3f target);

    void attach(Anchorable target);

    boolean checksSensors();

    void onSensor();
}
