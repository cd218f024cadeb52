package net.ZaldeVel.scene;

import com.jme3.scene.Node;

/**
 * A scene object that moves by itself. It is updated once per frame with the frame time in
 * nanoseconds.
 */
public interface Animatable
{
	void update(long timeElapsed);

	Node asNode();
}
