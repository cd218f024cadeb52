/*
 * Loads a static model from a path, places it in the scene with a yaw, scale and position, and
 * exposes its triangles and bounds to collision code as a StaticMesh. The constructor reuses
 * geometries from a shared cache keyed by path, cloning them when they are already present. It can
 * also attach a texture animation to one named geometry and wrap the model in a pivot node, which
 * faceTowards later turns. computeBounds must run after construction to fill the triangle list,
 * center, radius and box that the StaticMesh getters return. It rebuilds the prop's yaw, scale and
 * position in its own arithmetic rather than reading the scene graph.
 */
package net.ZaldeVel.scene;

import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;
import com.jme3.renderer.queue.RenderQueue;
import com.jme3.scene.Geometry;
import com.jme3.scene.Mesh;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import net.ZaldeVel.model.TextureAnimator;
import net.ZaldeVel.rotor.ModelLoader;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.physics2.StaticMesh;
import net.ZaldeVel.physics2.CollisionTriangle;

import org.openmali.FastMath;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Tuple3f;

public final class Prop
implements StaticMesh
{
	/**
	 * Set false only when the loader throws; a null result leaves it true, but the constructor
	 * still returns before root is built.
	 */
	private boolean loaded;
	
	// model:
	private Node root;
	private Spatial pivot; // optional; describes angle pivoting using quaternion
	private Quaternion rotation; // pivot's rotation, turned by faceTowards
	
	// collision triangle parameters:
	private float thickness;
	/**
	 * Thickness, height, offset and collidable are passed unchanged into every CollisionTriangle
	 * built by collectTriangles.
	 */
	private float height;
	private float offset;
	private boolean collidable;

	// bounds: 
	private boolean boundsEnabled; // if not enabled, no bounds used
	/**
	 * Filled by computeBounds; triangles and bounds stay null until it runs with bounds enabled,
	 * and center also stays null if no triangle had area.
	 */
	private List triangles;
	private float radiusSq;
	private Point3f center;
	/**
	 * Box ordered minX, maxX, minY, maxY, minZ, maxZ.
	 */
	private float[] bounds;
	
	// transform:
	private float angleRad;
	private float posX, posY, posZ, scale;

	public Prop(float x, float y, float z, float s, float a, boolean shadow, boolean catchShadow, boolean hasPivot, String f, boolean bounds, float t, float h, float o, boolean c, HashMap cache, String geometryName, String[] textures, int period, String textureRoot)
	{
		thickness = t;
		height = h;
		boundsEnabled = bounds;
		// Degrees to radians, so 90 becomes about 1.5708; transformVertex uses it, while the
		// constructor's quaternion computes the same value again.
		angleRad = a*(float)Math.PI/180f;
		offset = o;
		collidable = c;
		
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.scale = s;
		
		loaded = true;
		HashMap geometries = null;
		
		// for models we might reuse, cache the geometries by path:
		if ( cache.containsKey(f) )
		{
			// Already loaded, so clone the cached geometries...
			geometries = new HashMap();
			HashMap baseGeoms = (HashMap)cache.get(f);
			Iterator it = baseGeoms.keySet().iterator();
			while ( it.hasNext() )
			{
				String geomKey = (String)it.next();
				Geometry geom = (Geometry)baseGeoms.get(geomKey);
				Geometry newGeom = (Geometry)geom.clone();
				geometries.put(geomKey, newGeom);
			}
		}
		else
		{
			// f must contain a '/'; otherwise lastIndexOf returns -1 and substring(0, -1) throws.
			String path = f.substring(0, f.lastIndexOf("/"));
			String file = f.substring(f.lastIndexOf("/")+1);
	
			// Setup the model loader:
			ModelLoader ml = new ModelLoader();
	
			// A null list asks the loader for every geometry; otherwise only geometryName is
			// requested.
			ArrayList askedFor = null;
			if ( geometryName != null )
			{
				askedFor = new ArrayList();
				askedFor.add(geometryName);
			}
			
			// Load the model:
			try
			{
				geometries = ml.load(ResourcePaths.getAssetManager(), path,
						"/", file, askedFor, null, null);
			}
			catch (IOException e)
			{
				geometries = null;
				loaded = false;
			}

			// Returning here leaves root null, so getRoot returns null and computeBounds cannot
			// run with bounds enabled.
			if ( geometries == null ) return;

			cache.put(f, geometries);
		}
		
		if ( geometryName != null )
		{
			Geometry g = (Geometry)geometries.get(geometryName);
			if ( g != null )
			{
				for ( int i = 0; i < textures.length; i++ )
				{
					// Relative texture names are prefixed with textureRoot in place, which changes
					// the caller's array; names starting with http are left as they are.
					if ( !textures[i].startsWith("http") )
					{
						textures[i] = textureRoot+textures[i];
					}
				}
				TextureAnimator.getInstance().addAnimation(g, textures, period);
			}
		}

		root = new Node();
		Iterator it = geometries.values().iterator();
		while (it.hasNext())
		{
			Spatial child = (Spatial)it.next();
			root.attachChild(child);
		}
		
		// For models with pivots, rotate the pivot, not the model:
		if ( hasPivot )
		{
			// The loaded node becomes the pivot inside a fresh root, so the root carries the
			// placement yaw while faceTowards turns only the pivot.
			pivot = root;
			root = new Node();
			root.attachChild(pivot);
			
			// capture the pivot's quaternion:
			rotation = pivot.getLocalRotation();
		}
		else
		{
			pivot = null;
		}
		
		// The same yaw about Y that transformVertex applies to collision vertices.
		Quaternion q = new Quaternion(new float[]{0,a*(float)Math.PI/180f,0});

		root.setLocalRotation(q);
		root.setLocalScale(scale);
		root.setLocalTranslation(posX, posY, posZ);

		if (shadow && catchShadow)
			root.setShadowMode(RenderQueue.ShadowMode.CastAndReceive);
		else if (shadow)
			root.setShadowMode(RenderQueue.ShadowMode.Cast);
		else if (catchShadow)
			root.setShadowMode(RenderQueue.ShadowMode.Receive);
		else
			root.setShadowMode(RenderQueue.ShadowMode.Off);
	}
	
	public final Node getRoot()
	{
		return root;
	}
	
	/**
	 * Walks the subtree depth-first and treats any spatial that is not a Node as a Geometry. Each
	 * mesh triangle is read into t4–t6, transformed into t1–t3, and kept only with positive area,
	 * widening the min/max extents as it goes. Transforms set on child spatials are not part of
	 * transformVertex.
	 */
	private void collectTriangles(Spatial node)
	{
		Geometry g;
		if ( node instanceof Node )
		{
			List children = ((Node)node).getChildren();
			Iterator it = children.iterator();
			while ( it.hasNext() )
			{
				Spatial s = (Spatial)it.next();
				collectTriangles(s);
			}
			return;
		}
		
		// Not a node? It must be a geometry:
		g = (Geometry)node;
		Mesh m = g.getMesh();
		int count = m.getTriangleCount();
		for ( int i = 0; i < count; i++ )
		{
			m.getTriangle(i, t4, t5, t6);
			transformVertex(t1, t4);
			transformVertex(t2, t5);
			transformVertex(t3, t6);
			CollisionTriangle t = new CollisionTriangle(t1.getX(), t1.getY(), t1.getZ(),
					t2.getX(), t2.getY(), t2.getZ(),
					t3.getX(), t3.getY(), t3.getZ(),
					0, 0, 0, false, offset, thickness, height, collidable);
			if ( t.getArea() > 0 )
			{
				triangles.add(t);
				if ( t1.getX() > maxX ) maxX = t1.getX();
				if ( t2.getX() > maxX ) maxX = t2.getX();
				if ( t3.getX() > maxX ) maxX = t3.getX();
				if ( t1.getX() < minX ) minX = t1.getX();
				if ( t2.getX() < minX ) minX = t2.getX();
				if ( t3.getX() < minX ) minX = t3.getX();
				if ( t1.getY() > maxY ) maxY = t1.getY();
				if ( t2.getY() > maxY ) maxY = t2.getY();
				if ( t3.getY() > maxY ) maxY = t3.getY();
				if ( t1.getY() < minY ) minY = t1.getY();
				if ( t2.getY() < minY ) minY = t2.getY();
				if ( t3.getY() < minY ) minY = t3.getY();
				if ( t1.getZ() > maxZ ) maxZ = t1.getZ();
				if ( t2.getZ() > maxZ ) maxZ = t2.getZ();
				if ( t3.getZ() > maxZ ) maxZ = t3.getZ();
				if ( t1.getZ() < minZ ) minZ = t1.getZ();
				if ( t2.getZ() < minZ ) minZ = t2.getZ();
				if ( t3.getZ() < minZ ) minZ = t3.getZ();
			}
		}
	}
	
	/**
	 * Resets the extents to the opposite float limits so the first kept vertex sets both min and
	 * max. Example: a box from (-1,-1,-1) to (1,1,1) gives center (0,0,0) and radiusSq
	 * (4+4+4)*0.25 = 3, the squared half diagonal. With no triangles, bounds holds Float.MAX_VALUE
	 * minima and -Float.MAX_VALUE maxima, and center is not replaced.
	 */
	public final void computeBounds()
	{
		if ( !boundsEnabled ) return;
		
		maxX = -Float.MAX_VALUE;
		maxY = -Float.MAX_VALUE;
		maxZ = -Float.MAX_VALUE;
		minX = Float.MAX_VALUE;
		minY = Float.MAX_VALUE;
		minZ = Float.MAX_VALUE;
		triangles = new Vector();
		collectTriangles(root);

		if ( triangles.size() > 0 )
		{
			center = new Point3f(
					(maxX + minX)*0.5f,
					(maxY + minY)*0.5f,
					(maxZ + minZ)*0.5f
			);
			radiusSq = ((maxX - minX)*(maxX - minX) + (maxY - minY)*(maxY - minY) + (maxZ - minZ)*(maxZ - minZ))*0.25f;
		}
		
		bounds = new float[]{minX, maxX, minY, maxY, minZ, maxZ};
	}
	
	/**
	 * Scratch vectors shared by every Prop instance: t4–t6 receive raw mesh vertices, and t1–t3
	 * their transformed copies.
	 */
	private static Vector3f t1 = new Vector3f();
	private static Vector3f t2 = new Vector3f();
	private static Vector3f t3 = new Vector3f();
	private static Vector3f t4 = new Vector3f();
	private static Vector3f t5 = new Vector3f();
	private static Vector3f t6 = new Vector3f();

	private float maxX, minX, maxY, minY, maxZ, minZ;
	
	/**
	 * dst and src must differ, since dst's Z is written before src's X and Z are read again.
	 * Example: angle 90°, scale 2 and src (1,0,0) give z = 2*(0 - 1) = -2 and x = 0, so (0,0,-2)
	 * before the position is added.
	 */
	private void transformVertex(Vector3f dst, Vector3f src)
	{
		dst.setZ(scale * (FastMath.cos(angleRad) * src.getZ() - FastMath.sin(angleRad) * src.getX()));
		dst.setX(scale * (FastMath.sin(angleRad) * src.getZ() + FastMath.cos(angleRad) * src.getX()));
		dst.setY(scale * src.getY());
		dst.addLocal(posX, posY, posZ);
	}
	
	@Override
	public final List getTriangles()
	{
		return triangles;
	}
	
	@Override
	public final void getCenter(Tuple3f dst)
	{
		// center is null until computeBounds has kept at least one triangle.
		dst.set(center);
	}
	
	@Override
	public final float[] getBounds()
	{
		return bounds;
	}
	
	@Override
	public final float getRadiusSq()
	{
		return radiusSq;
	}
	
	public final boolean hasPivot()
	{
		return pivot == null ? false : true;
	}
	
	// Turns the pivot about the Y axis so that it faces the target point.
	public final void faceTowards(Tuple3f target)
	{
		// rotation is set only for pivoted props, so other props ignore the call.
		if ( rotation == null ) return;
		
		// Yaw from the target toward the prop: a prop at the origin gets 0 for a target at
		// (0,0,-5) and π/2 for one at (-5,0,0).
		float angle = FastMath.atan2(posX - target.getX(), posZ - target.getZ());
		
		// rotation is the pivot's own local-rotation quaternion, so this overwrites it in place
		// with an absolute yaw relative to root; forceRefresh then marks the transforms as
		// changed, which editing the quaternion directly does not do.
		rotation.fromAngles(0,angle,0);
		pivot.forceRefresh(true, false, false);
	}
	
	public final boolean isLoaded()
	{
		return loaded;
	}
}
