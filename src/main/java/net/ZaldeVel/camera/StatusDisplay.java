package net.ZaldeVel.camera;

import net.ZaldeVel.display.MessageBar;
import org.openmali.FastMath;
import net.ZaldeVel.display.ScalableWidget;
import net.ZaldeVel.menu.ViewSettingsScreen;

/** StatusDisplay writes the aircraft's position, height and speed into the status line (display.MessageBar). */
public final class StatusDisplay extends HudManager{
	private static StatusDisplay instance = null;

	public static StatusDisplay getInstance(){
		if(instance == null) instance = new StatusDisplay();
		return instance;
	}

	private StatusDisplay(){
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
		return new MessageBar(context, this);
	}

	@Override
	protected final void setShown(ViewSettingsScreen vss, boolean shown){
		vss.setShowStatusLine(shown);
	}

	/** 0: distance and direction from the centre, 1: X/Z from the centre, 2: height and speed. */
	private int mode = 0;
	private float centerX, centerZ;

	public final int getMode(){
		return mode;
	}

	public final void setMode(int mode){
		this.mode = mode;
	}

	/** The start position the status line measures from (X and Z on the ground plane). */
	public final void setCenter(float x, float z){
		centerX = x; centerZ = z;
	}

	@Override
	protected final void feed(long time){
		if(aircraft == null) return;
		float dx = aircraft.getBody().getPosition().getX() - centerX;
		float dz = aircraft.getBody().getPosition().getZ() - centerZ;
		float h = aircraft.getBody().getPosition().getY();
		String text;
		if(mode == 1){
			text = "X " + Math.round(dx) + " m   Z " + Math.round(dz) + " m   H " + Math.round(h) + " m";
		}else if(mode == 2){
			float vx = aircraft.getBody().getVelocity().getX(), vy = aircraft.getBody().getVelocity().getY(), vz = aircraft.getBody().getVelocity().getZ();
			text = "H " + Math.round(h) + " m   V " + Math.round(FastMath.sqrt(vx * vx + vy * vy + vz * vz) * 3.6f) + " km/h";
		}else{
			text = "D " + Math.round(FastMath.sqrt(dx * dx + dz * dz)) + " m   " + Math.round(FastMath.atan2(dx, dz) * 180f / (float) Math.PI) + "°   H " + Math.round(h) + " m";
		}
		((MessageBar) widget).setMessage(text);
	}
}
