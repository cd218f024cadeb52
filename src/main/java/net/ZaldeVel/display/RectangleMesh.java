package net.ZaldeVel.display;

import com.jme3.scene.Mesh;
import com.jme3.scene.VertexBuffer;

/**
 * Builds a rectangle out of two
 * triangles.
 * 
 */
public final class RectangleMesh extends Mesh
{
  public RectangleMesh() {
    
  }
  
  /**
   * Constructs the rectangle.
   * Texture coordinates will be [0,0] on rectangle bottom-left,
   * and [1,1] at top-right.
   * 
   * @param width width of the rectangle
   * @param height height of the rectangle, a negative height flips the winding
   */
  public RectangleMesh(float width, float height)
  {
    // Vertices are centered on the origin, so a geometry's translation places the rectangle's
    // center and rotations turn it about that center.
    setBuffer(VertexBuffer.Type.Position, 3, new float[]
    {
      -width / 2, -height / 2, 0,
      width / 2, -height / 2, 0,
      width / 2, height / 2, 0,
      -width / 2, height / 2, 0,
    });
    
    setBuffer(VertexBuffer.Type.TexCoord, 2, new float[]
    {
      0,0,
      1,0,
      1,1,
      0,1
    });
    
    setBuffer(VertexBuffer.Type.Normal, 3, new float[]
    {
      0,0,1,
      0,0,1,
      0,0,1,
      0,0,1
    });

    // A negative height mirrors the vertices vertically, which reverses the winding; the swapped
    // index order keeps the faces counter-clockwise.
    if (height < 0)
    {
      setBuffer(VertexBuffer.Type.Index, 3, new short[]{ 0, 2, 1, 0, 3, 2});
    }
    else
    {
      setBuffer(VertexBuffer.Type.Index, 3, new short[]{ 0, 1, 2, 0, 2, 3 });
    }
    
    updateBound();
  }
}
