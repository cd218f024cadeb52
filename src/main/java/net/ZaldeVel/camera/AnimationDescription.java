/*
 * Carries one animation's settings as public mutable fields that callers fill in directly; only
 * speed and time scale default to 1, the two nodes to null, the relative and mirrored flags to
 * false and start time to 0.
 */
package net.ZaldeVel.camera;

import com.jme3.math.Vector3f;
import com.jme3.scene.Node;

public final class AnimationDescription
{
    public Vector3f rotationAxis;
    public float angle;
    public Vector3f translation;
    public boolean looping;
    public boolean reversed;
    public boolean relative = false;
    public boolean mirrored = false;
    public String shapeName;
    public float speed = 1.0f;
    public Node node = null;
    public Node pivotNode = null;
    public float startTime = 0.0f;
    public float timeScale = 1.0f;
    public Vector3f pivot;
    
    public AnimationDescription()
    {
    }
    
    /**
     * Lists only the shape name, translation, angle, rotation axis and pivot, one per line after a
     * header line; the other fields are left out.
     */
    @Override
    public final String toString()
    {
        String text = new String("AnimationDescription\n");
        text = String.valueOf(text) + "shapeName: " + this.shapeName + "\n";
        text = String.valueOf(text) + "translation: " + this.translation + "\n";
        text = String.valueOf(text) + "angle: " + this.angle + "\n";
        text = String.valueOf(text) + "rotationAxis: " + this.rotationAxis + "\n";
        text = String.valueOf(text) + "pivot: " + this.pivot + "\n";
        return text;
    }
}
