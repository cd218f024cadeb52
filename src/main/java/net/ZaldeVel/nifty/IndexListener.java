package net.ZaldeVel.nifty;

/**
 * Listener interface for list selection events.
 */
public interface IndexListener {
	/**
	 * Called when list index is selected.
	 *
	 * @param index  Selected index.
	 */
	void onIndexSelected(int index);
	
	/**
	 * Called when list index changes.
	 *
	 * @param index  New index.
	 */
	void onIndexChanged(int index);
	
	/**
	 * Called when list index is cleared.
	 *
	 * @param index  Cleared index.
	 */
	void onIndexCleared(int index);
}
