package net.ZaldeVel.ui;

import java.util.Vector;

import net.ZaldeVel.camera.TimedTrigger;
import net.ZaldeVel.catalog.EntryListener;
import net.ZaldeVel.catalog.ModelInfo;

/**
 * Copies download entries from a vector to the actual list of the nifty ListBox 
 * to get a nice and simple GUI. If finishing the task queue sorts all entries.  
 * 
 */

final class TaskQueue extends TimedTrigger implements EntryListener{
	/**
	 * Holds only ModelInfo objects, since onEntry is the only place that adds to it, so the cast
	 * in tick always holds.
	 */
	private Vector pending;
	private boolean finishing = false;
	private boolean cancelled = false;
	
	private DownloadPopup owner;
	
	public TaskQueue(final DownloadPopup window){
		super(0.1f,true);
		this.owner = window;
		
		// waiting list for local buffer
		pending = new Vector();
	}
	
	/**
	 * Moves at most one pending entry into the popup per elapsed interval, so long lists fill
	 * gradually. Returns true only when cancelled, or when finishing with nothing left pending;
	 * otherwise false.
	 */
	@Override
	public final boolean tick(long time){
		if(cancelled) return true;
		
		// time is in nanoseconds, e.g. 16,000,000 ns takes 0.016 off remaining.
		remaining -= (time*0.000000001f);
		// If nothing is pending and not finishing, the timer simply restarts.
		if(remaining < 0){
			remaining = interval;
			
			// add 1 entry
			if(pending.size() > 0){
				ModelInfo info = (ModelInfo)pending.get(0);
				pending.remove(0);
				
				owner.addEntry(info);
			}
			
			// Sorting and the final return happen on the same tick, the one where pending is empty
			// after markFinishing.
			if(finishing && pending.size() == 0) owner.addInstalledOnlyEntries();
			
			// cancel + stop
			if(finishing && pending.size() == 0) return true;
		}
		
		return false;
	}
	
	@Override
	public final void onEntry(final ModelInfo info){
		pending.add(info);
	}
	
	public final void markFinishing(){
		finishing = true;
	}
	
	public final void cancel(){
		cancelled = true;
	}
}
