/*
 * Holds a model's placement, size, display flags, label and texture references as public fields
 * that callers read and write directly; there is no behaviour.
 */
package net.ZaldeVel.model;

public final class ModelSpec {
	public float positionX;
	public float positionY;
	public float positionZ;
	public float rotation;
	public float scale;
	public boolean visible;
	public boolean flipped;
	public boolean hidden;
	public boolean locked;
	public String label;
	public boolean selected;
	public float width;
	public float height;
	public String texturePath;
	public String[] textureFiles;
	public int index;
	public boolean enabled;
	public boolean active;
}
