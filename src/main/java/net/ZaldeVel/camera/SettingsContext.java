package net.ZaldeVel.camera;

import com.jme3.renderer.Camera;

import java.util.Random;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.settings.WindSettings;

import org.openmali.FastMath;
import org.openmali.vecmath2.Tuple3f;

/**
 * View and weather of the running simulation. applyView keeps the projection and hands it to the
 * camera on the next update (the camera may not exist yet when the settings are read); the wind is
 * a steady part, given by speed and direction, plus a turbulent part that drifts with the time
 * constants.
 */
public final class SettingsContext extends Action{
	private static SettingsContext instance = null;

	public static SettingsContext getInstance(){
		if(instance == null) instance = new SettingsContext();
		return instance;
	}

	/** The weather: its wind is read with getWind(Tuple3f). */
	public static SettingsContext getWeather(){
		return getInstance();
	}

	/** The wind parameters, as sent to and received from the other players. */
	public static SettingsContext getWind(){
		return getInstance();
	}

	private boolean viewPending = false;
	private float fieldOfView = 30f, nearPlane = 0.1f, farPlane = 500f, zoomX = 1f, zoomY = 1f;
	private boolean orthographic = false;

	private float continuousVelocity, continuousDirection, turbulentVelocityAmplitude;
	private float timeConstantAmplitude, timeConstantAngular;
	private boolean windActive;
	private final Random random = new Random();
	private float gustSpeed = 0f, gustAngle = 0f;

	private SettingsContext(){
		readSettings();
	}

	/** Takes the wind from the saved wind settings (one time constant for speed and direction). */
	public final void readSettings(){
		WindSettings w = WindSettings.getInstance();
		set(w.getLaminarSpeed(), w.getLaminarDirection(), w.getTurbulentSpeed(), w.getTurbulentTimeConstant(), w.getTurbulentTimeConstant(), w.isActive());
	}

	/**
	 * fov is the vertical field of view in degrees; zoomX and zoomY narrow it horizontally and
	 * vertically. An orthographic view shows the same angle at 100 m distance.
	 */
	public final void applyView(float fov, float near, float far, float zoomX, float zoomY, boolean ortho){
		this.fieldOfView = fov; this.nearPlane = near; this.farPlane = far;
		this.zoomX = zoomX; this.zoomY = zoomY; this.orthographic = ortho;
		viewPending = true;
	}

	public final void set(float continuousVelocity, float continuousDirection, float turbulentVelocityAmplitude,
			float timeConstantAmplitude, float timeConstantAngular, boolean active){
		this.continuousVelocity = continuousVelocity;
		this.continuousDirection = continuousDirection;
		this.turbulentVelocityAmplitude = turbulentVelocityAmplitude;
		this.timeConstantAmplitude = timeConstantAmplitude;
		this.timeConstantAngular = timeConstantAngular;
		this.windActive = active;
	}

	public final float getContinuousVelocity(){
		return continuousVelocity;
	}

	public final float getContinuousDirection(){
		return continuousDirection;
	}

	public final float getTurbulentVelocityAmplitude(){
		return turbulentVelocityAmplitude;
	}

	public final float getTimeConstantAmplitude(){
		return timeConstantAmplitude;
	}

	public final float getTimeConstantAngular(){
		return timeConstantAngular;
	}

	/** Writes the current wind velocity (m/s, world axes, Y up) into wind. */
	public final void getWind(Tuple3f wind){
		if(!windActive){
			wind.set(0f, 0f, 0f);
			return;
		}
		float speed = continuousVelocity + gustSpeed;
		float angle = continuousDirection + gustAngle;
		wind.set(speed * FastMath.sin(angle), 0f, speed * FastMath.cos(angle));
	}

	@Override
	public final void update(long time, long period){
		// The gusts follow a random target with first-order lag; a time constant of 0 keeps them
		// at the target.
		float dt = period / 1000000000f;
		float targetSpeed = turbulentVelocityAmplitude * (2f * random.nextFloat() - 1f);
		float targetAngle = 0.5f * (2f * random.nextFloat() - 1f);
		gustSpeed += (targetSpeed - gustSpeed) * lag(dt, timeConstantAmplitude);
		gustAngle += (targetAngle - gustAngle) * lag(dt, timeConstantAngular);

		Simulator app = EventBus.getInstance().getApp();
		if(viewPending && app != null && app.getCamera() != null){
			Camera cam = app.getCamera();
			float aspect = cam.getWidth() / (float) cam.getHeight();
			float top = FastMath.sin(FastMath.toRad(fieldOfView) / 2f) / FastMath.cos(FastMath.toRad(fieldOfView) / 2f);
			if(orthographic){
				top *= 100f;
				cam.setParallelProjection(true);
				cam.setFrustum(nearPlane, farPlane, -top * aspect / zoomX, top * aspect / zoomX, top / zoomY, -top / zoomY);
			}else{
				top *= nearPlane;
				cam.setParallelProjection(false);
				cam.setFrustum(nearPlane, farPlane, -top * aspect / zoomX, top * aspect / zoomX, top / zoomY, -top / zoomY);
			}
			viewPending = false;
		}
	}

	private static float lag(float dt, float timeConstant){
		if(timeConstant <= dt) return 1f;
		return dt / timeConstant;
	}
}
