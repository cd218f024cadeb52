/*
 * Extends Helicopter2 with a list of rotors, a sound emitter whose per-rotor values drive those
 * rotors, two rotor offset slots and two smoke trails. Rotors register through addRotor, which
 * also applies the current shadow settings to them. Each update runs the base update and then
 * advances every rotor by the same frame time. Rotors read their rpm and flex inputs back through
 * the getSource methods, so setSourceData must be called before the first update. updateTrails
 * rebuilds both trails from the current state's smoke settings.
 */
package net.ZaldeVel.craft;

import java.util.Vector;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.sound.Emitter;
import net.ZaldeVel.settings.RenderSettings;
import net.ZaldeVel.sampling.SmokeEmitter;
import net.ZaldeVel.drive.model.Sensed;
import net.ZaldeVel.drive.model.SmokeSettings;

public final class Helicopter3 extends Helicopter2
{	
	/**
	 * Raw Vector; every element is cast to RotorBlade when read, so only RotorBlade objects may be
	 * added.
	 */
	private Vector rotors; //store references to rotorBlades objects
	private Emitter sourceData;
	
	/**
	 * Two slots written by RotorBlade.build: slot 0 for the first main rotor, slot 1 for a tail
	 * rotor or main rotor number 2.
	 */
	private float[] offsetZ = new float[2];
	private float[] offsetX = new float[2];
	private Helicopter model;
	
	//smoke trails
	private SmokeEmitter firstTrail = null;
	private SmokeEmitter secondTrail = null;
	
	public Helicopter3(String fn, String modelTag, Simulator app, boolean allowExhaustSmoke, boolean allowRotorSmoke)
	{
		super(fn, modelTag, false, app);
		this.rotors = new Vector();
		
		castShadows = RenderSettings.getInstance().isShadowOfHeliOn();
		receiveShadows = RenderSettings.getInstance().isShadowOnHeliOn();
		
		sourceData = null;
		
		model = new Helicopter(fn, allowExhaustSmoke, allowRotorSmoke);
		
		load();
	}
	
	public final void addRotor(RotorBlade rb)
	{
		rotors.add(rb);
		// Passes the helicopter shadow flag, the rotor-disk cast flag and the rotor-disk receive
		// flag, in that order.
		rb.setShadows(RenderSettings.getInstance().isShadowOfHeliOn(), RenderSettings.getInstance().isShadowOfRotorDiskOn(), RenderSettings.getInstance().isShadowOnRotorDiskOn());
	}
	
	public final void stopRotors(int number) //0 = none, 1 = tail rotors, 2 = all
	{
		//use this to stop the rotors individually
		for(int a = 0; a < rotors.size(); a++)
		{
			// For example, number 1 stops only rotors whose isTailRotor is true, 2 or more stops
			// every rotor, and 0 or less stops none.
			if(number >= 2 || (number >= 1 && ((RotorBlade)rotors.get(a)).isTailRotor()))
			{
				((RotorBlade)rotors.get(a)).stop();
			}
		}
	}
	
	public final void setSourceData(Emitter data)
	{
		sourceData = data;
	}
	
	@Override
	public final void update(long curTime, long tf)
	{
		super.update(curTime, tf);
		
		//update rotor blades
		for(int i = 0; i < rotors.size(); i++)
		{
			((RotorBlade)rotors.get(i)).update(tf);
		}
	}
	
	@Override
	public final void reset(boolean fullReset)
	{
		super.reset(fullReset);
		
		for(int a = 0; a < rotors.size(); a++)
		{
			((RotorBlade)this.rotors.get(a)).reset(true);
		}
		
		if(firstTrail != null)
		{
			firstTrail.reset();
		}
		if(secondTrail != null)
		{
			secondTrail.reset();
		}
	}	
	
	@Override
	public final SceneItem getSceneItem()
	{
		return this.model;
	}		
	
	public final float getSourceFloat(int rotorIndex)
	{		
		// Per-rotor gain; RotorBlade.update uses it as the scaled rpm that sets spin rate and
		// package choice.
		return sourceData.gainAt(rotorIndex);
	}

	public final int getSourceInt(int rotorIndex)
	{		
		// Integer channel value; rotors compare it with their last reading to decide whether
		// normals or lateral flex need recomputing.
		return sourceData.channelAt(rotorIndex);
	}
	
	public final int getSourceWidth()
	{		
		return sourceData.getChannelCount();
	}
	
	public final int getSourceHeight()
	{		
		// Returns the emitter priority, which rotors use as the vertical flex input.
		return sourceData.getPriority();
	}
	
	public final void setOffsets(int rotor, float x, float z)
	{
		// Neither index is clamped here, so rotor must be 0 or 1 or the array access throws.
		offsetX[rotor] = x;
		offsetZ[rotor] = z;
	}
	
	public final float getOffsetX(int rotor)
	{
		// Indices above 1 fall back to slot 0, while a negative index still throws.
		if(rotor > 1)
		{
			rotor = 0;
		}
		return offsetX[rotor];
	}
	
	public final float getOffsetZ(int rotor)
	{
		if(rotor > 1)
		{
			rotor = 0;
		}
		return offsetZ[rotor];
	}
	
	public final void updateTrails()
	{		
		SmokeSettings sSettings;
		Sensed vState;
		// With no state, or a state whose cast to Sensed yields null, both trails are cleared.
		if((vState = (Sensed)getState()) != null)
		{
			sSettings = vState.getSettings();
			RotorBlade rotor;
			// Needs at least one rotor registered, or the get throws.
			rotor = (RotorBlade)rotors.get(0);
			float radius;
			// Trail radius uses the first rotor and slot 0 depth; for example, radius 5, offsetZ
			// 0.5 and scale 2 give (5 + 0.5) × 2 = 11.
			radius = (rotor.radius + offsetZ[0]) * getScale();			
			
			// Only an intensity above 0.2 creates a trail, and each call builds a new emitter that
			// replaces the previous one.
			if(sSettings.intensityFactor > 0.2)
			{
				// Source positions are multiplied by the model scale, while direction vectors are
				// passed unscaled.
				firstTrail = new SmokeEmitter(app, getState(), sSettings.intensityFactor, sSettings.durationSeconds, sSettings.blendingPreset, sSettings.emissionVelocity, sSettings.timeConstant,
						sSettings.diffusionConstant, sSettings.emissionSpread,
						sSettings.colorRGB[0], sSettings.colorRGB[1], sSettings.colorRGB[2],
						sSettings.sourcePosition[0] * getScale(), sSettings.sourcePosition[1] * getScale(), sSettings.sourcePosition[2] * getScale(),
						sSettings.direction[0], sSettings.direction[1], sSettings.direction[2],
						sSettings.textureNumber,
						radius);
			}
			else
			{
				firstTrail = null;
			}
			
			if(sSettings.intensityFactor2 > 0.2)
			{
				secondTrail = new SmokeEmitter(app, getState(), sSettings.intensityFactor2, sSettings.durationSeconds2, sSettings.blendingPreset2, sSettings.emissionVelocity2, sSettings.timeConstant2,
						sSettings.diffusionConstant2, sSettings.emissionSpread2,
						sSettings.colorRGB2[0], sSettings.colorRGB2[1], sSettings.colorRGB2[2],
						sSettings.sourcePosition2[0] * getScale(), sSettings.sourcePosition2[1] * getScale(), sSettings.sourcePosition2[2] * getScale(),
						sSettings.direction2[0], sSettings.direction2[1], sSettings.direction2[2],
						sSettings.textureNumber2,
						radius);
			}
			else
			{
				secondTrail = null;
			}
		}
		else
		{
			firstTrail = null;
			secondTrail = null;
		}
	}
	
	public final SmokeEmitter getFirstTrail()
	{
		return firstTrail;
	}
	
	public final SmokeEmitter getSecondTrail()
	{
		return secondTrail;
	}
	
}
