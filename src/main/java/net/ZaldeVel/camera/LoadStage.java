package net.ZaldeVel.camera;

/** LoadStage names the sub-phases of loading a flight. */
public enum LoadStage{
	/**
	 * Stages are declared in the order their ordinals follow.
	 */
	newAirport,
	loadBasicObjects,
	loadFlight
}
