/*
 * Read access to three float values by position: first, second and third.
 */
package net.ZaldeVel.drive.model;

public interface FloatTriple {
	public float getFirst();

	public float getSecond();

	public float getThird();
}
