/*
 * Shows a cage-shaped cube as a scene node whose twelve named edge geometries are tinted to
 * reflect a three-axis rotation state, and moves it by integrating a velocity over time. The
 * constructor loads the named geometries, gives them a shadow mode from the render settings and
 * wraps them in a BodyState. setPosition fixes the resting spot above the terrain height, and
 * reset later returns to it. setRotationState feeds refreshColors, which repaints edges green,
 * yellow, red or blue. Each update advances the position by the velocity, calls stopMotion on the
 * controller once the time set by setVelocity has passed, then forwards the step to the
 * controller.
 */
package net.ZaldeVel.scene;

import com.jme3.material.Material;
import com.jme3.math.ColorRGBA;
import com.jme3.renderer.queue.RenderQueue;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import net.ZaldeVel.control.CubeController;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.model.HeightMath;
import net.ZaldeVel.model.ModelLocator;
import net.ZaldeVel.rotor.ModelLoader;
import net.ZaldeVel.settings.RenderSettings;
import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.geometry.BodyState;

import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Vector3f;

public final class CubeNode
extends Node
implements Animatable
{
	/**
	 * Each status pairs a dark color for Ambient with a light one for Diffuse, and all of them
	 * share grey Specular.
	 */
	private static ColorRGBA blueDark = new ColorRGBA(0.0f, 0.0f, 0.65f, 1.0f);
	private static ColorRGBA blueLight = new ColorRGBA(0.14f, 0.14f, 0.7f, 1.0f);
	private static ColorRGBA grey = new ColorRGBA(0.65f, 0.65f, 0.65f, 1.0f);
	private static ColorRGBA greenDark = new ColorRGBA(0.0f, 0.65f, 0.0f, 1.0f);
	private static ColorRGBA greenLight = new ColorRGBA(0.14f, 0.7f, 0.14f, 1.0f);
	private static ColorRGBA yellowDark = new ColorRGBA(0.65f, 0.65f, 0.0f, 1.0f);
	private static ColorRGBA yellowLight = new ColorRGBA(0.7f, 0.7f, 0.14f, 1.0f);
	private static ColorRGBA redDark = new ColorRGBA(0.65f, 0.0f, 0.0f, 1.0f);
	private static ColorRGBA redLight = new ColorRGBA(0.7f, 0.14f, 0.14f, 1.0f);
	
	/**
	 * Maps each of the twelve edge names in axisNames to its loaded Geometry; the tint methods
	 * look edges up here by name.
	 */
	private HashMap geometries;
	private BodyState selector;
	/**
	 * Resting position recorded by setPosition and restored by reset.
	 */
	private float[] offset = new float[3];
	private Vector3f velocity = new Vector3f();
	/**
	 * Seconds accumulated by update, and the elapsed time after which the controller is told to
	 * stop; -1 makes stopMotion fire on the first update.
	 */
	private float elapsedTime, stopTime;
	/**
	 * Per-axis state read by refreshColors: 0, ±1 and ±2 pick green, yellow and red, with the sign
	 * choosing the upper- or lower-case face set; -99 in slot 0 paints everything blue.
	 */
	private int[] rotationState = new int[3];
	private ArrayList axisNames;
	
	private CubeController controller;

	public CubeNode(Simulator s, float size, CubeController c)
	{
		super();
		this.controller = c;
		// Negated half size, so setPosition lifts the node by size/2 above the terrain height.
		this.startY = -size/2f;
		
		// Each name pairs two axis letters, and upper or lower case marks the side of that axis;
		// the face-set methods group names by the case of one letter.
		axisNames = new ArrayList();
		axisNames.add("XY");axisNames.add("Xy");
		axisNames.add("xY");axisNames.add("xy");
		axisNames.add("YZ");axisNames.add("Yz");
		axisNames.add("yZ");axisNames.add("yz");
		axisNames.add("ZX");axisNames.add("Zx");
		axisNames.add("zX");axisNames.add("zx");
		
		float size2 = size*0.5f;
		
		// Setup the model loader:
		ModelLoader ml = new ModelLoader();
		ModelLocator ml_loc = new ModelLocator();
		ml_loc.parse(ResourcePaths.getCagePath());
		try
		{
			// Only the geometries named in axisNames are requested; a load failure is fatal
			// because every later step needs this map.
			geometries = ml.load(s.getAssetManager(), ml_loc.getDirectory(),
					"", ml_loc.getFileName(), axisNames, null, null);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			throw new IllegalStateException("Cage model could not be loaded", e);
		}

		selector = new BodyState(geometries);
		
		RenderQueue.ShadowMode shadowMode;

		// The two cage flags combine into one of four shadow modes, which is applied to every
		// edge.
		if (RenderSettings.getInstance().isShadowOfCageOn() && RenderSettings.getInstance().isShadowOnCageOn())
			shadowMode = RenderQueue.ShadowMode.CastAndReceive;
		else if (RenderSettings.getInstance().isShadowOfCageOn())
			shadowMode = RenderQueue.ShadowMode.Cast;
		else if (RenderSettings.getInstance().isShadowOnCageOn())
			shadowMode = RenderQueue.ShadowMode.Receive;
		else
			shadowMode = RenderQueue.ShadowMode.Off;

		// assign shadow to each geometry
		for (Geometry g : (Collection<Geometry>) geometries.values())
		{
			g.setShadowMode(shadowMode);
			g.getMaterial();
		}

		attachChild(selector);
		setLocalScale(size2);
		
		elapsedTime = 0f;
		stopTime = -1f;
		
		rotationState[0] = 0;
		rotationState[1] = 0;
		rotationState[2] = 0;
		
		// The rotation state starts at zero, so every edge begins green.
		refreshColors();
	}
	
	// status colors: 0 green, 1 yellow, 2 red, -99 blue
	private void tintGeometry(String faceName, int status)
	{
		Geometry g = (Geometry)geometries.get(faceName);
		if ( g == null ) return;
		
		Material mat = g.getMaterial();
		if ( mat == null ) return;
		switch ( status )
		{
		case 0:
			mat.setColor("Ambient", greenDark);
			mat.setColor("Diffuse", greenLight);
			mat.setColor("Specular", grey);
			break;
		case 1:
			mat.setColor("Ambient", yellowDark);
			mat.setColor("Diffuse", yellowLight);
			mat.setColor("Specular", grey);
			break;
		case 2:
			mat.setColor("Ambient", redDark);
			mat.setColor("Diffuse", redLight);
			mat.setColor("Specular", grey);
			break;
		case -99:
			mat.setColor("Ambient", blueDark);
			mat.setColor("Diffuse", blueLight);
			mat.setColor("Specular", grey);
			break;
		}
	}
	
	/**
	 * Sets A and B hold the four edges with an upper- or lower-case X, C and D do the same for Y,
	 * and E and F for Z; sets for different axes share edges, such as XY in both A and C.
	 */
	private void tintFaceSetA(int status)
	{
		tintGeometry("XY", status);
		tintGeometry("Xy", status);
		tintGeometry("ZX", status);
		tintGeometry("zX", status);
	}

	private void tintFaceSetB(int status)
	{
		tintGeometry("xY", status);
		tintGeometry("xy", status);
		tintGeometry("Zx", status);
		tintGeometry("zx", status);
	}

	private void tintFaceSetC(int status)
	{
		tintGeometry("YZ", status);
		tintGeometry("Yz", status);
		tintGeometry("XY", status);
		tintGeometry("xY", status);
	}

	private void tintFaceSetD(int status)
	{
		tintGeometry("yZ", status);
		tintGeometry("yz", status);
		tintGeometry("Xy", status);
		tintGeometry("xy", status);
	}

	private void tintFaceSetE(int status)
	{
		tintGeometry("yZ", status);
		tintGeometry("YZ", status);
		tintGeometry("Zx", status);
		tintGeometry("ZX", status);
	}

	private void tintFaceSetF(int status)
	{
		tintGeometry("yz", status);
		tintGeometry("Yz", status);
		tintGeometry("zx", status);
		tintGeometry("zX", status);
	}
	
	private void tintAllFaces(int status)
	{
		Iterator it = geometries.keySet().iterator();
		while ( it.hasNext() )
		{
			String faceName = (String)it.next();
			tintGeometry(faceName, status);
		}
	}

	private void refreshColors()
	{
		// Only slot 0 is checked for -99, although reset writes it to all three slots.
		if ( rotationState[0] == -99 )
		{
			tintAllFaces(-99);
			return;
		}
		
		// Everything starts green, so edges not touched by any axis show the neutral color.
		tintAllFaces(0);
		
		if ( rotationState[0] == 1 )
		{
			tintFaceSetA(1);
		}
		else if ( rotationState[0] == -1 )
		{
			tintFaceSetB(1);
		}
		
		if ( rotationState[1] == 1 )
		{
			tintFaceSetC(1);
		}
		else if ( rotationState[1] == -1 )
		{
			tintFaceSetD(1);
		}
		
		if ( rotationState[2] == 1 )
		{
			tintFaceSetE(1);
		}
		else if ( rotationState[2] == -1 )
		{
			tintFaceSetF(1);
		}
		
		// state 2 is applied after state 1 so that its color wins on shared edges
		
		if ( rotationState[0] == 2 )
		{
			tintFaceSetA(2);
		}
		else if ( rotationState[0] == -2 )
		{
			tintFaceSetB(2);
		}
		
		if ( rotationState[1] == 2 )
		{
			tintFaceSetC(2);
		}
		else if ( rotationState[1] == -2 )
		{
			tintFaceSetD(2);
		}
		
		if ( rotationState[2] == 2 )
		{
			tintFaceSetE(2);
		}
		else if ( rotationState[2] == -2 )
		{
			tintFaceSetF(2);
		}
	}
	
	/**
	 * Copies the first three entries of r, so r needs at least three; colors are rebuilt only when
	 * some entry actually changed.
	 */
	public final void setRotationState(int[] r)
	{
		boolean flag = false;
		for ( int i = 0; i < 3; i++ )
		{
			if ( rotationState[i] != r[i] )
			{
				flag = true;
				rotationState[i] = r[i];
			}
		}
		if ( flag ) refreshColors();
	}
	
	private float startY;
	
	public final void setPosition(float x, float z)
	{
		offset[0] = x;
		// Height from HeightMath minus startY, which equals the terrain height plus half the cube
		// size.
		offset[1] = HeightMath.getHeight(x,z) - startY;
		offset[2] = z;
		position.set(x, offset[1], z);
		setLocalTranslation(position.getX(), position.getY(), position.getZ());
	}
	
	/**
	 * Moves the stored position back to the resting spot, but the node's translation only catches
	 * up at the next update; the -99 states turn the cage blue.
	 */
	public final void reset()
	{
		position.setX(offset[0]);
		position.setY(offset[1]);
		position.setZ(offset[2]);
		elapsedTime = 0f;
		stopTime = -1f;
		velocity.setZero();
		rotationState[0] = -99;
		rotationState[1] = -99;
		rotationState[2] = -99;
		refreshColors();
	}
	
	private Point3f position = new Point3f();

	@Override
	public final void update(long timeElapsed)
	{
		// Nanoseconds to seconds: a step of 16,000,000 ns gives 0.016 s.
		float timeS = ((float)timeElapsed)*.000000001f;
		elapsedTime += timeS;
		position.addX(velocity.getX()*timeS);
		position.addY(velocity.getY()*timeS);
		position.addZ(velocity.getZ()*timeS);
		// Fires on every update once the stop time is passed, not just once, and from the first
		// update while stopTime is still -1.
		if ( elapsedTime > stopTime )
		{
			controller.stopMotion();
		}
		setLocalTranslation(position.getX(), position.getY(), position.getZ());
		// The controller receives the step in seconds after the node has been moved.
		controller.update(timeS);
	}
	
	/**
	 * dt is measured from the current elapsedTime, so dt = 0.5 at elapsedTime 2.0 stops motion
	 * once elapsedTime exceeds 2.5.
	 */
	public final void setVelocity(Vector3f v, float dt)
	{
		stopTime = elapsedTime + dt;
		velocity.set(v);
	}
	
	/**
	 * Returns the live point that update mutates, not a copy.
	 */
	public final Point3f getPosition()
	{
		return position;
	}
	
	public final Node asNode()
	{
		return this;
	}

}
