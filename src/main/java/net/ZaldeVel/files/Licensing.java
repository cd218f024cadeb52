package net.ZaldeVel.files;

import net.ZaldeVel.util.SceneConfig;

/**
 * The demo rule for airports and helis: only the names SceneConfig knows may be loaded.
 */
public final class Licensing {

	private Licensing() {
	}

	public static boolean isAllowed(String name) {
		return SceneConfig.isKnownName(name);
	}
}
