package net.ZaldeVel.camera;

import com.jme3.math.Vector3f;
import com.jme3.scene.Node;

/**
 * A spinning part read from a GearShape element: the shape it turns, its pivot, its normalised
 * rotation axis and its speed factor (radians per rotor revolution unit). SpinEffect advances
 * angle and writes it into node.
 */
public final class Gear {
    public String name;
    public Vector3f pivot = new Vector3f();
    public Vector3f rotationAxis = new Vector3f(0, 1, 0);
    public float speedFactor;
    public float angle;
    public Node node;
}
