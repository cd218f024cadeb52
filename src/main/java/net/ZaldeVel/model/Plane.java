package net.ZaldeVel.model;

import org.jdom.Element;

/**
 * A collision plane of a model file: children Normal and Point, each "x,y,z". Invalid when either
 * is missing or malformed, or the normal is zero.
 */
public final class Plane {
    private float[] normal;
    private float[] point;
    private boolean valid;

    public Plane(Element element) {
        this.normal = Plane.readTriple(element, "Normal");
        this.point = Plane.readTriple(element, "Point");
        this.valid = (this.normal != null) && (this.point != null)
                && (this.normal[0] * this.normal[0] + this.normal[1] * this.normal[1] + this.normal[2] * this.normal[2] > 0.0f);
    }

    /**
     * The child's "x,y,z" text as three floats, or null.
     */
    static float[] readTriple(Element element, String name) {
        try {
            String[] parts = element.getChildTextTrim(name).split(",");
            if (parts.length != 3) {
                return null;
            }
            return new float[] { Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()), Float.parseFloat(parts[2].trim()) };
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean isValid() {
        return this.valid;
    }

    public final float[] getNormal() {
        return this.normal;
    }

    public final float[] getPoint() {
        return this.point;
    }
}
