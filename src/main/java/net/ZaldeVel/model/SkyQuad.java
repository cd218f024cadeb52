package net.ZaldeVel.model;

import com.jme3.scene.Mesh;
import com.jme3.scene.VertexBuffer;

/**
 * One face of the sky cube: a square at distance size from the centre, seen from inside, with
 * texture coordinates 0..1 running left to right and bottom to top as seen by the viewer.
 */
public final class SkyQuad extends Mesh {

  public SkyQuad(float size, SkySide side) {
    float s = size;
    float[] positions;
    switch (side) {
      case X_PLUS:
        positions = new float[] { s, -s, -s, s, -s, s, s, s, s, s, s, -s };
        break;
      case X_MINUS:
        positions = new float[] { -s, -s, s, -s, -s, -s, -s, s, -s, -s, s, s };
        break;
      case Z_PLUS:
        positions = new float[] { s, -s, s, -s, -s, s, -s, s, s, s, s, s };
        break;
      case Z_MINUS:
        positions = new float[] { -s, -s, -s, s, -s, -s, s, s, -s, -s, s, -s };
        break;
      case Y_PLUS:
        positions = new float[] { -s, s, -s, s, s, -s, s, s, s, -s, s, s };
        break;
      default:
        positions = new float[] { -s, -s, s, s, -s, s, s, -s, -s, -s, -s, -s };
        break;
    }
    setBuffer(VertexBuffer.Type.Position, 3, positions);
    setBuffer(VertexBuffer.Type.TexCoord, 2, new float[] { 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F });
    // counter-clockwise as seen from the centre
    setBuffer(VertexBuffer.Type.Index, 3, new short[] { 0, 1, 2, 0, 2, 3 });
    updateBound();
  }
}
