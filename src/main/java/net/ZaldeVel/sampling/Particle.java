package net.ZaldeVel.sampling;

import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Vector3f;

/**
 * Particle data structure
 */
public final class Particle
{
  /** particle velocity */
  public Vector3f                  velocity;

  /** particle position */
  public Point3f                   position;

  /** maximum life */
  public float                      maxLife;

  /** particle life */
  public float                      life      = 0;

  /** particle radius */
  public float                      radius;

  /** particle stretch */
  public float                      stretch;

  /** particle stretch direction */
  public Vector3f                  stretchDir;

  /**
   * Initialize particle
   */
  public Particle()
  {
    // These vectors are created once and changed in place by the emitter. stretchDir counts only
    // while stretch is above 0.
    this.velocity = new Vector3f();
    this.position = new Point3f();
    this.stretchDir = new Vector3f();
  }

}
