/*
 * Keeps an indexed list of spatials, each starting disabled and unattached. setEnabled attaches or
 * detaches the spatial at an index only when its flag changes, so repeating a call does nothing.
 */
package net.ZaldeVel.craft;

import com.jme3.scene.Node;
import com.jme3.scene.Spatial;

import java.util.Vector;

public final class ToggleNode extends Node
{
	private Vector children = new Vector();
	private Vector enabled = new Vector();
	
	public final void addSwitchable(Spatial node)
	{
		children.add(node);
		enabled.add(new Boolean(false));
	}
	
	public final void setEnabled(int index, boolean isEnabled)
	{
		if(((Boolean)enabled.get(index)).booleanValue() != isEnabled)
		{
			enabled.set(index, isEnabled);

			if(isEnabled)
			{
                attachChild((Spatial)children.get(index));				
			}
			else
			{
                detachChild((Spatial)children.get(index));				
			}
		}
	}	
}
