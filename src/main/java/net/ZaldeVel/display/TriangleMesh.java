package net.ZaldeVel.display;

import com.jme3.scene.Mesh;
import com.jme3.scene.VertexBuffer;

/**
 * Builds a triangle.
 * 
 */
public final class TriangleMesh extends Mesh {
  /**
   * Constructs the triangle.
   * Texture coordinates will be [0,0] on triangle bottom-left,
   * and [1,1] at the top.
   * 
   * @param width width of the base
   * @param height height of the tip
   */
    public TriangleMesh(float width, float height) {
    // The base lies on the x axis centered on the origin, with the tip at (0, height). The order
    // right, tip, left is counter-clockwise for a positive height.
    setBuffer(VertexBuffer.Type.Position, 3, new float[] {
      width / 2, 0, 0,
      0, height, 0,
      -width / 2, 0, 0
    });
    
    setBuffer(VertexBuffer.Type.TexCoord, 2, new float[] {
      0,1,
      1,1,
      0,0
    });
    
    setBuffer(VertexBuffer.Type.Normal, 3, new float[] {
      0,0,1,
      0,0,1,
      0,0,1
    });

      // There is no index swap like in RectangleMesh, so a negative height reverses the winding.
      setBuffer(VertexBuffer.Type.Index, 3, new short[]{ 0, 1, 2 });
    
    updateBound();
  }
    
    public TriangleMesh() {
      
    }
}
