package net.ZaldeVel.geometry;

import com.jme3.bounding.BoundingBox;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;

import java.util.Vector;

/**
 * Measures the axis-aligned bounds of spatials. The size is the larger horizontal extent (x or
 * z), the depth the vertical one; a spatial without bounds (an empty node) is skipped.
 */
public final class BoundsMeasurer {
	private BoundingBox bounds;

	/**
	 * Measures the common bounds of the spatials in the list.
	 */
	public final void measureSpatials(Vector spatials) {
		this.bounds = null;
		for (int i = 0; i < spatials.size(); i++) {
			Spatial s = (Spatial) spatials.get(i);
			s.updateModelBound();
			s.updateGeometricState();
			if (s.getWorldBound() == null) {
				continue;
			}
			// jME gives geometries box bounds, and nodes the merge of their children's
			BoundingBox b = (BoundingBox) s.getWorldBound().clone();
			if (this.bounds == null) {
				this.bounds = b;
			} else {
				this.bounds.mergeLocal(b);
			}
		}
		if (this.bounds == null) {
			this.bounds = new BoundingBox();
		}
	}

	public final void measureNode(Node node) {
		Vector spatials = new Vector();
		spatials.add(node);
		measureSpatials(spatials);
	}

	public final float getSize() {
		return 2.0f * Math.max(this.bounds.getXExtent(), this.bounds.getZExtent());
	}

	public final float getDepth() {
		return 2.0f * this.bounds.getYExtent();
	}

	/**
	 * Height of the bounds' centre.
	 */
	public final float getCenter() {
		return this.bounds.getCenter().y;
	}
}
