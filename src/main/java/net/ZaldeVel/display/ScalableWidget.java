/*
 * Base for on-screen widgets that the user can drag and resize, with size and place kept in
 * proportion to the camera resolution. The root's scale is scale times scale0, where scale0 is the
 * screen diagonal divided by 1000. Position is kept both in absolute pixels (posX, posY) and as
 * fractions of the free space (relX, relY), which are written back to the DataSource. Resizes from
 * queueScale wait for the next update, while moveBy resizes at once; both store the new scale in
 * the FloatValue. A hidden highlight overlay, with a corner square on draggable widgets, sits
 * under a ToggleNode that setHighlighted switches.
 */
package net.ZaldeVel.display;

import com.jme3.asset.plugins.FileLocator;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import com.jme3.scene.shape.Quad;

import net.ZaldeVel.camera.Action;
import net.ZaldeVel.craft.ToggleNode;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.ColorTheme;
import net.ZaldeVel.util.ResourcePaths;

import org.openmali.FastMath;

public class ScalableWidget extends Action
implements Draggable {

	
	protected Node root;
	
	/**
	 * The user scale factor; moveBy keeps it between minScale and maxScale, and applyScale stores
	 * it through scaler.
	 */
	private float scale;
	
	/**
	 * Zero or less means no resize is waiting.
	 */
	private float pendingScale = 0.0f;
	
	/**
	 * The unscaled width and height.
	**/
	protected int height;
	
	private int width;
	
	
	/**
	 * The current absolute screen position.
	**/
	protected float posX = 0.0f;
	
	protected float posY = 0.0f;
	
	
	/**
	 * Screen diagonal divided by 1000.
	**/
	private float scale0;
	
	/**
	 * Holds the stored scale: it is read once when the widget is built and written again whenever
	 * the scale changes.
	 */
	private FloatValue scaler;
	
	
	/**
	 * Supplies the starting relative position and receives each new one.
	 */
	protected DataSource listener;
	
	
	protected Simulator app;
	
	
	/**
	 * Position relative to the frame.
	**/
	protected float relX, relY;
	
	
	/**
	 * Maximum and minimum scale of the display 
	**/
	protected float maxScale = 0.7f;
	
	protected float minScale = 0.4f;
	
	
	/**
	 * Toggles the highlight overlay.
	**/
	private ToggleNode panel;
	
	
	private static float highlightRed = ColorTheme.highlightColor.getRed();
	
	private static float highlightGreen = ColorTheme.highlightColor.getGreen();
	
	private static float highlightBlue = ColorTheme.highlightColor.getBlue();
	
	
	
	public ScalableWidget(Simulator application, 
			int width, int height,
			FloatValue scaler,
			DataSource listener,
			boolean draggable) {

		this.app = application;
		
		this.listener = listener;

		
		this.width = width;
		
		this.height = height;
		
		
		this.scaler = scaler;
		
		// The starting scale comes from the stored value, so a widget reopens at its last size.
		this.scale = scaler.getValue();
		

		DragController.getInstance().register(this, draggable);
			
		// Offsets from the DataSource become the starting fractions that updateLayout turns into
		// pixels.
		this.relX = listener.getOffsetX();
		this.relY = listener.getOffsetY();
		

		root = new Node();
		
		Material blueMaterial = new Material(application.getAssetManager(),
				"Common/MatDefs/Misc/Unshaded.j3md");
		
		application.getAssetManager().
			registerLocator(ResourcePaths.getImagesPath(), FileLocator.class);
		
		blueMaterial.setColor("Color",
				new ColorRGBA(highlightRed,highlightGreen,highlightBlue,0.5f));
		
		blueMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
			
		// The highlight quad covers the whole unscaled widget and scales with the root.
		Quad quad = new Quad(width, height);
		
		Geometry darkGeometry = new Geometry("highl", quad);
		
		darkGeometry.setMaterial(blueMaterial);
		
		Node highlightNode = new Node();
		
		highlightNode.attachChild(darkGeometry);
		
		
		/**
		 * Translucent resize-gizmo.
		**/
		if (draggable) {
			
			Material redMaterial = new Material(application.getAssetManager(),
					"Common/MatDefs/Misc/Unshaded.j3md");
			
			application.getAssetManager().
				registerLocator(ResourcePaths.getImagesPath(), FileLocator.class);
			
			redMaterial.setColor("Color", new ColorRGBA(0.0f, 0.0f, 0.8f, 0.5f));
			
			redMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
			
			Geometry redGeometry = new Geometry("highl", new Quad(50, 50));

			redGeometry.setMaterial(redMaterial);
			
			// The 50 by 50 square sits in the bottom-right corner of the unscaled widget.
			redGeometry.setLocalTranslation(width - 50, 0, 0);
			
			highlightNode.attachChild(redGeometry);
		}
		
		
		panel = new ToggleNode();
		
		panel.addSwitchable(highlightNode);
		
		// Switch 0 is the highlight node added above; it starts hidden.
		panel.setEnabled(0, false);
		
		root.attachChild(panel);
	}


	/**
	 * The request is relative to the current scale: scale 0.5 and value 1.2 queue 0.6. The result
	 * is not held to minScale or maxScale.
	 */
	public final void queueScale(float value) {
		
		/**
		 * Applied on the next update.
		**/
		pendingScale = scale * value;
	}
	
	
	@Override
	public void update(long currentNanoTime, long deltaTime) {
		
		// Applies a waiting resize, stores it, and lays the widget out again; a zero pending value
		// skips all of this.
		if (this.pendingScale > 0.0f) {
			
			this.scale = pendingScale;
			
			pendingScale = 0.0f;
			
			applyScale();
			
			updateLayout();
		}
		return;
	}


	/**
	 * Each position is its fraction times the space left beside the widget, so 0 puts it at the
	 * left or bottom edge and 1 at the right or top edge. At 1920x1080, scale0 is about 2.203; a
	 * 250-wide widget at scale 0.5 is about 275.4 pixels wide, and relX 1 gives posX (int)(1920 -
	 * 275.4) = 1644.
	 */
	protected void updateLayout() {
		
		int cameraWidth = app.getCamera().getWidth();
		
		int cameraHeight = app.getCamera().getHeight();
		
		this.scale0 = FastMath.sqrt(cameraWidth * cameraWidth + 
				cameraHeight * cameraHeight) / 1000.0f;
		
		float widthPixel = 1.0f * width * scale * scale0;
		
		float heightPixel = 1.0f * height * scale * scale0;
		
		this.posY = (int) (relY * (cameraHeight - heightPixel));
		
		this.posX = (int) (relX * (cameraWidth - widthPixel));
		
		this.root.setLocalScale(scale * scale0);
		
		this.root.setLocalTranslation(posX, posY, -1.0f);
	}
	
	
	/**
	 * Inverse of updateLayout: derives the fractions from the current pixel position and stores
	 * them in the DataSource.
	 */
	protected void updateRatios() {
		
		int cameraWidth = app.getCamera().getWidth();
		
		int cameraHeight = app.getCamera().getHeight();
		
		this.scale0 = FastMath.sqrt(cameraWidth * cameraWidth + 
				cameraHeight * cameraHeight) / 1000.0f;
		
		float widthPixel = 1.0f * width * scale * scale0;
		
		float heightPixel = 1.0f * height * scale * scale0;
		
        // When the widget is as large as the screen or larger, the free space is zero or negative,
        // so the fraction is set to 0 instead of dividing by it.
        if (cameraHeight - heightPixel <= 0.0f) {
        	
			relY = 0.0f;
        }
		else
			relY = posY / (cameraHeight - heightPixel);
        
        if (cameraWidth - widthPixel <= 0.0f) {
        	
			relX = 0.0f;
        }
		else
			relX = posX / (cameraWidth - widthPixel);
        
        
        listener.setHorizontalRatio(relX);
        
        listener.setVerticalRatio(relY);
	};
	
	
	public final Node getRoot() {
		
		return root;
	}

	
	/**
	 * Like queueScale: the widget is laid out again on its next update, 1 keeping its size.
	 */
	public final void setOpacity(float value) {
		
		queueScale(value);
	}

	
	private void applyScale() {
		
		scaler.setValue(scale);
	}
	
	
	@Override
	public final float getX() {
		
		return posX;
	}

	
	@Override
	public final float getY() {
		
		return posY;
	}

	
	/**
	 * Called while the widget is dragged; the position is cut to whole pixels, and the fractions
	 * are refreshed so a later layout keeps the widget at this spot.
	 */
	@Override
	public void setPosition(float newX, float newY) {
		
		this.posX = (int) newX;
		
		this.posY = (int) newY;
		
		root.setLocalTranslation(posX, posY, -1.0f);
		
		updateRatios();		
	}

	
	@Override
	public final void moveBy(float wheel, float drag) {
		
		// The wheel and drag inputs are averaged into one step in pixels.
		float movement = 0.5f * (wheel + drag);
		
		// A resize happens only for a step above 1 while the scale can still grow, or a step of -1
		// or less while it can still shrink.
		if ((movement > 1 && scale < maxScale) || 
				(movement <= -1 && scale > minScale)) {
			
			int cameraWidth = app.getCamera().getWidth();
			
			int cameraHeight = app.getCamera().getHeight();
			
			this.scale0 = FastMath.sqrt(cameraWidth * cameraWidth + 
					cameraHeight * cameraHeight) / 1000.0f;
			
			/**
			 * We pick the larger dimension
			 * for defining the scale.
			**/
			float newScale;
			
			// Adds the step to the pixel size of the larger dimension: width 250, scale 0.5 and
			// scale0 2.2 give 275 pixels, and a step of 10 gives 285 / 250 / 2.2, about 0.518.
			if (height > width)
				newScale = (scale0 * height * scale + movement) / height / scale0;
			else
				newScale = (1.0f * width * scale * scale0 + movement) / width / scale0;
			
			// Because of the clamping, the actual change can be smaller than the step; the
			// vertical shift below uses the clamped scale and keeps the widget's top edge where it
			// was.
			if (newScale > maxScale)
				newScale = maxScale;
			
			if (newScale < minScale)
				newScale = minScale;
			
		
			/**
			 * Shift vertically to compensate
			 * for the change in size.
			**/
			this.posY -= height * scale0 * (newScale - scale);
			
		
			/**
			* Finally, apply the new scale
			* to the display.
			**/
			this.scale = newScale;
			
			// Root scale and translation are set directly instead of through updateLayout, so the
			// shifted posY is used as it is and the fractions are then derived from it.
			root.setLocalScale(scale * scale0);
			
			root.setLocalTranslation(posX, posY, -1.0f);
				
			applyScale();
			
			/**
			 * Update the position ratios.
			**/
			updateRatios();
		}
	}

	
	/**
	 * Returns the width in screen pixels, using the scale0 from the most recent layout, ratio
	 * update or resize.
	 */
	@Override
	public float getWidth2() {

		return(1.0f * width * scale * scale0);
	}


	@Override
	public float getHeight2() {

		return(1.0f * height * scale * scale0);
	}


	@Override
	public void setHighlighted(boolean what) {
		
		panel.setEnabled(0, what);
	}
}
