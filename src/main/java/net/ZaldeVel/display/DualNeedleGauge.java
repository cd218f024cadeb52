/*
 * Draws a 250 by 250 round gauge with two needles: one follows the average of the last six input
 * values, and the other marks a recent peak that holds for a while and then sinks. The constructor
 * stacks a dial texture, the needle and the peak needle under the root node from ScalableWidget,
 * then calls updateLayout to size and place them. updateNeedles is called once per sample; it
 * keeps the ring buffer, its running sum, the peak and the peak time in step, and turns both
 * values into rotations about the Z axis.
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
import com.jme3.scene.shape.Quad;

import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.util.ResourcePaths;

public final class DualNeedleGauge extends ScalableWidget {

	
	private Geometry needle;
	
	private Geometry maxNeedle;
	
	
	private float displayedAngle = 0.0f;
	
	private float maxValue;
	
	private long maxTime;
	
	private float[] history;
	
	private float sum;
	
	private int index;
	
	
	private Quaternion rotation = new Quaternion();
	
	private AssetManager assets;
	
	
	public DualNeedleGauge(MainApp application, DataSource dataSource) {

		// The gauge is draggable, and its scale is stored in the airport handler's FloatValue.
		super(application.getEngine(), 250, 250, 
				application.getAirportHandler(), dataSource, true);
		
		this.assets = application.getEngine().getAssetManager();
		
		// Lets this gauge shrink further than the default minimum of 0.4.
		minScale = 0.25f;
		
		/**
		 * Running average over the last six values.
		**/
		this.history = new float[6];
		
		// The buffer and sum must match, because updateNeedles subtracts each slot's old value
		// from sum; six ones give the starting sum of 6.0.
		for (int i = 0; i < 6; ++i)
			history[i] = 1.0f;
		
		

		// A starting peak of 1.0 puts the peak needle at 120 - 20 = 100 degrees.
		maxValue = 1.0f;
		
		sum = 6.0f;
		
		index = 0;
		
		Material material = new Material(assets, "Common/MatDefs/Misc/Unshaded.j3md");
		
		// The image locator is registered only while the three textures load; it is removed again
		// below and the asset cache is cleared.
		app.getAssetManager().
			registerLocator(ResourcePaths.getImagesPath(), FileLocator.class);
		
		material.setTexture("ColorMap", assets.loadTexture("gmesser2.png"));
		            
		material.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		
		
		Geometry geometry = new Geometry("aldDisplay", new Quad(250, 250));
		
		geometry.setMaterial(material);
		
		root.attachChild(geometry);
		
		
		material = new Material(assets, "Common/MatDefs/Misc/Unshaded.j3md");
		        
		material.setTexture("ColorMap", assets.loadTexture("zeigergross2.png"));

		material.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		
		
		// Both needles are placed at 125,125, the centre of the 250 by 250 dial quad.
		needle = new Geometry("zeiger", new RectangleMesh(25, 250));
		
		needle.setMaterial(material);
		
		needle.setLocalTranslation(125, 125, 0);
		
		
		material = new Material(assets, "Common/MatDefs/Misc/Unshaded.j3md");
		        
		material.setTexture("ColorMap", assets.loadTexture("zeigermax2.png"));

		material.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		
		
		maxNeedle = new Geometry("maxZeiger", new RectangleMesh(25, 250));
		
		maxNeedle.setMaterial(material);
		
		maxNeedle.setLocalTranslation(125, 125, 0);


		app.getAssetManager().
			unregisterLocator(ResourcePaths.getImagesPath(), FileLocator.class);	
		
		((DesktopAssetManager) app.getAssetManager()).clearCache();
		

		root.attachChild(needle);

		root.attachChild(maxNeedle);
		
		
		// Applies the stored scale and relative position to the new root.
		updateLayout();
	}

	
	public final void updateNeedles(float value, long currentNanoTime) {
		
		// Ring-buffer step: the oldest value leaves the sum, the new value takes its slot and
		// joins the sum, and the index then wraps from 5 back to 0.
		sum -= history[index];
		
		history[index] = value;
		
		sum += value;
		
		++index;
		
		if (index >= 6)
			index = 0;

		
		boolean updateMax = false;
		
		// A value equal to or above the peak raises the peak and restarts its hold time.
		if (value >= maxValue) {
			
			maxValue = value;
			
			maxTime = currentNanoTime;
			
			
			// The peak is capped at 15, and its time is set 2 seconds earlier, so it starts
			// sinking after 2 seconds instead of 4.
			if (maxValue > 15.0f) {
				
				maxValue = 15.0f;
				
				maxTime -= 2000000000L;
			}
			
			updateMax = true;
		}
		else if (currentNanoTime > maxTime + 4000000000L) {
			
			// After 4 seconds with no new peak, each call lowers the peak by 0.05 until an
			// incoming value reaches it again.
			maxValue -= 0.05f;
			
			updateMax = true;
		}

		// Maps the average to degrees: an average of 0 gives 120, 3 gives 60, 6 gives 0 and 15
		// gives -180.
		float angle = 120.0f - sum / 6.0f * 20.0f;
		
		// The needle is turned only when it would move more than one degree, that is, when the
		// average changes by more than 0.05.
		if (Math.abs(angle - this.displayedAngle) > 1) {
			
			this.displayedAngle = angle;
			
			float pi = (float) Math.PI;
			
			rotation.fromAngleNormalAxis(angle * pi / 180.0f,
					Vector3f.UNIT_Z);
			
		    needle.setLocalTranslation(125, 125, 0);
		    
		    needle.setLocalRotation(rotation);
		}
		
		if (updateMax == true) {

			// Uses the same mapping as the average needle, so a capped peak of 15 sits at -180
			// degrees.
			angle = 120.0f - 20.0f * maxValue;
			
			float pi = (float) Math.PI;
			
		    rotation.fromAngleNormalAxis(angle * pi / 180.0f,
		    		Vector3f.UNIT_Z);
		    
		    maxNeedle.setLocalTranslation(125, 125, 0);
		    
		    maxNeedle.setLocalRotation(rotation);
		}
	}
}
