// Stand-in for the JGN networking library: something the JGN update thread drives.
package com.captiveimagination.jgn;

public interface Updatable {
	public void update() throws Exception;

	public boolean isAlive();
}
