package net.ZaldeVel.camera;

import net.ZaldeVel.color.ColorChannels;
import net.ZaldeVel.display.StickDisplay;
import net.ZaldeVel.display.ScalableWidget;
import net.ZaldeVel.menu.ViewSettingsScreen;

/** HudDisplay shows the stick positions (display.StickDisplay). */
public final class HudDisplay extends HudManager{
	private static HudDisplay instance = null;

	public static HudDisplay getInstance(){
		if(instance == null) instance = new HudDisplay();
		return instance;
	}

	private HudDisplay(){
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
		return new StickDisplay(context, this);
	}

	@Override
	protected final void setShown(ViewSettingsScreen vss, boolean shown){
		vss.setShowSticks(shown);
	}

	/**
	 * The body's control channels run from -1 to 1: red nick (pitch), blue roll, green yaw (tail),
	 * alpha collective. The display wants percent.
	 */
	@Override
	protected final void feed(long time){
		if(aircraft == null) return;
		ColorChannels c = aircraft.getBody().getColor();
		((StickDisplay) widget).setStickValues(Math.round(100f * c.getRed()), Math.round(100f * c.getGreen()), Math.round(100f * c.getAlpha()), Math.round(100f * c.getBlue()));
	}
}
