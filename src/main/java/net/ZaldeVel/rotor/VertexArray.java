/*
 * Holds a package-visible array of Vertex objects and has no behaviour.
 */
package net.ZaldeVel.rotor;

public final class VertexArray {
    Vertex[] vertices;

    protected VertexArray() {
    }
}
