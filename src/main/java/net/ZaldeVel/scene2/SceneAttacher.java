/*
 * Attaches the objects queued in the simulator's scenery list to their parent nodes and empties
 * that list. Each entry is a HelicopterAddedEvent holding a child and a parent Node. Spatials are
 * attached, lights are added, and a SkyBox triggers a shadow update. After that, a craft's physics
 * body is registered with ContactSolver, and a Helicopter2 body also goes to the EventBus. setApp
 * must run before flush.
 */
package net.ZaldeVel.scene2;

import com.jme3.light.Light;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;

import java.util.Vector;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.Helicopter3;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.craft.SkyBox;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.physics2.ContactSolver;
import net.ZaldeVel.physics2.NodeList2;
import net.ZaldeVel.physics2.TrackedObject;

/**
 * <p>Manages adding entries to the scenegraph.</p>
 */

public final class SceneAttacher
{
	/**
	 * Holds whatever the simulator's getScenery returns; flush removes the entries from it as it
	 * handles them.
	 */
	private Vector nodes;
	private Simulator app;
	
	private static SceneAttacher instance;
	
	public static SceneAttacher getInstance()
	{
		if (instance==null) instance = new SceneAttacher();
		return instance;
	}
	
	private SceneAttacher()
	{
	}
	
	public final void setApp(final Simulator simulator)
	{
		this.app = simulator;
	}
	
	public final void flush()
	{
		// Throws a NullPointerException if setApp has not supplied the simulator yet.
		this.nodes = this.app.getScenery();
		
		while (this.nodes.size()>0)
		{
			// The pass count is fixed at the start, and each pass takes the head element and then
			// removes it, so every pass sees a new entry. The outer while loop repeats for as long
			// as entries remain.
			final int imax = this.nodes.size();
			for (int i=0; i<imax; i++)
			{
				final HelicopterAddedEvent nat =	(HelicopterAddedEvent)this.nodes.elementAt(0);
				final Object child = nat.getChild();
				final Node parent = nat.getParent();
				
				try
				{
					if (child instanceof Spatial) parent.attachChild((Spatial)child);
					if (child instanceof Light) parent.addLight((Light)child);
					if (child instanceof SkyBox)
					{
						this.app.updateShadows();
					}
				}
				catch (Exception ex)
				{
					ConsoleLog.getInstance().addLine("Problems in addNode");
				}
				// The entry is removed even when attaching failed, so a failing entry is dropped
				// rather than retried on every pass.
				this.nodes.remove(nat);
				
				try
				{
					// For a child that is not a Helicopter2 the cast throws, and the empty catch
					// skips this block. Static or disabled bodies get no contact.
					Helicopter2 heli = (Helicopter2)nat.getChild();
					if (heli != null)
					{
						TrackedObject to = (TrackedObject)heli.getBody();
						if (to != null && !heli.getBody().isStatic() && !heli.getBody().isDisabled()) ContactSolver.getInstance().addContact(to);
					}
				}
				catch(Exception ex) { }				
		
				try
				{
					// A Helicopter3 body is a NodeList2, so each of its nodes is registered with
					// ContactSolver one at a time.
					Helicopter3 heli2 = (Helicopter3)nat.getChild();
					if (heli2 != null && !heli2.getBody().isStatic() && !heli2.getBody().isDisabled())
					{
						NodeList2 nodelist = (NodeList2)heli2.getBody();
						if (nodelist != null)
						{
							int size = nodelist.getNodeCount();
							for (int k=0; k<size; k++) ContactSolver.getInstance().addContact(nodelist.getNode(k));
						}
					}
				}
				catch(Exception ex) { }
				
				try
				{
					// Only Helicopter2 bodies are put on the EventBus; any other child fails the
					// cast and is skipped.
					Helicopter2 heli = (Helicopter2)nat.getChild();
					if (heli != null) EventBus.getInstance().addObject(heli.getBody());
				}
				catch(Exception ex) { }
				
			}
		}
	}
}
