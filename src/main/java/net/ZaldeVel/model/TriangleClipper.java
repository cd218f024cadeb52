package net.ZaldeVel.model;

import org.openmali.vecmath2.Tuple3f;

/**
 * Finds where a sky triangle (cube coordinates) meets the edges and corners of the sky cube, so
 * it can be split there. Each test keeps its points for getPoint and which triangle edges they lie
 * on for the edge queries. Edges are 01 (v0 to v1), 12 and 20.
 */
public final class TriangleClipper {
  private Tuple3f[] points = { new Tuple3f(), new Tuple3f() };
  private boolean[] edges = new boolean[3];

  private void clear() {
    this.edges[0] = false;
    this.edges[1] = false;
    this.edges[2] = false;
  }

  public final Tuple3f getPoint(int index) {
    return this.points[index];
  }

  public final boolean crossesEdge01() {
    return this.edges[0];
  }

  public final boolean crossesEdge12() {
    return this.edges[1];
  }

  public final boolean crossesEdge20() {
    return this.edges[2];
  }

  public final boolean pointOnEdge01() {
    return this.edges[0];
  }

  public final boolean pointOnEdge12() {
    return this.edges[1];
  }

  public final boolean pointOnEdge20() {
    return this.edges[2];
  }

  /**
   * Whether the cube edge through start along direction (a unit axis, the edge spans -1..1 of it)
   * touches one of the triangle's edges inside both, not at a triangle corner. Point 0 is the
   * meeting point.
   */
  public final boolean intersectsEdge(Tuple3f v0, Tuple3f v1, Tuple3f v2, Tuple3f start, Tuple3f direction, float threshold) {
    clear();
    Tuple3f[] v = { v0, v1, v2 };
    for (int i = 0; i < 3; i++) {
      Tuple3f a = v[i];
      Tuple3f b = v[(i + 1) % 3];
      float ux = b.getX() - a.getX();
      float uy = b.getY() - a.getY();
      float uz = b.getZ() - a.getZ();
      float wx = a.getX() - start.getX();
      float wy = a.getY() - start.getY();
      float wz = a.getZ() - start.getZ();
      float uu = ux * ux + uy * uy + uz * uz;
      float ud = ux * direction.getX() + uy * direction.getY() + uz * direction.getZ();
      float dd = direction.getX() * direction.getX() + direction.getY() * direction.getY() + direction.getZ() * direction.getZ();
      float uw = ux * wx + uy * wy + uz * wz;
      float dw = direction.getX() * wx + direction.getY() * wy + direction.getZ() * wz;
      float den = uu * dd - ud * ud;
      if (den <= 0.0F) {
        continue;
      }
      // closest points: a + s u on the triangle edge, start + t d on the cube edge
      float s = (ud * dw - dd * uw) / den;
      float t = (uu * dw - ud * uw) / den;
      if ((s <= 0.0F) || (s >= 1.0F) || (t < -1.0F) || (t > 1.0F)) {
        continue;
      }
      float px = a.getX() + s * ux;
      float py = a.getY() + s * uy;
      float pz = a.getZ() + s * uz;
      float qx = start.getX() + t * direction.getX() - px;
      float qy = start.getY() + t * direction.getY() - py;
      float qz = start.getZ() + t * direction.getZ() - pz;
      if ((qx * qx + qy * qy + qz * qz <= threshold * threshold) && (Math.min(s, 1.0F - s) * Math.sqrt(uu) > threshold)) {
        this.points[0].set(px, py, pz);
        this.edges[i] = true;
        return true;
      }
    }
    return false;
  }

  /**
   * Whether the cube corner lies in the triangle (within threshold of its plane), away from its
   * corners. Point 0 is the corner.
   */
  public final boolean containsCorner(Tuple3f v0, Tuple3f v1, Tuple3f v2, float threshold, Tuple3f corner) {
    clear();
    float bx = v1.getX() - v0.getX(), by = v1.getY() - v0.getY(), bz = v1.getZ() - v0.getZ();
    float cx = v2.getX() - v0.getX(), cy = v2.getY() - v0.getY(), cz = v2.getZ() - v0.getZ();
    float px = corner.getX() - v0.getX(), py = corner.getY() - v0.getY(), pz = corner.getZ() - v0.getZ();
    float nx = by * cz - bz * cy, ny = bz * cx - bx * cz, nz = bx * cy - by * cx;
    float nn = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
    if ((nn <= 0.0F) || (Math.abs(px * nx + py * ny + pz * nz) / nn > threshold)) {
      return false;
    }
    float bb = bx * bx + by * by + bz * bz, bc = bx * cx + by * cy + bz * cz, cc = cx * cx + cy * cy + cz * cz;
    float pb = px * bx + py * by + pz * bz, pc = px * cx + py * cy + pz * cz;
    float den = bb * cc - bc * bc;
    float u = (cc * pb - bc * pc) / den;
    float w = (bb * pc - bc * pb) / den;
    if ((u < 0.0F) || (w < 0.0F) || (u + w > 1.0F)) {
      return false;
    }
    for (Tuple3f v : new Tuple3f[] { v0, v1, v2 }) {
      float dx = corner.getX() - v.getX(), dy = corner.getY() - v.getY(), dz = corner.getZ() - v.getZ();
      if (dx * dx + dy * dy + dz * dz <= threshold * threshold) {
        return false;
      }
    }
    this.points[0].set(corner);
    return true;
  }

  /**
   * Counts the triangle edges that cross the seam plane through the centre and the cube edge
   * (through start along direction), at a point whose direction from the centre hits that cube
   * edge. Crossings within threshold of a triangle corner do not count. The points go to 0 and 1
   * in edge order.
   */
  public final int countCrossings(Tuple3f v0, Tuple3f v1, Tuple3f v2, Tuple3f start, Tuple3f direction, float threshold) {
    clear();
    // normal of the seam plane
    float nx = start.getY() * direction.getZ() - start.getZ() * direction.getY();
    float ny = start.getZ() * direction.getX() - start.getX() * direction.getZ();
    float nz = start.getX() * direction.getY() - start.getY() * direction.getX();
    Tuple3f[] v = { v0, v1, v2 };
    int count = 0;
    for (int i = 0; i < 3; i++) {
      Tuple3f a = v[i];
      Tuple3f b = v[(i + 1) % 3];
      float da = nx * a.getX() + ny * a.getY() + nz * a.getZ();
      float db = nx * b.getX() + ny * b.getY() + nz * b.getZ();
      if (!(((da > 0.0F) && (db < 0.0F)) || ((da < 0.0F) && (db > 0.0F)))) {
        continue;
      }
      float s = da / (da - db);
      float px = a.getX() + s * (b.getX() - a.getX());
      float py = a.getY() + s * (b.getY() - a.getY());
      float pz = a.getZ() + s * (b.getZ() - a.getZ());
      float length = (float) Math.sqrt((b.getX() - a.getX()) * (b.getX() - a.getX()) + (b.getY() - a.getY()) * (b.getY() - a.getY()) + (b.getZ() - a.getZ()) * (b.getZ() - a.getZ()));
      if (Math.min(s, 1.0F - s) * length <= threshold) {
        continue;
      }
      // the crossing must look onto the cube edge: scaled onto the cube it matches start off the edge axis
      float m = Math.max(Math.abs(px), Math.max(Math.abs(py), Math.abs(pz)));
      if (m <= 0.0F) {
        continue;
      }
      float ex = px / m - start.getX(), ey = py / m - start.getY(), ez = pz / m - start.getZ();
      float along = ex * direction.getX() + ey * direction.getY() + ez * direction.getZ();
      ex -= along * direction.getX();
      ey -= along * direction.getY();
      ez -= along * direction.getZ();
      if (ex * ex + ey * ey + ez * ez > threshold * threshold) {
        continue;
      }
      if (count < 2) {
        this.points[count].set(px, py, pz);
      }
      this.edges[i] = true;
      count++;
    }
    return count;
  }
}
