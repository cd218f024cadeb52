package net.ZaldeVel.craft;

import com.jme3.scene.Node;

/**
 * A queued scene change: the child (Spatial, Light, SkyBox or helicopter) and the node it is
 * attached to or detached from. SceneAttacher and SceneDetacher drain these from the simulator.
 */
public final class HelicopterAddedEvent {
    private final Object child;
    private final Node parent;

    public HelicopterAddedEvent(Object child, Node parent) {
        this.child = child;
        this.parent = parent;
    }

    public final Object getChild() { return child; }

    public final Object getObject() { return child; }

    public final Node getParent() { return parent; }
}
