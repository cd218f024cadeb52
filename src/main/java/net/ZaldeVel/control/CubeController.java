package net.ZaldeVel.control;

import java.util.Random;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.scene.CubeNode;

import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Vector3f;

/**
 * Drives the cage of the cage training. It moves the cube in random steps whose speed grows with
 * the level, and tints the faces the helicopter comes near: 1 (yellow) past half of the way to a
 * face, 2 (red) outside the cube.
 */
public final class CubeController
{
	private Simulator app;
	private CubeNode cube;
	private float size;
	private int level;
	private int[] state = new int[3];
	private Random random = new Random();

	public CubeController(Simulator app, float size, int level)
	{
		this.app = app;
		this.size = size;
		// level 1 stands still, every further level adds 0.5 m/s of cage speed
		this.level = level;
	}

	public final void setCube(CubeNode cube)
	{
		this.cube = cube;
	}

	/**
	 * Called by the cube once its last step is over: starts the next step. The cage stays level
	 * with the ground, so only x and z move.
	 */
	public final void stopMotion()
	{
		if (cube == null) return;
		float speed = (level - 1) * 0.5f;
		float angle = random.nextFloat() * 6.2831855f;
		Vector3f v = new Vector3f((float) Math.cos(angle) * speed, 0f, (float) Math.sin(angle) * speed);
		// A step lasts 1 to 3 s.
		cube.setVelocity(v, 1f + random.nextFloat() * 2f);
	}

	/**
	 * Compares the helicopter's position with the cube and tints the faces.
	 */
	public final void update(float seconds)
	{
		if (cube == null || app.getHelicopter() == null || app.getHelicopter().getBody() == null) return;
		Vector3f heli = app.getHelicopter().getBody().getPosition();
		Point3f centre = cube.getPosition();
		float half = size * 0.5f;
		float[] d = { heli.getX() - centre.getX(), heli.getY() - centre.getY(), heli.getZ() - centre.getZ() };
		for (int i = 0; i < 3; i++)
		{
			float a = Math.abs(d[i]) / half;
			int s = a > 1f ? 2 : (a > 0.5f ? 1 : 0);
			state[i] = d[i] < 0 ? -s : s;
		}
		cube.setRotationState(state);
	}
}
