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
import net.ZaldeVel.camera.PeriodicTrigger;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.Helicopter3;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.drive.model.FloatTriple;
import net.ZaldeVel.sampling.SmokeSource;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.engine.SceneSelector;
import net.ZaldeVel.engine.UpdateListener;
import net.ZaldeVel.nifty.FontManager;

import org.openmali.vecmath2.Vector3f;

/**
 * Shows a dark panel of flight values for the selected helicopter in the GUI. setActive builds the
 * twelve text lines and the background and subscribes to the EventBus, or removes the panel and
 * unsubscribes. Each call to fire fills the odd-numbered lines with values, while the
 * even-numbered lines keep fixed labels. The helicopter comes from SceneSelector through
 * onSceneChanged and is kept only when it is a Helicopter3; with no such helicopter, fire blanks
 * every value line.
 */
public final class StatsDisplay extends PeriodicTrigger
implements UpdateListener {
	
	private Node root;
	
	private Simulator app;
	
	private BitmapFont font;
	
	private BitmapText[] lines;
	
	private Geometry background = null;
	
	private Helicopter3 source = null;
	
	private Vector3f velocity = new Vector3f();
	
	private int[] digits = new int[2];
	
	/**
	 * Labels and their values alternate, so this count must stay even to match the label and value
	 * indexes used in fire.
	 */
	private int lineCount = 12;
	
	
	public StatsDisplay(Simulator application) {
		
		super(250 * 1000000);
		this.root = null;
		this.app = application;
		
		// Registered when built, so the selected helicopter is tracked even while the panel is
		// inactive.
		SceneSelector.getInstance().addListener(this);
	};

	
	public final void setActive(boolean what) {
		
		// Deactivating removes the panel and stops the periodic calls; activating later builds
		// everything again.
		if (root != null && what == false) {
			
			app.removeSceneObject(new HelicopterAddedEvent(root, app.getGuiNode()));
			
			EventBus.getInstance().unsubscribe(this);
			
			root = null;
		}
		
		if (what == true && root == null) {
			
			font = FontManager.getInstance().getArialFont();
			
			Material darkMaterial = new Material(app.getAssetManager(),
					"Common/MatDefs/Misc/Unshaded.j3md");
			
			darkMaterial.setColor("Color",
					new ColorRGBA(0.0f, 0.0f, 0.0f, 0.5f));
			
			darkMaterial.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
			
			lines = new BitmapText[lineCount];
	
			for (int i = 0; i < lineCount; ++i) {
				
		        lines[i] = new BitmapText(font, false);
		        
		        lines[i].setSize(font.getPreferredSize());
		        
		        lines[i].setLocalTranslation(0.0f, 
		        		(lineCount - i) * lines[i].getHeight(), 0.0f);
			}
			
			lines[0].setText(" Pitch (degree)");
			
			lines[1].setText("");
			
			lines[2].setText(" U/min");
			
			lines[3].setText("     Z");
			
			lines[4].setText(" Climb Speed (m/s)");
			
			
			lines[5].setText("");
			
			lines[6].setText(" Local Flow Speed (m/s)");
			
			lines[7].setText("");
			
			lines[8].setText(" Thrust (N)");
			
			lines[9].setText("");
				
			lines[10].setText(" Vortex Ring State");
			
			lines[11].setText("");
			
			root = new Node();
			
			for (int i = 0; i < lineCount; ++i)
				root.attachChild(lines[i]);
			
			Quad quad = new Quad((int) (lines[6].getLineWidth() * 1.1f), 
					lineCount * lines[0].getLineHeight());
			
			background = new Geometry("StatsDarken", quad);
			
			background.setMaterial(darkMaterial);
			
			background.setLocalTranslation(0.0f, 0.0f, -1.0f);
			
			root.attachChild(background);
			
			// Lifts the whole panel five line heights above the bottom of the screen.
			root.setLocalTranslation(0.0f, 5.0f * lines[0].getLineHeight(), -1.0f);
			
			app.addSceneObject(new HelicopterAddedEvent(root, app.getGuiNode()));
			
			EventBus.getInstance().subscribe(this);
			
			// Picks up the helicopter already selected, so values appear on the first fire without
			// waiting for a scene change.
			onSceneChanged(SceneSelector.getInstance().getSelected());
		}
	};
	
	
	@Override
	public final void onSceneChanged(Helicopter2 helicopter) {
		
		// A helicopter that is not a Helicopter3 fails the cast and leaves source null; a null
		// argument casts to null without an exception.
		try {
			source = (Helicopter3) helicopter;
			
		}catch (Exception ex) {
			
			source = null;
		}
		return;
	};
	
	
	@Override
	public final boolean fire(long currentNanoTime) {

		if (source == null) {
			
			// Clears the values in lines 1, 3, ..., 11; fire writes them again once a Helicopter3 is selected.
			for (int i = 1; i < lineCount; i += 2)
				lines[i].setText("");
			
			return false;
		};
		
		// The state's first, second and third values are shown under the Pitch, U/min and Thrust
		// labels.
		FloatTriple state = (FloatTriple) source.getState();
		
		boolean isNegative;
		
		isNegative = splitIntoDigits(state.getFirst());
		
		if (isNegative)
			lines[1].setText("-" + digits[0] + "." + digits[1]);
		else
			lines[1].setText(" " + digits[0] + "." + digits[1]);
		
		/**
		 * Rounded to the nearest multiple of 10.
		**/
		lines[3].setText(" " + 10 * Math.round(state.getSecond() * 0.1f));
		
		// Thrust shows only its integer part, with no tenths.
		isNegative = splitIntoDigits(state.getThird());
		
		if (isNegative)
			lines[9].setText("-" + digits[0]);
		else
			lines[9].setText(" " + digits[0]);
		

		// The same state object is also read as a SmokeSource for the wind and the percentage
		// index.
		SmokeSource smokeSource = (SmokeSource) source.getState();
		
		source.getState().
			copyVelocity(velocity);
		
		// The vertical velocity is shown as the climb speed, and the wind's vertical part below as
		// the local flow speed.
		isNegative = splitIntoDigits(velocity.getY());
		
		if (isNegative)
			lines[5].setText("-" + digits[0] + "." + digits[1] + " m/s");
		else
			lines[5].setText(" " + digits[0] + "." + digits[1] + " m/s");
		
		
		isNegative = splitIntoDigits(smokeSource.getWind().getY());
		
		if (isNegative)
			lines[7].setText("-" + digits[0] + "." + digits[1] + " m/s");
		else
			lines[7].setText(" " + digits[0] + "." + digits[1] + " m/s");
		
		int index = smokeSource.getIndex();

		// The index is shown as a whole-number percentage under the Vortex Ring State label.
		lines[11].setText(" " + index + " %");
		
		return false;
	};
	
	
	/**
	 * Splits the absolute value into its integer part and first decimal digit,
	 * returning true if the value was negative.
	**/
	private boolean splitIntoDigits(float value) {
		
		/**
		 * Create a copy of the value,
		 * that is guaranteed to be positive.
		**/
		float copy;
		
		boolean isNegative = false;
		
		if (value < 0.0f) {
			
			copy = -value;
			
			isNegative = true;
		}
		else
			copy = value;
		

		// Results go into the shared digits array, so callers must read them before the next call:
		// 2.37 gives 2 and 3, and -0.05 gives 0 and 0 with true, shown as "-0.0".
		digits[0] = (int) Math.floor(copy);
		
		digits[1] = (int) Math.floor((copy - digits[0]) * 10.0f);

		return isNegative;
	};
}
