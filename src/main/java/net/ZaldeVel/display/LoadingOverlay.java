package net.ZaldeVel.display;

import com.jme3.font.BitmapFont;
import com.jme3.font.BitmapText;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import com.jme3.scene.shape.Quad;

import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.FontManager;

/**
 * Displays a simple loading text while loading assets.
 */
public final class LoadingOverlay {
	/**
	 * Name of the asset.
	 */
	private String assetName;
	
	/**
	 * Base font for displaying text.
	 */
	private BitmapFont font;
	
	/**
	 * Node containing the text and background color.
	 */
	private Node overlayNode = null;
	
	/**
	 * Material used to display a dark background.
	 */
	private Material darkenMaterial;	
	
	/**
	 * Simulator class.
	 */
	private Simulator app;
	
	/**
	 * Create a LoadingOverlay for given path. Just this NOT displays, use show/hide instead to
	 * manage display when needed.
	 * @param app Simulator class which handles attaching the overlay.
	 * @param path Filename for the asset to load
	 */
	public LoadingOverlay(Simulator app, String path) {
		this.app = app;
		
		// Keeps only the file name without directory or extension, e.g. "models/heli.j3o" gives
		// "heli". A path without '.' keeps everything after the last '/'.
		int end = path.length();
		if (path.lastIndexOf('.') > path.lastIndexOf('/')) {
			end = path.lastIndexOf('.');
		}
		assetName = path.substring(path.lastIndexOf('/') + 1, end);		
	}
	
	/**
	 * Remove loading screen from its parent.
	 */
	public final void hide() {
		if (overlayNode != null) {
			overlayNode.removeFromParent();
		}
		overlayNode = null;
	}
	
	/**
	 * Display loading screen in the upper left area of the screen.
	 */
	public final void show() {
		// Font and material are created on the first show and reused by later calls.
		if (font == null) {
			font = FontManager.getInstance().getArialFont();
			darkenMaterial = new Material(app.getAssetManager(), "Common/MatDefs/Misc/Unshaded.j3md");			
			darkenMaterial.setColor("Color", new ColorRGBA(0f, 0f, 0f, 0.8f));			
			darkenMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		}
		
		BitmapText text = new BitmapText(font, false);		
		text.setSize(font.getPreferredSize());
		text.setText("... loading " + assetName + " ...");
		// The background quad is sized to one text line. It is shifted down by the text height and
		// placed at z -1, behind the text.
		Geometry darkenBackGround = new Geometry("Darken", new Quad(text.getLineWidth(), text.getLineHeight()));
		darkenBackGround.setMaterial(darkenMaterial);
		darkenBackGround.setLocalTranslation(0f, -text.getHeight(), -1f);
		

		// A repeated show replaces the earlier overlay instead of stacking a second one.
		if (overlayNode != null) {
			overlayNode.removeFromParent();
		}
		overlayNode = new Node();
		overlayNode.attachChild(text);
		overlayNode.attachChild(darkenBackGround);
		// Example for a 800x600 camera: x = 80, y = 461.5 plus half the text height.
		overlayNode.setLocalTranslation(app.getCamera().getWidth() / 10, app.getCamera().getHeight() / 1.3f + text.getHeight() / 2.f, 0.f);
		app.addSceneObject(new HelicopterAddedEvent(overlayNode, app.getGuiNode()));
	}
}
