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
 * Display speed with needle format.
 */
public final class SpeedGauge extends ScalableWidget {
	/**
	 * AssetManager to load textures and models.
	 */
	private AssetManager assetManager;
	
	/**
	 * Needle, which gets rotated to show current speed value.
	 */
	private Geometry needle;
	
	/**
	 * Needle, which gets rotated to show max speed.
	 */
	private Geometry maxNeedle;
	
	/**
	 * Current angle of the needle in degree.
	 */
	private float needleAngle = 0.f;
	
	/**
	 * Scratch variable to set the rotation of the needle.
	 */
	private Quaternion rotation = new Quaternion();
	
	/**
	 * Last peak speed in m/s.
	 */
	private float peakSpeed;
	
	/**
	 * Nanoseconds of last peak speed.
	 */
	private long peakTime;

	/**
	 * Create a new speed gauge display. 250x250 pixels at scale 1.
	 * @param app Main application.
	 * @param source Data source of the widget.
	 */
	public SpeedGauge(MainApp app, DataSource source) {
		// Gauge is 250x250 units, so the dial centre used for both needles is (125, 125).
		super(app.getEngine(), 250, 250, app.getSkyHandler(), source, true);
		this.assetManager = app.getEngine().getAssetManager();
		minScale = 0.25f;
		
		peakSpeed = 0.f;
		peakTime = 0L;
		
		Material speedMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
		// The image locator is only registered while the three textures below load. It is
		// unregistered afterwards, so loads of these files must stay in between.
		this.app.getAssetManager().registerLocator(ResourcePaths.getImagesPath(), FileLocator.class);
		speedMaterial.setTexture("ColorMap", assetManager.loadTexture("speedmesser2.png"));
		speedMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		Geometry screen = new Geometry("aldDisplay", new Quad(250, 250));
		screen.setMaterial(speedMaterial);
		root.attachChild(screen);
		
		Material needleMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
		needleMaterial.setTexture("ColorMap", assetManager.loadTexture("zeigergross2.png"));
		needleMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		needle = new Geometry("zeiger", new RectangleMesh(25f, 250f));
		needle.setMaterial(needleMaterial);
		needle.setLocalTranslation(125f, 125f, 0f);
		
		Material maxNeedleMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
		maxNeedleMaterial.setTexture("ColorMap", assetManager.loadTexture("zeigermax2.png"));
		maxNeedleMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		maxNeedle = new Geometry("maxZeiger", new RectangleMesh(25f, 250f));
		maxNeedle.setMaterial(maxNeedleMaterial);
		maxNeedle.setLocalTranslation(125f, 125f, 0f);
		
		this.app.getAssetManager().unregisterLocator(ResourcePaths.getImagesPath(), FileLocator.class);
		((DesktopAssetManager) this.app.getAssetManager()).clearCache();
		
		root.attachChild(needle);
		root.attachChild(maxNeedle);
		
		updateLayout();
	}		
	
	/**
	 * Set current speed of the helicopter in m/s. This rotates the needle arm
	 * to show the result.
	 * @param speed Helicopter speed in m/s.
	 * @param currentNs Current nanoseconds
	 */
	public final void updateSpeed(float speed, long currentNs) {
		//one degree per km/h, starting at 120 degrees
		float needleAngle = 120.f - speed * 3.6f;
		
		// Example: 10 m/s is 36 km/h, giving a needle angle of 120 - 36 = 84 degrees.
		boolean updateMax = false;
		// Peak hold: equal or higher speed resets the 4 s timer. After that the peak drops 0.3 m/s
		// per call, so the decay rate depends on how often this is called.
		if (speed >= peakSpeed) {
			peakSpeed = speed;
			peakTime = currentNs;
			updateMax = true;
		} else {
			//after 4s, we decrease the max speed indicator
			if (currentNs > peakTime + 4000000000L) {
				peakSpeed -= 0.3f;
				updateMax = true;
			}
		}
		
		//update current speed
		if (Math.abs(needleAngle - this.needleAngle) > 1) {
			// The field holds the last drawn angle. The needle only moves when the angle differs
			// by more than 1 degree (about 0.28 m/s), so smaller changes are not shown.
			this.needleAngle = needleAngle;
			// Degrees to radians.
			rotation.fromAngleNormalAxis(needleAngle * 3.1415927f / 180.f, Vector3f.UNIT_Z);
			needle.setLocalTranslation(125, 125, 0);
			needle.setLocalRotation(rotation);			
		}
		
		//update max speed
		if (updateMax) {
			float maxNeedleAngle = 120.f - peakSpeed * 3.6f;
			rotation.fromAngleNormalAxis(maxNeedleAngle * 3.1415927f / 180.f, Vector3f.UNIT_Z);
			maxNeedle.setLocalTranslation(125, 125, 0);
			maxNeedle.setLocalRotation(rotation);			
		}
	}
}
