/*
 * Plays texture flipbook animations on registered geometries. addAnimation loads every frame
 * texture up front and records the geometry. update, called with elapsed time, swaps each
 * geometry's DiffuseMap texture whenever its counter runs out. Per-animation state lives in six
 * parallel vectors that share one index, so additions and resets must keep them the same length. A
 * single instance is created lazily by getInstance.
 */
package net.ZaldeVel.model;

import com.jme3.asset.AssetManager;
import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.asset.plugins.UrlLocator;
import com.jme3.scene.Geometry;
import com.jme3.texture.Texture;

import java.util.Vector;

import net.ZaldeVel.util.ResourcePaths;
import net.ZaldeVel.nifty.ConsoleLog;

public final class TextureAnimator {
    // stores the changing geometries
    private Vector geometries;
    
    // stores the textures used with the geometries
    private Vector textureSets;

    
    // counters for each animation
    private Vector frameCounters;
    
    // stores the time allotted to each frame of the animation
    private Vector frameDelays;
    
    // stores the number of frames of each animation
    private Vector frameCounts;
    
    // stores the current frame of each animation
    private Vector currentFrames;
    
    // the singleton instance
    private static TextureAnimator instance;
    
    // time elapsed since the animator's creation
    private long elapsedTime;
    
    // per-frame time step value
    private long lastStep;
    
    // number of registered geometries
    private int geometryCount;

    
	public static TextureAnimator getInstance() {
		if (instance == null) {
		    instance = new TextureAnimator();
		}
		return instance;
	}

	private TextureAnimator() {
		geometries = new Vector();
		textureSets = new Vector();
		frameCounters = new Vector();
		frameCounts = new Vector();
		currentFrames = new Vector();
		frameDelays = new Vector();
		elapsedTime = 0L;
		lastStep = 0L;
		geometryCount = 0;
	}

	
	/**
	 * Drops every animation but keeps elapsedTime and lastStep, so step counting carries on across
	 * a reset.
	 */
	public final void reset() {
		geometries.clear();
		textureSets.clear();
		frameCounters.clear();
		frameCounts.clear();
		currentFrames.clear();
		frameDelays.clear();
		geometryCount = 0;
	}

	
	/**
	 * Returns one texture per path in the same order. A path whose load throws is logged and
	 * leaves null in its slot, so frame indices still match the file list.
	 */
	private static Texture[] loadTextures(String[] filePaths) {
		final int length = filePaths.length;
		final Texture[] textures = new Texture[length];
		
		for (int i = 0; i < length; i++) {
			try {
				final String filePath = filePaths[i];
				// Paths starting with this fixed URL prefix are fetched through a UrlLocator; all
				// others go through a FileLocator on the local directory.
				if (filePath.startsWith("http://www.flightsim.example")) {
					final AssetManager manager = ResourcePaths.getAssetManager();
					// The directory keeps its trailing slash and the name is the rest, e.g.
					// textures/smoke1.png splits into textures/ and smoke1.png. A path with no
					// slash gives an empty directory and the whole path as the name.
					final String directoryPath = filePath.substring(0, filePath.lastIndexOf("/") + 1);
					final String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
					
					manager.registerLocator(directoryPath, UrlLocator.class);
					try {
						final Texture texture = manager.loadTexture(fileName);
						textures[i] = texture;
					} finally {
						// The locator is removed and the cache cleared even if loading throws, so
						// the next path starts without this directory registered.
						manager.unregisterLocator(directoryPath, UrlLocator.class);
						((DesktopAssetManager)manager).clearCache();
					}
				} else {
				    final AssetManager manager = ResourcePaths.getAssetManager();
				    final String directoryPath = filePath.substring(0, filePath.lastIndexOf("/") + 1);
				    final String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
				    
				    manager.registerLocator(directoryPath, FileLocator.class);
				    final Texture texture = manager.loadTexture(fileName);
				    textures[i] = texture;
				    manager.unregisterLocator(directoryPath, FileLocator.class);
				    ((DesktopAssetManager)manager).clearCache();
				}
			} catch (Exception exception) {
				ConsoleLog.getInstance().addLine("File " + filePaths[i] + " not found");
				textures[i] = null;
			}
		}
		
		return textures;
	}

	
	public final void addAnimation(Geometry geometry, String[] textureFiles, int timePerFrame) {
		// The counter starts at the full delay, so the first frame change comes only after
		// timePerFrame ticks.
		frameDelays.add(Integer.valueOf(timePerFrame));
		frameCounters.add(Integer.valueOf(timePerFrame));
		frameCounts.add(Integer.valueOf(textureFiles.length));
		currentFrames.add(Integer.valueOf(0));
		geometries.add(geometry);
		textureSets.add(loadTextures(textureFiles));
		geometryCount = geometries.size();
	}

	
	public final void update(long deltaTime) {
		// Nothing is summed while no animation is registered, so time passed with the list empty
		// is not counted.
		if (geometryCount == 0) return;
		elapsedTime = elapsedTime + deltaTime;
		// A tick is each new whole multiple of 100000000 in the summed deltaTime values. A call
		// that crosses several multiples still counts as a single tick.
		final long currentStep = elapsedTime / 100000000L;
		
		if (currentStep > lastStep) {
			final TextureAnimator animator = this;
			final int animationCount = animator.frameCounters.size();
			
			for (int i = 0; i < animationCount; i++) {
				int frameCounter = ((Integer)animator.frameCounters.get(i)).intValue();
				// Example: timePerFrame 3 counts down 2, 1, then 0, so the frame advances every
				// third tick. A delay of 1 or less advances on every tick.
				if (--frameCounter > 0) animator.frameCounters.set(i, Integer.valueOf(frameCounter));
				else {
				    animator.frameCounters.set(i, animator.frameDelays.get(i));
				    int currentFrame = ((Integer)animator.currentFrames.get(i)).intValue();
				    currentFrame++;
				    // Frames wrap around, e.g. four textures play 0, 1, 2, 3, 0.
				    if (currentFrame >= ((Integer)animator.frameCounts.get(i)).intValue()) currentFrame = 0;
				    animator.currentFrames.set(i, Integer.valueOf(currentFrame));
				    final Geometry geometry = (Geometry)animator.geometries.get(i);
				    geometry.getMaterial().setTexture("DiffuseMap", ((Texture[])animator.textureSets.get(i))[currentFrame]);
				}
			}
		}
		// Keeping the latest tick means the next call acts only once the quotient has grown again.
		lastStep = currentStep;
	}
}
