/*
 * Empties the simulator's list of removed objects, taking the scenegraph and the physics and event
 * systems apart for each entry. A Helicopter2 child has all its actions released and is taken off
 * the EventBus before it is detached. After detaching, its body's contact and static mesh are
 * removed from ContactSolver. Any other child is only detached. drain reports whether there was
 * anything to do, and setApp must run first.
 */
package net.ZaldeVel.scene2;

import com.jme3.light.Light;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;

import java.util.Vector;

import net.ZaldeVel.camera.Action;
import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.physics2.ContactSolver;
import net.ZaldeVel.physics2.TrackedObject;

/**
 * <p>Manages removal of entries from the scenegraph.</p>
 */

public final class SceneDetacher
{
	private Vector nodes;
	
	private Simulator app;
	
	private static SceneDetacher instance;
	
	/**
   * Private - singleton class
   */
	private SceneDetacher()
	{
	}
	
	public final void setApp(final Simulator simulator)
	{
		this.app = simulator;
	}
	
	public static SceneDetacher getInstance()
	{
		if (instance==null) instance = new SceneDetacher();
		return instance;
	}
	
	public final boolean drain()
	{
		this.nodes = this.app.getRemovedObjects();

		// Returns false when the list is empty and true once at least one entry has been handled.
		if (this.nodes.size()==0) return false;

		while (this.nodes.size()>0)
		{
			final int imax = this.nodes.size();
			// one entry per pass; the outer loop re-checks the size
			for (int i=0; i<1; i++)
			{
				final HelicopterAddedEvent nat = (HelicopterAddedEvent)this.nodes.elementAt(0);
				if (nat.getChild() instanceof Helicopter2)
				{
					Helicopter2 heli = (Helicopter2)nat.getChild();
					Vector actions = heli.getActions();
					int isize = actions.size();
					// Each action's release is tried on its own, so one failure is printed and the
					// remaining actions are still released.
					for (int i2=0; i2<isize; i2++)
					{
						try
						{
							((Action)actions.get(i2)).release();
						}
						catch(Exception ex)
						{
							ex.printStackTrace();
						}
					}
					// The craft leaves the EventBus before its node leaves the scenegraph and
					// before its list entry is removed.
					EventBus.getInstance().removeObject(heli);
					detach(nat.getChild(), nat.getParent());
					this.nodes.remove(nat);
					
					try 
					{
						Object o = nat.getChild();
						Helicopter2 h = (Helicopter2)o;
						if (h == null) continue;
						TrackedObject to = null;
						try
						{
						  // If the body is not a TrackedObject, the cast fails and leaves to null,
						  // which skips removeContact, but removeStaticMesh below still runs.
						  to = (TrackedObject)h.getBody();
						} catch (ClassCastException cce) { }
						if (to != null) ContactSolver.getInstance().removeContact(to);
						// The removed craft leaves no geometry behind: an invisible box where it
						// stood would throw the next craft there into the air.
						ContactSolver.getInstance().removeStaticMesh(h.getBody());
					}	catch (Exception ex) { ex.printStackTrace(); }
					
				}
				else
				{
					detach(nat.getChild(), nat.getParent());
					this.nodes.remove(nat);
				}
			}
		}
		
		return true;
	}
	
	/**
	 * A Spatial detaches itself from whatever node holds it, so parent is used only for lights.
	 * Exceptions are swallowed, so a failed detach goes unreported.
	 */
	private static void detach(final Object child, final Node parent)
	{
		try
		{
			if (child instanceof Spatial) ((Spatial)child).removeFromParent();
			if (child instanceof Light)
			{
				parent.removeLight((Light)child);
			}
			
		}	catch (Exception ex) { }
	}
}
