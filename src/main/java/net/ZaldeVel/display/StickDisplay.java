/*
 * Draws a 200 by 100 picture of two control sticks that tilt with the current stick inputs, using
 * ScalableWidget for dragging and resizing. loadConfig reads which of four channel slots each of
 * pitch, yaw, throttle and roll goes to, and whether each is reversed. setStickValues writes the
 * signed inputs into those slots; slots 0 and 1 tilt the left stick and slots 2 and 3 the right
 * stick. reload reads the mapping again, so later calls to setStickValues use the new one.
 */
package net.ZaldeVel.display;

import com.jme3.asset.AssetManager;
import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import com.jme3.scene.shape.Quad;

import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.settings.StickConfig;
import net.ZaldeVel.util.ResourcePaths;

public final class StickDisplay extends ScalableWidget {

	private int rollIndex, pitchIndex, yawIndex, throttleIndex;
	
	private int rollSign, pitchSign, yawSign, throttleSign;
	
	/**
	 * Slots 0 and 1 drive the left stick and slots 2 and 3 the right stick; the indexes from the
	 * config pick which input lands in each.
	 */
	private int[] channels = new int[4];
	
	private AssetManager assets;
	
	private Node leftStick, rightStick;
	
	

	public StickDisplay(MainApp application, DataSource dataSource) {
		
		// This widget's scale is stored in the camera handler's FloatValue.
		super(application.getEngine(), 200, 100,
				application.getCameraHandler(), dataSource, true);
		
		// Lets this widget grow beyond the default maximum of 0.7.
		maxScale = 1.3f;
		
		this.assets = application.getEngine().getAssetManager();

		// The mapping must be loaded before any call to setStickValues, since that method indexes
		// channels with it.
		loadConfig();


		Material material = new Material(assets, "Common/MatDefs/Misc/Unshaded.j3md");
		
		app.getAssetManager().
			registerLocator(ResourcePaths.getImagesPath(), FileLocator.class);
		
		material.setTexture("ColorMap", assets.loadTexture("StickDisplay2.png"));
		            
		material.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		
		
		Geometry geometry = new Geometry("buttons", new Quad(200, 100));
		
		geometry.setMaterial(material);
		
		root.attachChild(geometry);
		

		// Each stick is centred in its half of the 200 by 100 background.
		leftStick = JoystickModel.getInstance().getStick(0, assets);
		
		leftStick.setLocalTranslation(50.0f, 50.0f, 0.0f);
		
		root.attachChild(leftStick);
		
		
		rightStick = JoystickModel.getInstance().getStick(1, assets);
		
		rightStick.setLocalTranslation(150.0f, 50.0f, 0.0f);
		
		root.attachChild(rightStick);


		app.getAssetManager().
			unregisterLocator(ResourcePaths.getImagesPath(), FileLocator.class);	
		
		((DesktopAssetManager) app.getAssetManager()).clearCache();
		
		
		/**
		 * Update the layout after loading.
		**/
		updateLayout();
		
	}
	

	private void loadConfig() {
		
		/**
		 * Reads the channel mapping and directions from sticks.xml.
		**/
		String id = ResourcePaths.getApplicationPath() + "sticks.xml";
		
		StickConfig parser = new StickConfig(id, true);

		// Each reversed axis gets a sign of -1, which flips the direction of its stick's tilt.
		this.pitchIndex = parser.pitchIndex();
		
		if (parser.pitchReversed())
			pitchSign = -1;
		else
			pitchSign = 1;
		
		
		this.yawIndex = parser.yawIndex();
		
		if (parser.yawReversed())
			yawSign = -1;
		else
			yawSign = 1;

		
		this.throttleIndex = parser.throttleIndex();
		
		if (parser.throttleReversed())
			throttleSign = -1;
		else
			throttleSign = 1;

		
		this.rollIndex = parser.rollIndex();
		
		if (parser.rollReversed())
			rollSign = -1;
		else
			rollSign = 1;
	}

	
	public final void reload() {
		
		loadConfig();	
	}
	
	
	public final void setStickValues(int pitch, int yaw, int throttle, int roll) {

		// Each index must lie between 0 and 3. If two inputs share an index, the later write wins,
		// and the unused slot keeps its previous value.
		channels[rollIndex] = roll * rollSign;
		
		channels[pitchIndex] = pitch * pitchSign;
		
		channels[yawIndex] = yaw * yawSign;
		
		channels[throttleIndex] = throttle * throttleSign;
		
		// New quaternions are made on every call; q1 and q2 are then reused for the right stick.
		Quaternion q1 = new Quaternion();
		
		Quaternion q2 = new Quaternion();

		
		// One input unit is 0.3 degrees, so an input of 100 gives 30 degrees, about 0.5236 rad;
		// larger inputs are not limited and tilt further.
		float rad = channels[0] * 0.01f * 30.0f / 180.0f * 3.1415f;
		
		q1.fromAngleNormalAxis(rad, Vector3f.UNIT_X);
		
		rad = channels[1] * 0.01f * 30.0f / 180.0f * 3.1415f;
		
		q2.fromAngleNormalAxis(rad, Vector3f.UNIT_Y);
		
		leftStick.setLocalTranslation(50.0f, 50.0f, 0.0f);
		
		// q2.mult(q1) applies the X tilt first and then the Y tilt.
		leftStick.setLocalRotation(q2.mult(q1));
		
		
		
		// The right stick uses slots 2 and 3 with the same scale and rotation order.
		rad = channels[2] * 0.01f * 30.0f / 180.0f * 3.1415f;
		
		q1.fromAngleNormalAxis(rad, Vector3f.UNIT_X);
		
		rad = channels[3] * 0.01f * 30.0f / 180.0f * 3.1415f;
		
		q2.fromAngleNormalAxis(rad, Vector3f.UNIT_Y);
		
		rightStick.setLocalTranslation(150.0f, 50.0f, 0.0f);
		
		rightStick.setLocalRotation(q2.mult(q1));
	}
}
