package net.ZaldeVel.model;

import org.openmali.vecmath2.Tuple3f;

/**
 * One piece of the sky box topology in cube coordinates (the cube spans -1..1). It belongs to the
 * face its centre points at. A triangle without generated texture coordinates is invisible (a
 * shadow catcher); the cube flag makes it receive shadows; alpha is the threshold given, limited
 * to 0..1.
 */
public final class SkyTriangle {
  private float[] vertices;
  private float uvScale;
  private float alpha;
  private boolean cube;
  private boolean textured;
  private SkySide side;

  public SkyTriangle(Tuple3f v0, Tuple3f v1, Tuple3f v2, float uvScale, float threshold, boolean isCube, boolean generateUV) {
    this.vertices = new float[] { v0.getX(), v0.getY(), v0.getZ(), v1.getX(), v1.getY(), v1.getZ(), v2.getX(), v2.getY(), v2.getZ() };
    this.uvScale = uvScale;
    this.alpha = Math.min(Math.max(threshold, 0.0F), 1.0F);
    this.cube = isCube;
    this.textured = generateUV;
    float x = (v0.getX() + v1.getX() + v2.getX()) / 3.0F;
    float y = (v0.getY() + v1.getY() + v2.getY()) / 3.0F;
    float z = (v0.getZ() + v1.getZ() + v2.getZ()) / 3.0F;
    if ((Math.abs(x) >= Math.abs(y)) && (Math.abs(x) >= Math.abs(z))) {
      this.side = (x >= 0.0F) ? SkySide.X_PLUS : SkySide.X_MINUS;
    } else if (Math.abs(y) >= Math.abs(z)) {
      this.side = (y >= 0.0F) ? SkySide.Y_PLUS : SkySide.Y_MINUS;
    } else {
      this.side = (z >= 0.0F) ? SkySide.Z_PLUS : SkySide.Z_MINUS;
    }
  }

  /**
   * The three corners, scaled by the uv scale: x, y, z of each in turn.
   */
  public final float[] getVertices() {
    float[] scaled = new float[9];
    for (int i = 0; i < 9; i++) {
      scaled[i] = this.vertices[i] * this.uvScale;
    }
    return scaled;
  }

  public final SkySide getSide() {
    return this.side;
  }

  public final float getAlpha() {
    return this.alpha;
  }

  public final boolean isInvisible() {
    return !this.textured;
  }

  public final boolean receivesShadow() {
    return this.cube;
  }
}
