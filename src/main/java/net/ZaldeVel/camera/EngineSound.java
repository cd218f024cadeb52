/*
 * Drives the positional sounds of one emitter: a modulated engine loop, a blade sound, an optional
 * tail sound and a one-shot crash sound. The constructor loads them, and update repositions and
 * modulates them each frame, switching them between playing and paused from the emitter's state.
 * release disposes them and clear resets them. The active flag records whether loop, tail and
 * blade were last started; it gates the pause and play branches at the end of update so those run
 * only when the state changes.
 */
package net.ZaldeVel.camera;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.loader.HelicopterFactory;
import net.ZaldeVel.sound.Emitter;
import net.ZaldeVel.sound.ModulatedSound;
import net.ZaldeVel.util.ResourcePaths;

/** EngineSound plays the engine loop, blade, tail and crash sounds of an aircraft. */
public final class EngineSound extends Action{
	private ModulatedSound [] loops;
	private ModulatedSound crashSound;
	private ModulatedSound bladeSound;
	private ModulatedSound tailSound;
	private Emitter aircraft;
	private boolean active;
	private boolean wasRunning, wasPlaying, stopRequested, wasOn;
	
	private float [] sourcePosition = new float[3];
	private float [] sourceVelocity = new float[3];
	private float [] listenerPosition = new float[3];
	private float [] listenerVelocity = new float[3];
	
	private int loopCount;

	public EngineSound(String path, Simulator privateManager, Emitter aircraft, float volumeLoop, float volumeBlade, float volumeCrash, float volumeTail, float crossFadeB, float startPitchB, float minPitchB, float crossFadeBB, float startPitchBB, float minPitchBB, float crossFadeBBB, float startPitchBBB, float minPitchBBB, int musicLoops){
		this.aircraft = aircraft;

		loopCount = 1;

		// Keeps everything up to and including the last slash, so "sounds/heli/engine.wav" gives
		// "sounds/heli/". The blade, tail and crash files are looked up there first, before the
		// miscellaneous fallback path.
		String dir = path.substring(0, path.lastIndexOf("/")+1);

		loops = new ModulatedSound[1];

		for(int k = 0; k < loopCount; k++){
			loops[k] = HelicopterFactory.create(path, null, privateManager, true, true, volumeLoop, crossFadeB, startPitchB, minPitchB);
		}

		active = false;
		crashSound = HelicopterFactory.create(dir + "crash.wav", ResourcePaths.getMiscellaneousPath() + "crash.wav", privateManager, false, false, volumeCrash, 1f, 0.5f, 1.5f);
		bladeSound = HelicopterFactory.create(dir + "blade.wav", ResourcePaths.getMiscellaneousPath() + "blade.wav", privateManager, false, true, volumeBlade, crossFadeBB, startPitchBB, minPitchBB);
		// With a zero or negative tail volume no tail sound exists, and every later use checks for
		// null.
		if(volumeTail > 0) tailSound = HelicopterFactory.create(dir + "tail.wav", ResourcePaths.getMiscellaneousPath() + "tail.wav", privateManager, false, true, volumeTail, crossFadeBBB, startPitchBBB, minPitchBBB);
		else tailSound = null;
		wasRunning = false; wasPlaying = false; stopRequested = false; wasOn = false;
	}

	@Override
	public final void release(){
		// Everything is disposed here; the stopRequested flag set first makes the next update only
		// clear the flag and return, since the references are already null.
		stopRequested = true; wasPlaying = false; wasRunning = false; active = false;
		for(int k = 0; k < loopCount; k++) if(loops[k] != null) loops[k].dispose();
		if(bladeSound != null) bladeSound.dispose();
		if(crashSound != null) crashSound.dispose();
		if(tailSound != null) tailSound.dispose();
		for(int k = 0; k < loopCount; k++) loops[k] = null;
		bladeSound = null; crashSound = null; tailSound = null;
	}

	@Override
		public final void clear(){
		for(int k = 0; k < loopCount; k++) if(loops[k] != null) loops[k].reset();
		if(tailSound != null) tailSound.reset();
		if(bladeSound != null) bladeSound.reset();
	}

	@Override
		public final void update(long time, long period){
		
		if(loops != null){		
			if(stopRequested){
				for(int k = 0; k < loopCount; k++) if(loops[k] != null) loops[k].dispose();
				if(bladeSound != null) bladeSound.dispose();
				if(crashSound != null) crashSound.dispose();
				if(tailSound != null) tailSound.dispose();
				for(int k = 0; k < loopCount; k++) loops[k] = null;
				bladeSound = null; crashSound = null; tailSound = null;
				stopRequested = false;
				return;
			}
			
			boolean isOn = aircraft.isLooping();
			// Only the rising edge of isLooping plays the crash. It places the crash at the
			// position computed on the previous update, calls fadeOut(1f) and play, and pauses the
			// other sounds; the play condition at the end keeps them off while isLooping stays
			// true.
			if(wasOn == false && isOn){
				if(crashSound != null){
					crashSound.setPosition(sourcePosition);
					crashSound.fadeOut(1f);
					for(int k = 0; k < loopCount; k++) if(loops[k] != null) loops[k].pause();
					if(bladeSound != null) bladeSound.pause();
					if(tailSound != null) tailSound.pause();
					active = false;
					crashSound.play();
				}
			}
			wasOn = isOn;
			// period is in nanoseconds, so 16,666,667 gives about 0.0167 seconds.
			float intervalInSeconds = period * 0.000000001f, gain = 0;
			for(int k = 0; k < loopCount; k++){
				if(loops[k] != null){
					sourcePosition[0] = aircraft.positionAt(k+1).getX(); sourcePosition[1] = aircraft.positionAt(k+1).getY();  sourcePosition[2] = aircraft.positionAt(k+1).getZ();
					sourceVelocity[0] = aircraft.velocityAt(k+1).getX(); sourceVelocity[1] = aircraft.velocityAt(k+1).getY(); sourceVelocity[2] = aircraft.velocityAt(k+1).getZ();
		
					gain = aircraft.pitchAt(k+1);
		
					loops[k].update(sourcePosition, sourceVelocity, gain, gain, intervalInSeconds);
		
					// Blade volume is getMinDistance plus a tenth of gainAt(0), silenced below a
					// gain of 0.2: a min distance of 0.5 with a gain of 0.6 gives 0.56. The blade
					// reuses loop 0's position and velocity.
					if(k == 0 && bladeSound != null){
						float volumePct = aircraft.getMinDistance();
						volumePct += 0.1f * aircraft.gainAt(0);
						if(aircraft.gainAt(0) < 0.2) volumePct = 0f;
						gain = aircraft.gainAt(0);

						bladeSound.update(sourcePosition, sourceVelocity, volumePct, gain, intervalInSeconds);
					}
				}
			}

			if(tailSound != null){
				listenerPosition[0] = aircraft.getOrigin().getX();  listenerPosition[1] = aircraft.getOrigin().getY();  listenerPosition[2] = aircraft.getOrigin().getZ();
				listenerVelocity[0] = aircraft.getDirection().getX();  listenerVelocity[1] = aircraft.getDirection().getY();  listenerVelocity[2] = aircraft.getDirection().getZ();

				gain = aircraft.pitchAt(0);
				// Tail volume is 0.3 plus 0.7 times getMaxDistance, so 0.5 gives 0.65; it is
				// silenced when pitchAt(0) is below 0.5.
				float v = 0.3f + (0.7f * aircraft.getMaxDistance());
				if(gain < 0.5f) v = 0f;
				tailSound.update(listenerPosition, listenerVelocity, v, gain, intervalInSeconds);
			}

			if(aircraft.isPositional() && active){
				// turn off sounds if no sounds should be audible for this emitter
				for(int k = 0; k < loopCount; k++) if(loops[k] != null) loops[k].pause();
				if(bladeSound != null) bladeSound.pause();
				if(tailSound != null) tailSound.pause();
				active = false;
			}
		
			// gain here holds the last value assigned above: pitchAt(0) when a tail sound exists,
			// otherwise gainAt(0) from the blade branch, otherwise pitchAt(1) from the loop. This
			// branch leaves the blade sound running.
			if(gain <= 0.2 && active){
				// turn off sounds if no sounds should be audible for this emitter
				for(int k = 0; k < loopCount; k++) if(loops[k] != null) loops[k].pause();
				if(tailSound != null) tailSound.pause();
				active = false;
			}
		
			if(gain > 0.2 && !active && !aircraft.isPositional() && !isOn){
				for(int k = 0; k < loopCount; k++) if(loops[k] != null) loops[k].play();
				if(tailSound != null) tailSound.play();
				if(bladeSound != null) bladeSound.play();
				active = true;
			}
		}
	}
}
