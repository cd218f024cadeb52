package net.ZaldeVel.camera;

import net.ZaldeVel.display.StallIndicator;
import org.openmali.vecmath2.Vector3f;
import net.ZaldeVel.display.ScalableWidget;
import net.ZaldeVel.menu.ViewSettingsScreen;

/** UpdateFrame hands the direction of flight in the aircraft's frame to the slip meter (display.StallIndicator). */
public final class UpdateFrame extends HudManager{
	private static UpdateFrame instance = null;

	public static UpdateFrame getInstance(){
		if(instance == null) instance = new UpdateFrame();
		return instance;
	}

	private UpdateFrame(){
		// Prevent instantiation
	}

	/** Creates the widget after the given number of updates. */
	public static void activate(int delay){
		getInstance().requestStart(delay);
	}

	public static void show(){
		getInstance().requestStart(1);
	}

	public static void hide(){
		getInstance().requestHide();
	}

	@Override
	protected final ScalableWidget createWidget(){
		return new StallIndicator(context, this);
	}

	@Override
	protected final void setShown(ViewSettingsScreen vss, boolean shown){
		vss.setShowSlipMeter(shown);
	}

	private final Vector3f local = new Vector3f();

	/** The velocity in the aircraft's frame: X is the nose direction, Z the side. */
	@Override
	protected final void feed(long time){
		if(aircraft == null) return;
		aircraft.getBody().inverseRotate(local, aircraft.getBody().getVelocity());
		((StallIndicator) widget).setSlipAngle(local.getX(), local.getZ());
	}
}
