package net.ZaldeVel.geometry;

import com.jme3.scene.Geometry;
import com.jme3.scene.Mesh;
import com.jme3.scene.Node;
import com.jme3.scene.VertexBuffer;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.openmali.vecmath2.Point3f;

/**
 * A loaded model: a node holding its geometries, which it also finds by name, as ModelLoader
 * returns them.
 */
public final class BodyState extends Node {
	private HashMap geometries;

	public BodyState(HashMap geometries) {
		this.geometries = geometries;
		Iterator it = geometries.values().iterator();
		while (it.hasNext()) {
			attachChild((Geometry) it.next());
		}
	}

	/**
	 * The geometries whose names start with name, e.g. "Mainrotor" finds "Mainrotor_blade1" but
	 * not "KeepMainrotor".
	 */
	public final Vector getGeometriesByName(String name) {
		Vector found = new Vector();
		Iterator it = this.geometries.keySet().iterator();
		while (it.hasNext()) {
			String key = (String) it.next();
			if (key.startsWith(name)) {
				found.add(this.geometries.get(key));
			}
		}
		return found;
	}

	/**
	 * The geometry of exactly this name, or null.
	 */
	public final Geometry findGeometry(String name) {
		return (Geometry) this.geometries.get(name);
	}

	/**
	 * Hull points: every vertex of every geometry, in model coordinates.
	 */
	public final Vector a() {
		Vector points = new Vector();
		Iterator it = this.geometries.values().iterator();
		while (it.hasNext()) {
			Geometry g = (Geometry) it.next();
			Mesh m = g.getMesh();
			FloatBuffer positions = (FloatBuffer) m.getBuffer(VertexBuffer.Type.Position).getData();
			com.jme3.math.Vector3f v = new com.jme3.math.Vector3f();
			for (int i = 0; i < m.getVertexCount(); i++) {
				v.set(positions.get(i * 3), positions.get(i * 3 + 1), positions.get(i * 3 + 2));
				g.getLocalTransform().transformVector(v, v);
				points.add(new Point3f(v.x, v.y, v.z));
			}
		}
		return points;
	}

	/**
	 * How far the lowest vertex lies below the model's origin.
	 */
	public final float getGroundOffset() {
		Vector points = a();
		float lowest = 0.0f;
		for (int i = 0; i < points.size(); i++) {
			float y = ((Point3f) points.get(i)).getY();
			if ((i == 0) || (y < lowest)) {
				lowest = y;
			}
		}
		return -lowest;
	}
}
