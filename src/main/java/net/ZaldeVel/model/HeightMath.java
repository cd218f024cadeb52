package net.ZaldeVel.model;

import java.util.Vector;

import net.ZaldeVel.craft.PlacedObject;
import net.ZaldeVel.craft.SkyBox;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.physics2.StaticMesh;
import net.ZaldeVel.settings.SkyReader;

/**
 * The world height grid of the loaded airport and its queries. The grid is square, centred on the
 * origin and spans twice the airport radius; a grid without values is flat ground at the height
 * offset. Placed objects are kept in cells of the same grid for the contact solver.
 */
public final class HeightMath {

	/**
	 * Eye height of a standing observer above the ground.
	 */
	private static final float EYE_HEIGHT = 1.7F;

	/**
	 * Side length of one cell of the placed object index.
	 */
	private static final float CELL_SIZE = 10.0F;

	private static Simulator simulator = null;
	private static SkyReader reader = null;
	private static float[] heights = null;
	private static int columns = 0;
	private static float spacing = 1.0F;
	private static float groundLevel = 0.0F;
	private static float radius = 500.0F;
	private static boolean active = false;
	private static float ambientLevel = 0.0F;
	private static Float shadowIntensity = null;
	private static Float shadowLambda = null;
	private static Vector[] cells = null;
	private static int cellColumns = 0;

	public static void setSimulator(Simulator app) {
		simulator = app;
	}

	public static void setAmbientLevel(float level) {
		ambientLevel = level;
	}

	/**
	 * Builds the grid from the heights start..end-1 of the reader. Each value v becomes
	 * v * scale + offset, limited to min..max. The number of values used must be a square.
	 */
	public static void applyHeights(SkyReader rd, int start, int end, SkyBox sky, float scale, float offset, float min, float max) {
		reader = rd;
		radius = rd.getRadius();
		groundLevel = Math.min(Math.max(offset, min), max);
		float[] values = rd.getHeights();
		int count = (values == null) ? 0 : Math.min(end, values.length) - start;
		columns = (int) Math.sqrt(Math.max(count, 0));
		if (columns >= 2) {
			heights = new float[columns * columns];
			for (int i = 0; i < heights.length; i++) {
				heights[i] = Math.min(Math.max(values[start + i] * scale + offset, min), max);
			}
			spacing = 2.0F * radius / (columns - 1);
			groundLevel = heightAt(0.0F, 0.0F);
		} else {
			heights = null;
			columns = 0;
		}
		String intensity = rd.getString("ShadowIntensity", false, null);
		shadowIntensity = (intensity == null) ? null : Float.valueOf(intensity);
		String lambda = rd.getString("ShadowLambda", false, null);
		shadowLambda = (lambda == null) ? null : Float.valueOf(lambda);
		cellColumns = (int) Math.ceil(2.0F * radius / CELL_SIZE) + 1;
		cells = new Vector[cellColumns * cellColumns];
		active = true;
	}

	/**
	 * Drops the reader kept while loading; the grid stays.
	 */
	public static void clear() {
		reader = null;
	}

	/**
	 * Back to flat ground at 0 with no airport.
	 */
	public static void reset() {
		reader = null;
		heights = null;
		columns = 0;
		groundLevel = 0.0F;
		radius = 500.0F;
		shadowIntensity = null;
		shadowLambda = null;
		cells = null;
		cellColumns = 0;
		active = false;
	}

	/**
	 * Ground height at (x, z), bilinear between the grid points; outside the grid the border value.
	 */
	public static float heightAt(float x, float z) {
		if (heights == null) {
			return groundLevel;
		}
		float gx = Math.min(Math.max((x + radius) / spacing, 0.0F), columns - 1.001F);
		float gz = Math.min(Math.max((z + radius) / spacing, 0.0F), columns - 1.001F);
		int col = (int) gx;
		int row = (int) gz;
		float fx = gx - col;
		float fz = gz - row;
		float h00 = heights[row * columns + col];
		float h01 = heights[row * columns + col + 1];
		float h10 = heights[(row + 1) * columns + col];
		float h11 = heights[(row + 1) * columns + col + 1];
		return (h00 * (1.0F - fx) + h01 * fx) * (1.0F - fz) + (h10 * (1.0F - fx) + h11 * fx) * fz;
	}

	public static float a(float x, float z) {
		return heightAt(x, z);
	}

	public static float groundAt(float x, float z) {
		return heightAt(x, z);
	}

	public static float getHeight(float x, float z) {
		return heightAt(x, z);
	}

	public static float getHeightAt(float x, float z) {
		return heightAt(x, z);
	}

	private static int cellIndex(float x, float z) {
		if (cells == null) {
			return -1;
		}
		int col = (int) ((x + radius) / CELL_SIZE);
		int row = (int) ((z + radius) / CELL_SIZE);
		if ((col < 0) || (row < 0) || (col >= cellColumns) || (row >= cellColumns)) {
			return -1;
		}
		return row * cellColumns + col;
	}

	/**
	 * Static meshes placed in the cell of (x, z); null when there are none.
	 */
	public static Vector meshesAt(float x, float z) {
		int index = cellIndex(x, z);
		return (index < 0) ? null : cells[index];
	}

	/**
	 * The grid holds no loose triangles: large props go to the contact solver directly.
	 */
	public static Vector trianglesAt(float x, float z) {
		return null;
	}

	/**
	 * Enters the body of a placed object into the cell of its position, when the body is a static
	 * mesh.
	 */
	public static void placeObject(PlacedObject placed, float[] position) {
		int index = cellIndex(position[0], position[2]);
		if ((index < 0) || !(placed.getBody() instanceof StaticMesh)) {
			return;
		}
		if (cells[index] == null) {
			cells[index] = new Vector();
		}
		cells[index].add(placed.getBody());
	}

	/**
	 * Forgets the placed objects, which leave with the helicopters.
	 */
	public static void stopEffects() {
		if (cells != null) {
			cells = new Vector[cellColumns * cellColumns];
		}
	}

	public static float getGroundLevel() {
		return groundLevel;
	}

	public static float getGroundHeight() {
		return groundLevel;
	}

	public static float getBaseHeight() {
		return groundLevel;
	}

	public static float getEyeHeight() {
		return groundLevel + EYE_HEIGHT;
	}

	public static float getEyeLevel() {
		return getEyeHeight();
	}

	public static float getObserverHeight() {
		return getEyeHeight();
	}

	public static float getDefaultHeight() {
		return getEyeHeight();
	}

	public static float getMaxRadius() {
		return radius;
	}

	public static float getMaxRadiusSquared() {
		return radius * radius;
	}

	/**
	 * The walking observer stays within the height grid, a bit inside the airport radius.
	 */
	public static float getGroundMaxRadius() {
		return 0.9F * radius;
	}

	public static float getGroundMaxRadiusSquared() {
		return getGroundMaxRadius() * getGroundMaxRadius();
	}

	/**
	 * True while an airport's heights are in place.
	 */
	public static boolean isActive() {
		return active;
	}

	/**
	 * The observer walks on the ground of an airport, so walking needs one.
	 */
	public static boolean isOnGround() {
		return active;
	}

	public static boolean hasShadowIntensity() {
		return shadowIntensity != null;
	}

	public static float getShadowIntensity() {
		return shadowIntensity.floatValue();
	}

	public static boolean hasShadowLambda() {
		return shadowLambda != null;
	}

	public static float getShadowLambda() {
		return shadowLambda.floatValue();
	}
}
