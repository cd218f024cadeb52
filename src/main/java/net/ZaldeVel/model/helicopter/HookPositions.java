package net.ZaldeVel.model.helicopter;

import java.util.Vector;

import net.ZaldeVel.settings.XmlReader;

import org.openmali.vecmath2.Point3f;

/**
 * The hook positions of a helicopter, read from the HookPosition entries of its XML file. Entry i
 * has a name and a point in the helicopter's frame.
 */
public final class HookPositions
{
	private Vector points = new Vector();
	private Vector labels = new Vector();

	public HookPositions(String xmlPath)
	{
		if (xmlPath != null)
		{
			new XmlReader(xmlPath).readHookPositions(points, labels);
		}
		if (points.size() == 0)
		{
			// Without a file the load hangs from the centre of gravity, as readHookPositions does.
			points.add(new Point3f(0, 0, 0));
			labels.add("Center of Gravity");
		}
	}

	public final int getCount()
	{
		return labels.size();
	}

	public final String getItem(int i)
	{
		return (String) labels.get(i);
	}

	public final String getHookName(int i)
	{
		return getItem(i);
	}

	public final int getHookPositionCount()
	{
		return getCount();
	}

	public final String getHookPositionName(int i)
	{
		return getItem(i);
	}

	public final Point3f getPoint(int i)
	{
		return (Point3f) points.get(i);
	}
}
