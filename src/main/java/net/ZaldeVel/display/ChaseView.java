package net.ZaldeVel.display;

import com.jme3.asset.AssetManager;
import com.jme3.material.Material;
import com.jme3.math.ColorRGBA;
import com.jme3.math.Vector3f;
import com.jme3.renderer.Camera;
import com.jme3.renderer.ViewPort;
import com.jme3.scene.Geometry;
import com.jme3.scene.shape.Quad;
import com.jme3.texture.FrameBuffer;
import com.jme3.texture.Image.Format;
import com.jme3.texture.Texture.MagFilter;
import com.jme3.texture.Texture.MinFilter;
import com.jme3.texture.Texture2D;

import net.ZaldeVel.camera.CameraController;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.model.HeightMath;

import org.openmali.FastMath;
import org.openmali.vecmath2.Matrix3f;

/**
 * Chase view of the helicopter. This uses a second camera to render to an offscreen
 * renderTexture. This renderTexture gets rendered on a 400x300 screen currently at scale 1.
 */
public final class ChaseView extends ScalableWidget {
	/**
	 * AssetManager to load materials.
	 */
	private AssetManager assetManager;
	
	/**
	 * Second camera to render the scene from the chase view.
	 */
	private Camera camera;
	
	/**
	 * View Port to use rendering from the second camera.
	 */
	private ViewPort viewPort;
	
	/**
	 * Helicopter this view is attached to.
	 */
	private Helicopter2 scene = null;
	
	/**
	 * Render Texture on which scene gets rendered. This is the result of using
	 * setOutputFramebuffer for the view port and render scene with second camera.
	 */
	private Texture2D renderTexture;
	
	/**
	 * Zoom factor used for the fov angle.
	 */
	private float zoom = 0.5f;
	
	/**
	 * Scratch variable for the position of the helicopter.
	 */
	private Vector3f cameraPos = new Vector3f();
	
	/**
	 * Scratch variable for the look direction.
	 */
	private Vector3f lookDir = new Vector3f();
	
	/**
	 * Geometry displaying the render Texture.
	 */
	private Geometry screen;

	/**
	 * Create a new chase view. 400x300 pixel screen at scale 1. There can be multiple
	 * chase views, each will get a new camera rendering the scene.
	 * @param app Main application.
	 * @param source Data source of the widget.
	 */
	public ChaseView(MainApp app, DataSource source) {
		// 400x300 widget whose scale is limited to 0.25 to 0.5.
		super(app.getEngine(), 400, 300, app.getFlightHandler(), source, true);
		this.maxScale = 0.5f;
		this.minScale = 0.25f;
		this.assetManager = app.getEngine().getAssetManager();		
		
		Material materialQuad = new Material(assetManager, "Common/MatDefs/Misc/Unshaded.j3md");
		materialQuad.setColor("Color", ColorRGBA.White);
		
		//Screen 1: back view of helicopter
		camera = new Camera(400, 300);
		// A pre view is rendered before the main views, so the texture is filled before the screen
		// quad that shows it is drawn.
		viewPort = this.app.getRenderManager().createPreView("2ndCam", camera);
		// Colour, depth and stencil are cleared every frame. Blue shows wherever nothing is drawn.
		viewPort.setClearFlags(true, true, true);
		viewPort.setBackgroundColor(ColorRGBA.Blue);
		// Frame buffer, camera and texture all use 400x300 and must match.
		FrameBuffer offBuffer = new FrameBuffer(400, 300, 1);				
		
		// Initial frustum only. updateCamera replaces it whenever a scene is set.
		camera.setFrustumPerspective(20, 1f, 1f, 1000f);
		camera.setLocation(new Vector3f(0, 0, -5));
		camera.lookAt(new Vector3f(0, 0, 0), Vector3f.UNIT_Y);

		renderTexture = new Texture2D(400, 300, Format.ABGR8);
		renderTexture.setMinFilter(MinFilter.Trilinear);
		renderTexture.setMagFilter(MagFilter.Bilinear);
		
		offBuffer.setDepthBuffer(Format.Depth);
		offBuffer.setColorTexture(renderTexture);
		
		viewPort.setOutputFrameBuffer(offBuffer);

		//render whatever is active
		scene = this.app.getHelicopter();
		// The initial scene may be null. Then nothing is rendered until setScene gets a
		// helicopter.
		if (scene != null) {
			viewPort.attachScene(scene);
		}
		
		materialQuad.setTexture("ColorMap", renderTexture);
		screen = new Geometry("buttons", new Quad(400, 300));
		screen.setMaterial(materialQuad);
		root.attachChild(screen);
		
		updateLayout();
	}
	
	/**
	 * Set the ChaseView to the given helicopter. If given scene is null, nothing
	 * gets rendered. Otherwise the zoom is taken from the helicopter.
	 * @param scene New scene for the view.
	 */
	public final void setScene(Helicopter2 scene) {
		// Clearing first keeps at most one helicopter in the view.
		viewPort.clearScenes();
		this.scene = scene;
		if (scene != null) {
			// With a null scene, zoom keeps its previous value.
			zoom = scene.getScale();
			viewPort.attachScene(scene);
		}
	}
	
	/**
	 * Enable view port rendering.
	 */
	public final void enableView() {
		viewPort.setEnabled(true);
	}
	
	/**
	 * Disable view port rendering.
	 */
	public final void disableView() {
		viewPort.setEnabled(false);
	}
	
	/**
	 * Update the second camera which renders the scene. If the camera is attached,
	 * we place it 6m behind the helicopter at its height, looking in the flying
	 * direction of the helicopter. Otherwise, the camera stays at a fixed position
	 * above the origin and looks at the helicopter.
	 */
	public final void updateCamera() {
		if (scene != null) {
			scene.getBody().exportPosition(cameraPos);
			
			if (CameraController.getInstance().isAttached()) {		
		        Matrix3f cameraRot = scene.getBody().getOrientation();		        
		        // Horizontal length of the first rotation column (m00, m20). It is zero when that
		        // axis points straight up or down. The camera is then left unchanged, avoiding a
		        // division by zero.
		        float normXZupvec = FastMath.sqrt(cameraRot.m00() * cameraRot.m00() + cameraRot.m20() * cameraRot.m20());
		        
		        if (normXZupvec > 0) {
			        // Scales the column so the horizontal offset is exactly 6 m. Example: m00 =
			        // 0.6, m20 = 0 gives offset 10 and a 6 m shift in x.
			        float offset = 6.0f / normXZupvec;
			        camera.getLocation().set(cameraPos.getX() - offset * cameraRot.m00(), cameraPos.getY(), cameraPos.getZ() - offset * cameraRot.m20());
			        lookDir.set(cameraRot.m00(), 0, cameraRot.m20());
			        camera.lookAtDirection(lookDir, Vector3f.UNIT_Y);
			        // Field of view is 80 * zoom / 6 degrees, e.g. zoom 0.5 gives about 6.7
			        // degrees. The aspect ratio is 400/300.
			        camera.setFrustumPerspective(80.0f * zoom / 6.0f, (float)camera.getWidth() / (float)camera.getHeight(), 0.1f, 1000.0f);
		        }
			} else {
				// Observer stands at the origin at observer height. The field of view narrows with
				// distance, e.g. zoom 0.5 at d = 100 gives 0.4 degrees.
				camera.getLocation().set(0.0f, HeightMath.getObserverHeight(), 0.0f);
				lookDir.set(cameraPos.getX(), cameraPos.getY() - HeightMath.getObserverHeight(), cameraPos.getZ());
		        camera.lookAtDirection(lookDir, Vector3f.UNIT_Y);
		        float d = lookDir.length();
		        camera.setFrustumPerspective(80.f * zoom / d, (float)camera.getWidth() / (float)camera.getHeight(), 0.1f, 1000.0f);			
			}
		}
	}
	
	/**
	 * Set highlighted (hover) for the chase view. We only changed the material parameters.
	 * @param value True to highlight the view.
	 */
	@Override
	public final void setHighlighted(boolean value) {
		// Highlight only tints the texture. White shows it unchanged.
		if (value) {
			screen.getMaterial().setColor("Color", ColorRGBA.Gray);
		} else {
			screen.getMaterial().setColor("Color", ColorRGBA.White);
		}
	}
}
