/*
 * Exposes the SmokeSettings used by the implementing object.
 */
package net.ZaldeVel.drive.model;

public interface Sensed {
	public SmokeSettings getSettings();
}
