/*
 * Holds one mesh vertex (position, texture coordinate, normal and an index) with value-based
 * equality. equals and hashCode use only the three vector fields, so two vertices that differ only
 * in index compare equal and hash alike.
 */
package net.ZaldeVel.rotor;

import com.jme3.math.Vector2f;
import com.jme3.math.Vector3f;

public final class Vertex {

    Vector3f position;
    Vector2f uv;
    Vector3f normal;
    int index;

    protected Vertex() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class must match, not merely the Vertex type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Vertex other = (Vertex) obj;
        // Each field is equal either when both references are the same, including both null, or
        // when the vectors' equals returns true.
        if (this.position != other.position && (this.position == null || !this.position.equals(other.position))) {
            return false;
        }
        if (this.uv != other.uv && (this.uv == null || !this.uv.equals(other.uv))) {
            return false;
        }
        if (this.normal != other.normal && (this.normal == null || !this.normal.equals(other.normal))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 5;
        hash = 53 * hash + (this.position != null ? this.position.hashCode() : 0);
        hash = 53 * hash + (this.uv != null ? this.uv.hashCode() : 0);
        hash = 53 * hash + (this.normal != null ? this.normal.hashCode() : 0);
        return hash;
    }

}
