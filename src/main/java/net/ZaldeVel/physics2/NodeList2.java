package net.ZaldeVel.physics2;

/**
 * A body made of several tracked parts, each registered as its own contact.
 */
public interface NodeList2 {
    int getNodeCount();

    TrackedObject getNode(int index);
}
