package net.ZaldeVel.sampling;

import com.jme3.math.Vector3f;
import com.jme3.math.Vector4f;
import com.jme3.scene.Mesh;
import com.jme3.scene.VertexBuffer.Type;
import com.jme3.util.BufferUtils;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Special mesh for smoke billboards in the jME SDK
 */
public final class SmokeMesh extends Mesh
{
  /** number of particles */
  private int                  count;

  /**
   * This is a scratch vector that SmokeBillboard fills before each position write.
   */
  Vector3f tmpPosition = new Vector3f();

  private Vector4f colors = new Vector4f();

  /**
   * Initialize SmokeMesh
   *
   * @param count the number of particles
   */
  public SmokeMesh( final int count )
  {
    this.count = count;

    createPositionBuffer();

    // The normal buffer holds one normal per vertex, three per particle.
    if ( this.getBuffer( Type.Normal ) == null )
    {
      this.setBuffer( Type.Normal, 3, BufferUtils.createFloatBuffer( 3 * 3 * this.count ) );
    }

    // Texture coordinate buffer
    createTexCoordBuffer();

    // Color buffer
    createColorBuffer();

    // Index buffer
    createIndexBuffer();

    this.updateBound();
  }

  /**
   * Create index buffer
   */
  private void createIndexBuffer()
  {
    if ( this.getBuffer( Type.Index ) == null )
    {
      // Index buffer
      final ShortBuffer fb = BufferUtils.createShortBuffer( 3 * this.count );
      final short[] index = new short[3 * this.count];
      // The indices are shorts, so 3 * count - 1 must fit in a short. A count above 10922
      // overflows index0.
      for ( short index0 = 0; index0 < 3 * this.count; index0++ )
      {
        index[ index0 ] = index0;
      }

      fb.put( index );
      this.setBuffer( Type.Index, 3, fb );
    }
  }

  /**
   * Create texture coordinate buffer
   */
  private void createTexCoordBuffer()
  {
    if ( this.getBuffer( Type.TexCoord ) == null )
    {
      // Texture coordinate buffer
      final FloatBuffer fb = BufferUtils.createFloatBuffer( 2 * 3 * this.count );

      final float[] texC = new float[2 * 3 * this.count];
      for ( int c = 0; c < this.count; c++ )
      {
        // Every triangle gets (0,0), (2,0), (0,2), which match the B, A, C vertex order written by
        // SmokeBillboard.
        texC[ c * 2 * 3 ] = 0f;
        texC[ c * 2 * 3 + 1] = 0f;

        texC[ c * 2 * 3 + 2] = 2f;
        texC[ c * 2 * 3 + 3] = 0f;

        texC[ c * 2 * 3 + 4] = 0f;
        texC[ c * 2 * 3 + 5] = 2f;
      }
      fb.put( texC );
      this.setBuffer( Type.TexCoord, 2, fb );
    }
  }

  /**
   * Create color buffer
   */
  private void createColorBuffer()
  {
    if ( this.getBuffer( Type.Color ) == null )
    {
      // Color buffer
      final FloatBuffer fb = BufferUtils.createFloatBuffer( 4 * 3 * this.count );

      final float[] col = new float[4 * 3 * this.count];
      for ( int c = 0; c < 4 * 3 * this.count; c++ )
      {
        // All vertices start as opaque white until the first billboard update sets their colours.
        col[ c ] = 1;
      }
      fb.put( col );

      setBuffer( Type.Color, 4, fb );
    }
  }

  /**
   * Creates the position buffer
   */
  private void createPositionBuffer()
  {
    // Position buffer
    final FloatBuffer fb = BufferUtils.createVector3Buffer( 3 * this.count );

    // The buffer holds 3 * count vertices, three per particle, which is 9 * count floats.
    final float[] pos = new float[3 * 3 * this.count];

    for ( int i = 0; i < 3 * 3 * this.count; i++ )
    {
      pos[ i ] = 0f;
    }

    fb.put( pos );

    setBuffer( Type.Position, 3, fb );
  }

  /**
   * Set the color of the vertex at the given index.
   *
   * @param colour new colour
   * @param offset vertex index into colour buffer
   */
  public final void setColorAt( final Vector4f colour, final int offset )
  {

    // offset is a vertex index, and the four colour floats go to offset * 4.
    BufferUtils.setInBuffer( colour, (FloatBuffer) this.getBuffer( Type.Color ).getData(), offset );

  }

}
