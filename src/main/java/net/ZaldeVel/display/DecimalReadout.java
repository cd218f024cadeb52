/*
 * Shows one float as black text with one decimal place in the top-left corner of the camera view.
 * The constructor builds a root node holding the text, which the caller attaches to a scene
 * through getRoot; setValue rewrites the text only when the new value differs enough from
 * lastValue, the value last shown.
 */
package net.ZaldeVel.display;

import com.jme3.font.BitmapFont;
import com.jme3.font.BitmapText;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Node;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.FontManager;

public final class DecimalReadout {
	
	private BitmapFont font;
	
	private BitmapText text;
	
	private Node root;
	
	private float lastValue;
	
	

	public DecimalReadout(Simulator simulator) {
		
		lastValue = 0.0f;
		
        font = FontManager.getInstance().getArialFont();
        
        text = new BitmapText(font, false);
              
        text.setSize(font.getPreferredSize());  

        text.setColor(new ColorRGBA(0.0f, 0.0f, 0.0f, 1.0f));
        
        text.setText("0.0");
        
		this.root = new Node();
		
        root.attachChild(text);

        /**
         * Place it in the top-left corner.
        **/
        root.setLocalTranslation(5.0f, -text.getHeight() +
        		simulator.getCamera().getHeight() - 5.0f, -1.0f);
	}

	
	public final Node getRoot() {
		
		return root;
	}
	

	public final void setValue(float value) {
		
		/**
		 * Resolution is one tenth here.
		 * 
		 * Refresh the display when the value drops
		 * or rises by more than a half.
		**/
		if (value < lastValue || value > lastValue + 0.5f) {
			
			lastValue = value;
			
			int roundedUp = (int) (value);
			
			// The minus sign is taken from tenths, not roundedUp, so values between -1 and 0 keep
			// it: -0.3 gives roundedUp 0 and tenths -3, shown as "-0.3".
			int tenths = (int) (value * 10.0f);

			// For -1.25, roundedUp is -1 and tenths is -12, so the text is "-" + 1 + "." + |-12 +
			// 10| = "-1.2".
			text.setText((tenths < 0 ? "-" : "") + Math.abs(roundedUp) + "." + 
				Math.abs(tenths - roundedUp * 10));
		}
	}
}
