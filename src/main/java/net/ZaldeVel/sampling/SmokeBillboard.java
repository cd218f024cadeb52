/*
 * Turns the emitter's particle list into one camera-facing triangle per live particle, all held in
 * a single SmokeMesh that is rewritten each frame. The constructor builds the mesh, loads one of
 * six textures (numbers 0 to 5) and sets up an additively blended translucent material that does
 * not write depth. update reads the camera's up and left vectors and builds each live particle's
 * triangle from them, lengthened along the particle's stretch direction when stretch is set. It
 * writes the corners and a fading colour into packed slots, gives zero alpha to the unused slots,
 * and flags the position and colour buffers for upload.
 */
package net.ZaldeVel.sampling;

import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.UrlLocator;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.material.RenderState.FaceCullMode;
import com.jme3.math.ColorRGBA;
import com.jme3.math.Vector4f;
import com.jme3.renderer.Camera;
import com.jme3.renderer.queue.RenderQueue.Bucket;
import com.jme3.scene.Geometry;
import com.jme3.scene.VertexBuffer.Type;
import com.jme3.shader.VarType;
import com.jme3.texture.Texture;
import com.jme3.util.BufferUtils;

import java.nio.FloatBuffer;
import java.util.List;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.menu.MainApp;

import org.openmali.FastMath;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Vector3f;

/**
 * Billboard renderer for smoke particles
 */
public final class SmokeBillboard
{
  /** reference to the smoke emitter */
  private SmokeEmitter              emitter;

  /** reference to the application */
  private Simulator 				app;

  private static boolean            initialized = false;

  /** camera up vector */
  private Vector3f                  up          = new Vector3f();

  /** camera left vector */
  private Vector3f                  left        = new Vector3f();

  /** smoke colour, red component */
  private float                     posX;

  /** smoke colour, green component */
  private float                     posY;

  /** smoke colour, blue component */
  private float                     posZ;

  /** alpha scaling factor */
  private float                     scale;

  /** billboard axis derived from the up vector */
  private Point3f                   rightAxis   = new Point3f();

  /** billboard axis derived from the left vector */
  private Point3f                   upAxis      = new Point3f();

  /** vertex 1 */
  private Point3f                   vertexA     = new Point3f();

  /** vertex 2 */
  private Point3f                   vertexB     = new Point3f();

  /** vertex 3 */
  private Point3f                   vertexC     = new Point3f();

  /** center of particle */
  private Vector3f                  center      = new Vector3f();

  /** reference to JME SmokeMesh */
  private SmokeMesh                 mesh;

  /** smoke material */
  private Material                  material;

  /** reference to JME geometry */
  private Geometry                  geometry;

  /** Scratch variable */
  private com.jme3.math.Vector3f    scratch     = new com.jme3.math.Vector3f();

  /**
   * Reused for every vertex colour write, so update allocates no colour objects.
   */
  private Vector4f                  color       = new Vector4f();

  /**
   * Holds the three corners of the current triangle as x,y,z triples, in buffer order B, A, C.
   */
  private final float[]             corners     = new float[3 * 3];

  /**
   * Update this SmokeBillboard
   */
  public final void update()
  {
    // The single scratch vector is read twice, once for up and once for left, and copied into
    // openmali vectors so they can be dotted with a particle's stretchDir.
    final Camera camera = this.app.getCamera();
    camera.getUp( this.scratch );
    this.up.set( this.scratch.getX(), this.scratch.getY(), this.scratch.getZ() );
    camera.getLeft( this.scratch );
    this.left.set( this.scratch.getX(), this.scratch.getY(), this.scratch.getZ() );
    // number of live particles written to the mesh so far
    int visible = 0;

    // The raw list holds Particle objects, so each element is cast when read.
    List particles = this.emitter.getParticles();

    // A smoke intensity of 100 gives scale 1.0, and alpha scales linearly with it.
    this.scale = 0.01f * this.app.getAirport().getSmokeIntensity();

    for ( int i = 0; i < particles.size(); i++ )
    {

      Particle pt = (Particle) particles.get( i );
      // Only live particles get a triangle, and they are packed into slots 0 to visible-1, so a
      // particle's slot can differ from its list index.
      if ( pt.life > 0 )
      {

        this.center.set( pt.position );
        float cr = pt.radius;
        float cr1 = 0.25f;
        float cr2 = 0.25f;

        // Both branches set rightAxis from up and upAxis from left. Stretching only adds
        // components along those two camera vectors.
        if ( pt.stretch > 0 )
        {
          // calculates expansion of rectangle along connection of camera
          final float ux = this.left.dot( pt.stretchDir );
          final float uy = this.up.dot( pt.stretchDir );
          final float r = FastMath.sqrt( ux * ux + uy * uy );

          // r is the length of stretchDir projected onto the view plane. It is 0 when stretchDir
          // is perpendicular to both left and up, and this guard keeps the division below from
          // happening then.
          if ( r > 0 )
          {
            final float sin = Math.abs( ux / r );
            // Example: stretchDir equal to left gives ux=1, uy=0, so sin=1 and coss=0. With
            // stretch 0.5, upAxis becomes 1.5*left and rightAxis stays up, so the triangle
            // lengthens only along left.
            final float coss = -Math.signum( ux * uy ) * FastMath.sqrt( 1 - sin * sin );

            // stretch in that direction
            final float e = r * pt.stretch;

            // base vector in x- and y-direction
            this.upAxis.setX( this.left.getX() * ( 1 + e * sin * sin ) - e * sin * coss * this.up.getX() );
            this.upAxis.setY( this.left.getY() * ( 1 + e * sin * sin ) - e * sin * coss * this.up.getY() );
            this.upAxis.setZ( this.left.getZ() * ( 1 + e * sin * sin ) - e * sin * coss * this.up.getZ() );

            this.rightAxis.setX( this.up.getX() * ( 1 + e * coss * coss ) - e * sin * coss * this.left.getX() );
            this.rightAxis.setY( this.up.getY() * ( 1 + e * coss * coss ) - e * sin * coss * this.left.getY() );
            this.rightAxis.setZ( this.up.getZ() * ( 1 + e * coss * coss ) - e * sin * coss * this.left.getZ() );
          }
          else
          {
            this.rightAxis.set( this.up );
            this.upAxis.set( this.left );
          }

        }
        else
        {
          this.rightAxis.set( this.up );
          this.upAxis.set( this.left );
        }

        // cr1 and cr2 are both 0.25, so before the radius is applied the square below is 0.25 on
        // each side.
        this.rightAxis.scale( cr1 );
        this.upAxis.scale( cr2 );

        // In (rightAxis, upAxis) units A=(1.5,-0.5), B=(-0.5,-0.5) and C=(-0.5,1.5). With the
        // mesh's texture coordinates (0,0),(2,0),(0,2) in order B, A, C, the texture's unit square
        // maps to the square from -0.5 to 0.5. For example, radius 2 makes that square 0.5 wide.
        this.vertexA.setX( 1.5f * this.rightAxis.getX() - 0.5f * this.upAxis.getX() );
        this.vertexA.setY( 1.5f * this.rightAxis.getY() - 0.5f * this.upAxis.getY() );
        this.vertexA.setZ( 1.5f * this.rightAxis.getZ() - 0.5f * this.upAxis.getZ() );

        this.vertexB.setX( -0.5f * this.rightAxis.getX() - 0.5f * this.upAxis.getX() );
        this.vertexB.setY( -0.5f * this.rightAxis.getY() - 0.5f * this.upAxis.getY() );
        this.vertexB.setZ( -0.5f * this.rightAxis.getZ() - 0.5f * this.upAxis.getZ() );

        this.vertexC.setX( -0.5f * this.rightAxis.getX() + 1.5f * this.upAxis.getX() );
        this.vertexC.setY( -0.5f * this.rightAxis.getY() + 1.5f * this.upAxis.getY() );
        this.vertexC.setZ( -0.5f * this.rightAxis.getZ() + 1.5f * this.upAxis.getZ() );

        // scale particle
        this.vertexC.scale( cr );
        this.vertexB.scale( cr );
        this.vertexA.scale( cr );

        // the corners
        this.corners[ 0 ] = this.vertexB.getX() + this.center.getX();
        this.corners[ 1 ] = this.vertexB.getY() + this.center.getY();
        this.corners[ 2 ] = this.vertexB.getZ() + this.center.getZ();

        // The corner slots are filled out of order. Slot 0 gets B, slot 1 gets A and slot 2 gets
        // C, and that order sets the winding seen by back-face culling.
        this.corners[ 3 + 3 ] = this.vertexC.getX() + this.center.getX();
        this.corners[ 3 + 4 ] = this.vertexC.getY() + this.center.getY();
        this.corners[ 3 + 5 ] = this.vertexC.getZ() + this.center.getZ();

        this.corners[ 3 ] = this.vertexA.getX() + this.center.getX();
        this.corners[ 3 + 1 ] = this.vertexA.getY() + this.center.getY();
        this.corners[ 3 + 2 ] = this.vertexA.getZ() + this.center.getZ();

        SmokeMesh m = this.mesh;

        float[] corners = this.corners;

        final int count = visible;

        {
          // off counts vertices, not floats. setInBuffer multiplies the index by 3, so slot 2
          // starts at vertex 6, which is float 18.
          final int off = count * 3;

          FloatBuffer positions = (FloatBuffer) m.getBuffer( Type.Position ).getData();

          m.tmpPosition.set( corners[ 0 ], corners[ 1 ], corners[ 2 ] );
          BufferUtils.setInBuffer( m.tmpPosition, positions, off );

          m.tmpPosition.set( corners[ 3 ], corners[ 4 ], corners[ 5 ] );
          BufferUtils.setInBuffer( m.tmpPosition, positions, off + 1 );

          m.tmpPosition.set( corners[ 6 ], corners[ 7 ], corners[ 8 ] );
          BufferUtils.setInBuffer( m.tmpPosition, positions, off + 2 );
        }

        float mlife = pt.maxLife;
        float life = pt.life;
        float strch = pt.stretch;

        // Alpha falls with the square of the remaining life. At half life with scale 1 it is
        // 0.5*0.25=0.125.
        float alpha = 0.5f * ( life / mlife ) * ( life / mlife ) * this.scale;

        if ( strch > 0 )
        {
          // Stretched triangles cover more area, so alpha is divided by 1+2*stretch. Stretch 0.5
          // halves it, giving 0.0625 in the example above.
          alpha = alpha / (float) ( 1f + strch * 2 );
        }

        this.color.set( this.posX, this.posY, this.posZ, alpha );

        // setColorAt also takes a vertex index, so the three vertices of slot visible are
        // visible*3 to visible*3+2.
        this.mesh.setColorAt( this.color, visible * 3 );
        this.mesh.setColorAt( this.color, visible * 3 + 1 );
        this.mesh.setColorAt( this.color, visible * 3 + 2 );

        visible++;
      }



    }
    // hide the unused rest of the mesh
    for ( int c = visible; c < particles.size(); c++ )
    {
      // Under AlphaAdditive blending, alpha 0 makes the leftover triangles in these slots add
      // nothing to the image, whatever positions they still hold.
      this.color.set( this.posX, this.posY, this.posZ, 0 );

      this.mesh.setColorAt( this.color, c * 3 );
      this.mesh.setColorAt( this.color, c * 3 + 1 );
      this.mesh.setColorAt( this.color, c * 3 + 2 );
    }

    // updateData on the buffer's own data marks it as changed so the renderer uploads the
    // rewritten values. updateBound then recomputes the bounds from the new positions.
    this.mesh.getBuffer( Type.Position ).updateData( this.mesh.getBuffer( Type.Position ).getData() );
    this.mesh.getBuffer( Type.Color ).updateData( this.mesh.getBuffer( Type.Color ).getData() );
    this.mesh.updateBound();

  }

  /**
   * Return the JME geometry object
   *
   * @return the geometry
   */
  public final Geometry getGeometry()
  {
    // Returns the same Geometry each time. It shares the mesh that update rewrites in place, so
    // changes show without reattaching it.
    return this.geometry;
  }

  /**
   * Initialize SmokeBillboard
   *
   * @param count the number of particles
   * @param app reference to Simulator
   * @param e reference to the SmokeEmitter
   * @param xPos red component of the smoke colour
   * @param yPos green component of the smoke colour
   * @param zPos blue component of the smoke colour
   * @param texNo number of the smoke texture
   */
  public SmokeBillboard( final int count, final Simulator app, final SmokeEmitter e, final float xPos, final float yPos,
          final float zPos, int texNo )
  {
    this.app = app;
    this.emitter = e;

    // create mesh
    this.mesh = new SmokeMesh( count );

    // set texture
    if ( texNo < 0 )
    {
      // Out-of-range texture numbers are clamped to 0..5 with a console message instead of
      // failing.
      System.out.println( "Texture number " + texNo + " too small. Using 0" );
      texNo = 0;
    }
    if ( texNo > 5 || texNo < 0 )
    {
      System.out.println( "Texture number " + texNo + " too large. Using 5" );
      texNo = 5;
    }

    this.material = new Material( this.app.getAssetManager(),
            "Common/MatDefs/Misc/Unshaded.j3md" );

    // The texture name is resolved against the URL of the splash screen resource in MainApp's
    // classpath. For example, texNo 3 loads Media/plasma3.png relative to it.
    this.app.getAssetManager().registerLocator( MainApp.class.getResource( "/splashscreen.png" ).toString(),
            UrlLocator.class );
    final Texture t = (Texture) this.app.getAssetManager().loadTexture(
            "Media/plasma" + texNo + ".png" );
    // The locator is removed again and the asset cache cleared once the texture is loaded.
    this.app.getAssetManager().unregisterLocator( MainApp.class.getResource( "/splashscreen.png" ).toString(),
            UrlLocator.class );
    ( (DesktopAssetManager) this.app.getAssetManager() ).clearCache();
    this.material.setTexture( "ColorMap", t );

    // A white base colour together with VertexColor lets each vertex's colour and alpha from the
    // mesh set the tint and the fade.
    this.material.setColor( "Color", ColorRGBA.White );
    this.material.setParam( "VertexColor", VarType.Boolean, true );

    this.material.getAdditionalRenderState().setBlendMode( BlendMode.AlphaAdditive );
    this.material.getAdditionalRenderState().setFaceCullMode( FaceCullMode.Back );
    // Without depth writes, overlapping translucent triangles do not hide one another.
    this.material.getAdditionalRenderState().setDepthWrite( false );

    this.geometry = new Geometry( "Smoke", this.mesh );
    this.geometry.setMaterial( this.material );
    this.geometry.setQueueBucket( Bucket.Translucent );

    // Computes the bounds before the first update, while all positions are still zero.
    this.mesh.updateBound();

    // These colour components are used by update for every vertex colour, including the zero-alpha
    // fill of unused slots.
    this.posX = xPos;
    this.posY = yPos;
    this.posZ = zPos;
  }
}
