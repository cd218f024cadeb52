package net.ZaldeVel.display;

import com.jme3.font.BitmapFont;
import com.jme3.font.BitmapText;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Node;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.FontManager;

/**
 * Display the text "rewind" in red in the upper left corner.
 */
public final class RewindLabel {
	/**
	 * BitmapText object.
	 */
	private BitmapText text;
	
	/**
	 * Font to use.
	 */
	private BitmapFont font;
	
	/**
	 * Node to display.
	 */
	private Node node;

	/**
	 * Create a new rewind display label.
	 * @param app Simulator class providing the camera size.
	 */
	public RewindLabel(Simulator app) {
		font = FontManager.getInstance().getArialFont();
		text = new BitmapText(font, false);		
		text.setSize(font.getPreferredSize());
		text.setColor(new ColorRGBA(1f, 0f, 0f, 1f));
		text.setText(" Rewind ");

		node = new Node();
		node.attachChild(text);
		// Computed once from the camera height at construction. Example: height 600 and text
		// height 30 give y = 565.
		node.setLocalTranslation(5f, -text.getHeight() + app.getCamera().getHeight() - 5f, -1f);
	}
	
	/**
	 * Get the node containing the label.
	 * @return Label node.
	 */
	public final Node getNode() {
		return node;
	}
}
