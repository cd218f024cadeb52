package net.ZaldeVel.model;

import net.ZaldeVel.physics2.CollisionTriangle;

import org.jdom.Element;

/**
 * A collision triangle (or the parallelogram A, B, C, B + C - A) of a model file: children A, B
 * and C, each "x,y,z", and an optional Thickness of the solid layer below its face (default 1).
 * Invalid when a corner is missing or malformed or the shape has no area.
 */
public final class PolygonShape {
    private CollisionTriangle triangle;

    public PolygonShape(Element element, boolean parallelogram) {
        float[] a = Plane.readTriple(element, "A");
        float[] b = Plane.readTriple(element, "B");
        float[] c = Plane.readTriple(element, "C");
        if ((a == null) || (b == null) || (c == null)) {
            return;
        }
        float thickness = 1.0f;
        try {
            if (element.getChild("Thickness") != null) {
                thickness = Float.parseFloat(element.getChildTextTrim("Thickness"));
            }
        } catch (NumberFormatException e) {
            return;
        }
        CollisionTriangle t = new CollisionTriangle(a[0], a[1], a[2], b[0], b[1], b[2], c[0], c[1], c[2], 0, 1, 2, parallelogram, 0.0f, thickness, 0.0f, true);
        if (t.getArea() > 0.0f) {
            this.triangle = t;
        }
    }

    public final boolean isValid() {
        return this.triangle != null;
    }

    public final CollisionTriangle getTriangle() {
        return this.triangle;
    }
}
