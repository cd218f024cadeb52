package net.ZaldeVel.display;

import com.jme3.font.BitmapFont;
import com.jme3.font.BitmapText;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Node;

import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.FontManager;

/**
 * Display the word "Pause" in red.
 */
public final class PauseLabel {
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
	 * Simulator class.
	 */
	private Simulator app;
	
	/**
	 * True if we are currently visible.
	 */
	private boolean visible = false;
	
	/**
	 * Create a new pause display label.
	 * @param app Simulator class which handles attaching and detaching from main node.
	 */
	public PauseLabel(Simulator app) {
		this.app = app;
		font = FontManager.getInstance().getArialFont();
		text = new BitmapText(font, false);
		text.setSize(font.getPreferredSize());
		text.setColor(new ColorRGBA(1f, 0f, 0f, 1f));
		text.setText(" Pause ");
		node = new Node();
		node.attachChild(text);
		// The position is set again in setPaused each time the label is shown.
		node.setLocalTranslation(5f, 70f, -1000000f);
		visible = false;
	}
	
	/**
	 * Display or hide the pause label. Display currently means attaching it to root node at the correct
	 * position in front of the screen.
	 * @param paused True if we should see pause, false to be invisible.
	 */
	public final void setPaused(boolean paused) {
		// Repeated calls with the same state do nothing, so the node is added or removed only once
		// per change.
		if (visible == paused) {
			return;
		}
		visible = paused;
		if (visible) {
			node.setLocalTranslation(5f, 70f, -1000000f);
			app.addSceneObject(new HelicopterAddedEvent(node, app.getGuiNode()));
			return;
		}
		// Removal wraps the same node and GUI root in a new event.
		app.removeSceneObject(new HelicopterAddedEvent(node, app.getGuiNode()));
	}
}
