package net.ZaldeVel.files;

import net.ZaldeVel.util.SceneConfig;

/**
 * The demo rule for airports and helis: only the files SceneConfig.selectAssetFile lets through may
 * be loaded, the same rule the load popup applies; it also selects the scene or model it names.
 */
public final class Licensing {

	private Licensing() {
	}

	public static boolean isAllowed(String name) {
		return SceneConfig.selectAssetFile(name);
	}
}
