package net.ZaldeVel.sampling;

import com.jme3.scene.Node;

import java.util.List;
import java.util.Vector;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.model.HeightMath;
import net.ZaldeVel.math.DistanceUtils;
import net.ZaldeVel.drive.sampling.RandomFloats;
import net.ZaldeVel.physics.AbstractBody;

import org.openmali.FastMath;
import org.openmali.vecmath2.Vector3f;

/**
 * Smoke emitter for particle systems with the JME SDK
 */
public final class SmokeEmitter
{
  /** life of a particle */
  private float                     lifetime     = 2.5f;

  /** growth of a particle */
  private float                     growth       = 3f;

  /** speed of a particle */
  private float                     speed        = 0.5f;

  /** particle spread */
  private float                     spread       = 0.3f;

  /** particle speed variance */
  private float                     speedVariance = 0.5f;

  /** particles per second */
  private float                     emitRate     = 40f;

  /** time elapsed so far */
  private float                     elapsed      = -1f;

  /** damping time */
  private float                     dampingTime  = 1f;

  /** last time a particle was emitted */
  private float                     spawnTime    = 0f;

  /** distance to the wall */
  private float                     wallOffset;

  /** spawn position */
  private Vector3f                  spawnPos;

  /** spawn direction */
  private Vector3f                  spawnDir;

  /** direction to the side */
  private Vector3f                  sideA;

  /** direction to the side */
  private Vector3f                  sideB;

  /** direction */
  private Vector3f                  deflect;

  /** direction */
  private Vector3f                  normal;

  /** next particle to emit */
  private int                       nextIndex;

  /** reference to the physics */
  private AbstractBody                 physics;

  /** reference to the smoke source */
  private SmokeSource               source;

  /** reference to the smoke SmokeBillboard */
  private SmokeBillboard            billboard;

  /** number of particles */
  private int                       particleCount;

  /** reference to the node containing geometry */
  private Node                      node;

  /** reference to vector containing particles */
  private Vector                 particles    = new Vector();

  /**
   * This returns the live pool itself, which the billboard reads every update.
   */
  public final List getParticles()
  {
    return this.particles;
  }

  /**
   * Initialize smoke emitter
   *
   * @param app reference to Simulator
   * @param physics the physics
   * @param rs rate scaling
   * @param pl particle life
   * @param ph not used
   * @param sr particle speed
   * @param dt damping time
   * @param pgr particle growth
   * @param pv particle spread
   * @param tx red component of the smoke colour
   * @param ty green component of the smoke colour
   * @param tz blue component of the smoke colour
   * @param psx x position of spawn point
   * @param psy y position of spawn point
   * @param psz z position of spawn point
   * @param vdx x direction of spawn vector
   * @param vdy y direction of spawn vector
   * @param vdz z direction of spawn vector
   * @param texNo number of the texture
   * @param wd wall distance
   */
  public SmokeEmitter( final Simulator app, final AbstractBody physics, final float rs, final float pl,
           final int ph, final float sr, final float dt, final float pgr, final float pv, final float tx,
          final float ty, final float tz, final float psx, final float psy, final float psz, final float vdx,
          final float vdy, final float vdz, final int texNo, final float wd )
  {
    this.physics = physics;

    // The rate is 40 per second times rs, rounded. For example, rs 0.5 gives 20.
    this.emitRate *= rs;
    this.emitRate = Math.round( this.emitRate );

    this.lifetime = pl;
    this.growth = pgr;
    this.speed = sr;
    this.dampingTime = dt;
    this.spread = pv;

    // The physics object must also implement SmokeSource. Otherwise this cast throws a
    // ClassCastException.
    this.source = (SmokeSource) physics;

    this.spawnPos = new Vector3f( psx, psy, psz );

    // normalized
    this.spawnDir = new Vector3f( vdx, vdy, vdz );
    this.sideA = new Vector3f();
    this.sideB = new Vector3f();
    this.spawnDir.normalize();

    this.deflect = new Vector3f();
    this.normal = new Vector3f();

    this.wallOffset = wd;

    // The pool holds about one lifetime of particles at the base rate. For example, 2.5 s at 20
    // per second gives 50 particles, and the billboard mesh is sized to match.
    this.particleCount = (int) ( this.lifetime * this.emitRate );

    // prepare particles
    for ( int c = 0; c < this.particleCount; c++ )
    {
      final Particle particle = new Particle();
      particle.radius = 0.1f;
      particle.maxLife = 1f;
      // A life of 0 keeps pooled particles undrawn until they are spawned.
      particle.life = 0;

      this.particles.add( particle );
    }

    // create SmokeBillboard
    this.billboard = new SmokeBillboard( this.particleCount, app, this, tx, ty, tz, texNo );

    this.node = new Node();
    this.node.attachChild( this.billboard.getGeometry() );

    app.addSceneObject( new HelicopterAddedEvent( this.node, app.getRootNode() ) );

    EventBus.getInstance().register( this );

    this.nextIndex = 0;
  }

  /**
   * Return reference to the node with particles
   *
   * @return the node
   */
  public final Node getNode()
  {
    return this.node;
  }

  /**
   * Update smoke, emit new particles according to time slice size and update SmokeBillboard
   *
   * @param timeSliceNanos size of time slice
   */
  public final void update( final long timeSliceNanos )
  {
    // Nanoseconds are converted to seconds, so 20,000,000 ns gives 0.02 s.
    final float timeSlice = (float) ( timeSliceNanos * 1.0E-9 );

    // The first call after construction or reset only starts the clock. No particle moves or
    // spawns on that call, but the billboard still updates.
    if ( this.elapsed < 0 )
    {
      this.elapsed = 0;
    }
    else
    {
      this.elapsed += timeSlice;

      final float particleDrop = timeSlice;

      final Vector3f source = this.source.getSourcePosition();

      Vector3f gravity = this.source.getWind();
      // Component 1 of the returned wind vector is scaled in place. It is doubled for sideA, then
      // quartered for sideB, which leaves half the original value.
      gravity.mulValue( 1, 2f );
      this.physics.rotateVector( this.sideA, gravity );

      gravity.mulValue( 1, 0.25f );
      this.physics.rotateVector( this.sideB, gravity );

      // Both side vectors point opposite to the rotated wind.
      this.sideA.negate();
      this.sideB.negate();

      final float radius = this.source.getRadius();

      final float groundHeight = HeightMath.getGroundHeight() + 0.1f;

      final Vector3f position = this.physics.getPosition();

      this.physics.getAxisY( this.normal );

      for ( int i = 0; i < this.particleCount; i++ )
      {
        final Particle particle = (Particle) this.particles.get( i );

        // Particles parked by reset have life -1. They sit at the origin and are neither moved nor
        // aged.
        if ( particle.life < 0 )
        {
          particle.position.set( 0, 0, 0 );
          continue;
        }

        particle.life -= particleDrop;

        particle.position.addX( particleDrop * particle.velocity.getX() );
        particle.position.addY( particleDrop * particle.velocity.getY() );
        particle.position.addZ( particleDrop * particle.velocity.getZ() );

        // Damping scales the velocity by 1 - slice / dampingTime, for example 0.98 for a 0.02 s
        // slice with a 1 s damping time. A slice longer than dampingTime reverses the velocity.
        particle.velocity.mul( 1f - particleDrop / this.dampingTime );

        final float d = FastMath.sqrt( DistanceUtils.distanceSquared( particle.position, position ) );
        // This is the distance in source radii, clamped to at least 1. Wall steering applies only
        // within 2 radii of the body.
        float scale = d / radius;
        if ( scale < 1 )
        {
          scale = 1;
        }

        // particle might be close enough to be influenced by the wall
        if ( scale < 2 )
        {

          // a is the particle's position along the body's Y axis, and b is sideA along that axis.
          // When their signs agree beyond wallOffset, the particle is past the wall in sideA's
          // direction and is steered along sideB instead.
          final float a = this.normal.getX() * particle.position.getX() + this.normal.getY()
                  * particle.position.getY() + this.normal.getZ() * particle.position.getZ();
          final float b = this.normal.getX() * this.sideA.getX() + this.normal.getY() * this.sideA.getY()
                  + this.normal.getZ() * this.sideA.getZ();

          if ( ( a - this.wallOffset ) * b > 0 )
          {
            // reflect at sideways direction
            this.deflect.setX( source.getX() + this.sideB.getX() / scale );
            this.deflect.setY( source.getY() + this.sideB.getY() / scale );
            this.deflect.setZ( source.getZ() + this.sideB.getZ() / scale );
          }
          else
          {
            this.deflect.setX( source.getX() + this.sideA.getX() / scale );
            this.deflect.setY( source.getY() + this.sideA.getY() / scale );
            this.deflect.setZ( source.getZ() + this.sideA.getZ() / scale );
          }

          // The velocity blends toward deflect as v' = (v + f2 * deflect) / (1 + f2). For example,
          // f2 = 0.02 gives about 0.98 v + 0.0196 deflect.
          final float fraction2 = particleDrop / this.dampingTime;
          final float fraction1 = 1.0f;

          particle.velocity.setX( ( particle.velocity.getX() / ( fraction1 + fraction2 ) ) + ( fraction2 / ( fraction1 + fraction2 ) )
                * this.deflect.getX() );
          particle.velocity.setY( ( particle.velocity.getY() / ( fraction1 + fraction2 ) ) + ( fraction2 / ( fraction1 + fraction2 ) )
                  * this.deflect.getY() );
          particle.velocity.setZ( ( particle.velocity.getZ() / ( fraction1 + fraction2 ) ) + ( fraction2 / ( fraction1 + fraction2 ) )
                  * this.deflect.getZ() );

        }

        // A particle that reaches the ground while moving down is lifted back just above it. Its
        // vertical speed turns into horizontal speed of twice that size in a random heading, and
        // it loses 0.3 s of life.
        if ( particle.position.getY() < groundHeight && particle.velocity.getY() < 0 )
        {

          particle.position.setY( groundHeight + 0.1f * RandomFloats.next() );

          // 6.2831855 is 2 pi, so the heading is a random angle in radians.
          final float a = 6.2831855f * RandomFloats.next();

          particle.velocity.setX( 2f * FastMath.cos( a ) * particle.velocity.getY() );
          particle.velocity.setZ( 2f * FastMath.sin( a ) * particle.velocity.getY() );
          particle.velocity.setY( 0f );

          particle.life -= 0.3f;

        }

        // Growth is divided by the radius, so the squared radius rises by about 2 * growth per
        // second. A radius of 0.1 with growth 3 over 0.02 s gains 0.6.
        particle.radius += particleDrop * this.growth / particle.radius;
      }

      // Index 0 is always passed to getRateScale, whatever the emitter's index.
      float rateScale = this.emitRate * this.source.getRateScale( 0 );

      // At 3 particles per second or fewer nothing spawns. spawnTime follows elapsed so that a
      // later rise in rate releases no backlog.
      if ( rateScale <= 3 )
      {
        this.spawnTime = this.elapsed;
      }
      else
      {

        final Vector3f velocity = this.physics.getVelocity();

        // how much is it stretched?
        final float v = velocity.length();
        float stretch = 0f;

        // Stretch is a quarter of the speed above 1 m/s and 0 otherwise. A speed of 8 gives 2.
        if ( v > 1 )
        {
          stretch = v / 4f;
        }

        // create required number of new particles
        final float spawnDelay = 1f / rateScale;
        // Every whole spawnDelay since the last spawn emits one particle. At 40 per second the
        // delay is 0.025 s, so a 0.1 s slice emits 4.
        while ( this.spawnTime + spawnDelay <= this.elapsed )
        {
          this.spawnTime += spawnDelay;

          final float timeOffset = this.elapsed - this.spawnTime;

          final Particle particle = (Particle) this.particles.get( this.nextIndex );

          // place/orient emitter
          this.physics.rotateVector( particle.position, this.spawnPos );
          particle.position.add( this.physics.getPosition() );
          this.physics.rotateVector( particle.velocity, this.spawnDir );
          particle.velocity.addX( this.spread * ( RandomFloats.next() - 0.5f ) );
          particle.velocity.addY( this.spread * ( RandomFloats.next() - 0.5f ) );
          particle.velocity.addZ( this.spread * ( RandomFloats.next() - 0.5f ) );
          final float sp = this.speed * ( 1 + this.speedVariance * RandomFloats.next() );
          particle.velocity.mul( sp );

          // A particle spawned earlier within the slice is moved ahead by its age and its life is
          // shortened by the same amount, so a burst spreads along the path.
          DistanceUtils.addScaled( particle.position, particle.velocity, timeOffset );

          // maxLife is the lifetime scaled by 1 - 0.5 * a random value.
          particle.maxLife = this.lifetime * ( 1f - 0.5f * RandomFloats.next() );
          particle.life = particle.maxLife - timeOffset;

          particle.radius = 0.1f + 0.05f * RandomFloats.next();
          particle.stretch = stretch;

          if ( particle.stretch > 0 )
          {
            particle.stretchDir.set( velocity );
            particle.stretchDir.normalize();
          }

          // This is a ring buffer: the oldest slot is reused even if that particle is still alive.
          this.nextIndex++;
          if ( this.nextIndex >= this.particleCount )
          {
            this.nextIndex = 0;
          }
        }
      }
    }

    this.billboard.update();
    this.billboard.getGeometry().updateModelBound();
    this.node.updateModelBound();

  }

  /**
   * Reset emitter
   */
  public final void reset()
  {
    // elapsed -1 makes the next update only restart the clock. A life of -1 parks every particle.
    this.elapsed = -1;
    this.spawnTime = 0;
    for ( int c = 0; c < this.particleCount; c++ )
    {
      ( (Particle) this.particles.get( c ) ).life = -1;
    }

    this.nextIndex = 0;
  }
}
