package net.ZaldeVel.display;

import com.jme3.asset.AssetManager;
import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.scene.Geometry;
import com.jme3.scene.shape.Quad;

import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.util.ResourcePaths;

import org.openmali.FastMath;

/**
 * Display a slip indicator ball moving between left and right.
 */
public final class StallIndicator extends ScalableWidget {	
	/**
	 * AssetManager to load textures and models.
	 */
	private AssetManager assetManager;
	/**
	 * 'Ball' part of the slip indicator.
	 */
	private Geometry slipBar;

	/**
	 * Create a new slip indicator display. 250x50 pixels at scale 1.
	 * @param app Main application.
	 * @param source Data source of the widget.
	 */
	public StallIndicator(MainApp app, DataSource source) {
		// 250x50 widget. The ball is 50 wide and starts at the left end (x = 25).
		super(app.getEngine(), 250, 50, app.getLightingSettings(), source, true);
		minScale = 0.3f;	
		assetManager = app.getEngine().getAssetManager();
		
		Material stallIndicatorMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
		this.app.getAssetManager().registerLocator(ResourcePaths.getImagesPath(), FileLocator.class);
		stallIndicatorMaterial.setTexture("ColorMap", assetManager.loadTexture("slipindicator2.png"));
		stallIndicatorMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		Geometry screen = new Geometry("stalldisplay", new Quad(250, 50));
		screen.setMaterial(stallIndicatorMaterial);
		root.attachChild(screen);		
				
		Material barMaterial = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
		barMaterial.setTexture("ColorMap", assetManager.loadTexture("slipindicatorkugel2.png"));
		barMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		slipBar = new Geometry("bar", new RectangleMesh(50f, 50f));
		slipBar.setMaterial(barMaterial);
		slipBar.setLocalTranslation(25f, 25f, 0f);
		
		this.app.getAssetManager().unregisterLocator(ResourcePaths.getImagesPath(), FileLocator.class);
		((DesktopAssetManager) this.app.getAssetManager()).clearCache();
		
		root.attachChild(slipBar);
		updateLayout();
	}
	
	/**
	 * Set new cosine and sine of the slip angle and update the display accordingly.
	 * @param cosAlpha Cosine value of new slip angle.
	 * @param sinAlpha Sine value of new slip angle.
	 */
	public final void setSlipAngle(float cosAlpha, float sinAlpha) {
		float alpha;
		// A near-zero vector has no defined angle, so the ball is centred.
		if (cosAlpha * cosAlpha + sinAlpha * sinAlpha < 0.0001) {
			alpha = 0f;		
		} else {			
			alpha = FastMath.atan2(sinAlpha, cosAlpha);
			// Folds the angle into -PI/2..PI/2, so opposite directions show the same slip.
			// Example: 170 degrees becomes -10 degrees.
			if (alpha > 1.5707964f) {
				alpha -= 3.1415927f;
			}
			if (alpha < -1.5707964f) {
				alpha += 3.1415927f;
			}
		}
		//0.31830987 is 1 / PI
		float slide = 200.f * alpha * 0.31830987f;		
		// slide stays within -100..100, so the ball centre moves between x 25 and 225 and the 50
		// wide ball stays inside the 250 wide widget. Example: alpha PI/4 gives 50.
		slipBar.setLocalTranslation(125 + slide, 25, 0);
	}
}
