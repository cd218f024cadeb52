package net.ZaldeVel.physics2;

/**
 * A marker polyline (for example a gate or finish line): a probing body that crosses edge i
 * marks that edge.
 */
public interface TypeLabelContent extends PolyShape {
    void markEdge(int edge);
}
