package net.ZaldeVel.craft;

import net.ZaldeVel.engine.Simulator;

/**
 * A utility object (heliport, box, pylon...) placed on the airport: a craft whose body stands fixed
 * where it is put, described by a UtilityItem carrying its position.
 */
public final class PlacedObject extends Helicopter2
{
	private UtilityItem item;

	public PlacedObject(String path, String type, Simulator app)
	{
		super(path, type, true, app);
		item = new UtilityItem(path, type, 0, 0, 0);
		load();
	}

	/** Stores the position in the scene item, so the scene file keeps it. */
	public final void setLocation(float[] position)
	{
		item = new UtilityItem(item.getPath(), item.getType(), position[0], position[1], position[2]);
	}

	@Override
	public final SceneItem getSceneItem()
	{
		return item;
	}
}
