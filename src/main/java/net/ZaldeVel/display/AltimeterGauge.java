package net.ZaldeVel.display;

import com.jme3.asset.AssetManager;
import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;
import com.jme3.scene.Geometry;
import com.jme3.scene.shape.Quad;

import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.util.ResourcePaths;

/**
 * Display altitude (geometric) as gauge format, little bit like a clock.
 */
public final class AltimeterGauge extends ScalableWidget {
	/**
	 * AssetManager to load textures and models.
	 */
	private AssetManager assetManager;
	
	/**
	 * Needle, which gets rotated to show current altitude value. Rotating faster.
	 */
	private Geometry largeNeedle;
	
	/**
	 * Needle, which gets rotated to show more detailed altitude value (10x slower).
	 */
	private Geometry smallNeedle;
		
	/**
	 * Last altitude set in m.
	 */
	private float altitude = 0f;
	
	/**
	 * Scratch variable to set the rotation of the needle.
	 */
	private Quaternion largeRotation = new Quaternion();
	
	/**
	 * Scratch variable to set the direction of the needle.
	 */
	private Quaternion smallRotation = new Quaternion();

	/**
	 * Create a new altimeter gauge display. 250x250 pixels at scale 1.
	 * @param app Main application.
	 * @param source Data source of the widget.
	 */	
	public AltimeterGauge(MainApp app, DataSource source) {
		// Gauge is 250x250 units, so both needles pivot at (125, 125).
		super(app.getEngine(), 250, 250, app.getHeliHandler(), source, true);
		this.minScale = 0.25f;
		assetManager = app.getEngine().getAssetManager();
		
		Material altimeterMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
		// The image locator is only registered while the textures below load.
		this.app.getAssetManager().registerLocator(ResourcePaths.getImagesPath(), FileLocator.class);
		altimeterMaterial.setTexture("ColorMap", assetManager.loadTexture("hoehenmesser2.png"));
		altimeterMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		Geometry screen = new Geometry("aldDisplay", new Quad(250, 250));
		screen.setMaterial(altimeterMaterial);
		root.attachChild(screen);
		
		Material largeNeedleMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
		largeNeedleMaterial.setTexture("ColorMap", assetManager.loadTexture("zeigergross2.png"));
		largeNeedleMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		largeNeedle = new Geometry("zeigerGross", new RectangleMesh(25f, 250f));
		largeNeedle.setMaterial(largeNeedleMaterial);
		largeNeedle.setLocalTranslation(125f, 125f, 0f);
		
		Material smallNeedleMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
		smallNeedleMaterial.setTexture("ColorMap", assetManager.loadTexture("zeigerklein2.png"));
		smallNeedleMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		smallNeedle = new Geometry("zeigerKlein", new RectangleMesh(25f, 250));
		smallNeedle.setMaterial(smallNeedleMaterial);
		smallNeedle.setLocalTranslation(125f, 125f, 0f);
		
		this.app.getAssetManager().unregisterLocator(ResourcePaths.getImagesPath(), FileLocator.class);
		((DesktopAssetManager) this.app.getAssetManager()).clearCache();
		
		root.attachChild(largeNeedle);		
		root.attachChild(smallNeedle);
		
		updateLayout();
	}

	/**
	 * Set current altitude of the helicopter in m. Will also calculate the correct rotations
	 * for the small and large gauge arms on the clock.
	 * @param altitude Altitude of the helicopter in meters.
	 */
	public final void setAltitude(float altitude) {
		// Needles update only when altitude changes by more than 0.05 m. Smaller changes keep the
		// old needles.
		if (Math.abs(altitude - this.altitude) > 0.05) {
			this.altitude = altitude;
			
			// Metres to feet. The small needle turns 10 times slower than the large one.
			float altLarge = altitude / 0.3048f;
			float altSmall = 0.1f * altLarge;

			//angle per feet
			float rotLarge = (-altLarge * 3.1415927f) * 0.02f;
			// 0.02 * PI rad is 3.6 degrees per foot, so the large needle turns once per 100 ft and
			// the small once per 1000 ft. Example: 30.48 m = 100 ft gives a full large turn and a
			// 36 degree small turn. The negative sign turns clockwise.
			float rotSmall = (-altSmall * 3.1415927f) * 0.02f;
			
			largeRotation.fromAngleNormalAxis(rotLarge, Vector3f.UNIT_Z);
			// Translation is set again so both needles stay on the dial centre.
			largeNeedle.setLocalTranslation(125f, 125f, 0f);
			largeNeedle.setLocalRotation(largeRotation);
			
			smallRotation.fromAngleNormalAxis(rotSmall, Vector3f.UNIT_Z);
			smallNeedle.setLocalTranslation(125f, 125f, 0f);
			smallNeedle.setLocalRotation(smallRotation);
		}		
	}
}
