/*
 * Shows a short-lived label with a descent rate over a half-transparent dark quad in the GUI, and
 * hides it again through a FadeTimer. The font and backing material are created on the first call
 * to showDescentRate and reused after that. Each call removes the previous panel and its timer
 * before building new ones. The panel field is package-visible because FadeTimer detaches it and
 * sets it to null when its time runs out.
 */
package net.ZaldeVel.display;

import com.jme3.font.BitmapFont;
import com.jme3.font.BitmapText;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import com.jme3.scene.shape.Quad;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.FontManager;

public final class DescentRateDisplay {

	private BitmapFont font;
	
	Node panel = null;
	
	private Material darkenMaterial;
	
	private FadeTimer fadeTimer = null;
	
	
	public final void showDescentRate(float speed, Simulator simulator) {
		
		if (this.font == null) {
			
			this.font = FontManager.getInstance().getArialFont();
			
			darkenMaterial = new Material(simulator.getAssetManager(),
					"Common/MatDefs/Misc/Unshaded.j3md");
			
			darkenMaterial.setColor("Color",
					new ColorRGBA(0.0f, 0.0f, 0.0f, 0.5f));
			
			darkenMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		}
		
		// Negative and zero rates both display as 0.0.
		if (speed <= 0.0f)
			speed = 0.0f;
		
		BitmapText text = new BitmapText(font, false);
		
	    text.setSize(font.getPreferredSize());
	    
	    // The rate is cut down to tenths, not rounded: 3.47 gives floor(34.7) = 34, shown as 3.4.
	    text.setText("Rate of Descent: " + 
	    		Math.floor(10.0f * speed) / 10.0	+ " m/s");
	    
	    
	    // The backing quad is sized from the finished text, so the text must be set before this
	    // line.
	    Geometry geometry = new Geometry("Darken", 
	    		new Quad(text.getLineWidth(), text.getLineHeight()));

	    
		geometry.setMaterial(darkenMaterial);
		
		// The quad is moved down by the text height and to z -1 so it lies behind the label.
		geometry.setLocalTranslation(0.0f, -text.getHeight(), -1.0f);
		
		
		/**
		 * Remove any previous descent rate displays,
		 * and timers for them.
		**/
		if (panel != null)
			panel.removeFromParent();
		
		// The old timer must be removed from the EventBus; otherwise it would later detach the new
		// panel.
		if (fadeTimer != null)
			EventBus.getInstance().removeTimer(fadeTimer);
		
		panel = new Node();
		
		panel.attachChild(text);
		
		panel.attachChild(geometry);
		
        // The panel sits a tenth of the camera width from the left, at about 77 percent of the
        // camera height (1 / 1.3) plus half the text height.
        panel.setLocalTranslation(simulator.getCamera().getWidth() / 10,
				text.getHeight() / 2.0f + simulator.getCamera().getHeight() / 1.3f, 
				0.0f);
        
        simulator.addSceneObject(new HelicopterAddedEvent(panel, simulator.getGuiNode()));
		
		/**
		 * We refresh the fade timer
		 * before returning.
		**/
		fadeTimer = new FadeTimer(this, 4.0f);
	}
}
