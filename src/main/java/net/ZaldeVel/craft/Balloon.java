/*
 * Helicopter2 subclass for a balloon. Its shadow flags are read from render settings before load()
 * runs. getSceneItem builds a new OffsetModel of modelFile at zero offset on each call. A texture
 * stored by setTexture takes effect only when applyTexture is called.
 */
package net.ZaldeVel.craft;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.settings.RenderSettings;
import net.ZaldeVel.geometry.BodyState;

public final class Balloon extends Helicopter2
{
	private BodyState texture;
	public Balloon(String folder, Simulator app)
	{
		super(folder, "Balloon", false, app);
		castShadows = RenderSettings.getInstance().isShadowOfBalloonOn();
		receiveShadows = RenderSettings.getInstance().isShadowOnBalloonOn();
		load();
	}
	@Override
	public final SceneItem getSceneItem()
	{
		return new OffsetModel(this.modelFile, 0, 0, 0);
	}
	
	public final void setTexture(BodyState texture)
	{
		this.texture = texture;
	}
	public final void applyTexture()
	{
		this.setBodyTexture(texture);
	}
}
