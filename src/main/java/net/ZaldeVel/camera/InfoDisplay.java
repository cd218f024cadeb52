package net.ZaldeVel.camera;

import net.ZaldeVel.display.SlipIndicator;
import org.openmali.vecmath2.Vector3f;
import net.ZaldeVel.display.ScalableWidget;
import net.ZaldeVel.menu.ViewSettingsScreen;

/** InfoDisplay hands the felt acceleration in the aircraft's frame to the side slip ball (display.SlipIndicator). */
public final class InfoDisplay extends HudManager{
	private static InfoDisplay instance = null;

	public static InfoDisplay getInstance(){
		if(instance == null) instance = new InfoDisplay();
		return instance;
	}

	private InfoDisplay(){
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
		return new SlipIndicator(context, this);
	}

	@Override
	protected final void setShown(ViewSettingsScreen vss, boolean shown){
		vss.setShowSideMeter(shown);
	}

	private final Vector3f felt = new Vector3f();
	private final Vector3f local = new Vector3f();

	/** Acceleration minus gravity in the aircraft's frame: side (Z) against up (Y). */
	@Override
	protected final void feed(long time){
		if(aircraft == null) return;
		aircraft.getBody().copyAcceleration(felt);
		felt.setY(felt.getY() + 9.81f);
		aircraft.getBody().inverseRotate(local, felt);
		((SlipIndicator) widget).setSlip(local.getZ(), local.getY());
	}
}
