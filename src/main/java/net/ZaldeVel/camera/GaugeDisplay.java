package net.ZaldeVel.camera;

import net.ZaldeVel.display.StallGauge;
import org.openmali.FastMath;
import org.openmali.vecmath2.Vector3f;
import net.ZaldeVel.display.ScalableWidget;
import net.ZaldeVel.menu.ViewSettingsScreen;

/** GaugeDisplay hands speed, attitude, sink rate and yaw rate to the stall gauge (display.StallGauge). */
public final class GaugeDisplay extends HudManager{
	private static GaugeDisplay instance = null;

	public static GaugeDisplay getInstance(){
		if(instance == null) instance = new GaugeDisplay();
		return instance;
	}

	private GaugeDisplay(){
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
		return new StallGauge(context, this);
	}

	@Override
	protected final void setShown(ViewSettingsScreen vss, boolean shown){
		vss.setShowStallMeter(shown);
	}

	/** Speed in m/s at which the speed needle reaches its end. */
	private static final float FULL_SPEED = 30f;
	/** Sink rate in m/s that moves the main needle over its range while not level. */
	private static final float FULL_SINK = 5f;
	private final Vector3f angular = new Vector3f();

	@Override
	protected final void feed(long time){
		if(aircraft == null) return;
		Vector3f v = aircraft.getBody().getVelocity();
		// The orientation's Y row entry is 1 when level and -1 upside down.
		float level = aircraft.getBody().getOrientation().get(1, 1);
		aircraft.getBody().copyAngularVelocity(angular);
		float speed = FastMath.sqrt(v.getX() * v.getX() + v.getY() * v.getY() + v.getZ() * v.getZ());
		((StallGauge) widget).update(speed / FULL_SPEED, level, -v.getY() / FULL_SINK, Math.abs(angular.getY()) / (float) Math.PI);
	}
}
