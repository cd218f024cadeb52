/*
 * A single query that reports whether the implementing object is enabled.
 */
package net.ZaldeVel.drive.model;

public interface Enableable {
	public boolean isEnabled();
}
