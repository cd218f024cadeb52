package net.ZaldeVel.sampling;

import org.openmali.vecmath2.Vector3f;

/**
 * Interface allowing smoke emitters to interact with the physics simulation
 */
public interface SmokeSource
{
  /**
   * Position of the smoke source
   *
   * @return position vector
   */
  Vector3f getSourcePosition();

  /**
   * Return wind alignment
   *
   * @return wind alignment vector
   */
  Vector3f getWind();

  /**
   * Return source radius
   *
   * @return source radius
   */
  float getRadius();

  /**
   * Return index of the smoke emitter in list of smoke emitters
   *
   * @return emitter index
   */
  int getIndex();

  /**
   * Return rate scaling factor, i.e. intensity
   *
   * @param index index of the smoke emitter
   * @return rate scaling
   */
  float getRateScale( int index );
}
