package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.engine.PlaybackControl;

/**
 * Singleton manager for popup window lifecycle and stacking.
 */
public final class PopupManager2 {
	private int primaryDepth = 0;
	private int secondaryDepth = 0;
	/**
	 * Slot 0 of each stack holds "screen", so at most 19 primary and 9 secondary popups fit. One
	 * more throws ArrayIndexOutOfBoundsException.
	 */
	private String[] primaryStack = new String[20];
	private String[] secondaryStack = new String[10];
	private Nifty nifty;

	private static PopupManager2 instance = null;

	/**
	 * Private constructor for singleton.
	 */
	private PopupManager2() {
		// With this entry at depth 0, a top-of-stack compare always has a string to check.
		primaryStack[0] = "screen";
		secondaryStack[0] = "screen";
	}

	/**
	 * Gets the singleton instance.
	 *
	 * @return The PopupManager2 instance.
	 */
	public static PopupManager2 getInstance() {
		if ( instance == null )
			instance = new PopupManager2();
		return instance;
	}

	/**
	 * Shows a primary popup.
	 *
	 * @param screen    The screen to show popup on.
	 * @param popupId   The popup ID.
	 * @param reference Reference element (unused).
	 */
	public final void showPrimaryPopup( Screen screen, String popupId, Element reference )
	{
		// Depth is raised before storing, so the new id goes one slot above the current top.
		primaryDepth++;
		primaryStack[ primaryDepth ] = popupId;
		// setNifty must have been called first, or this throws NullPointerException.
		nifty.showPopup( screen, popupId, null );
	}

	/**
	 * Shows a secondary popup.
	 *
	 * @param screen    The screen to show popup on.
	 * @param popupId   The popup ID.
	 * @param reference Reference element (unused).
	 */
	public final void showSecondaryPopup( Screen screen, String popupId, Element reference )
	{
		secondaryDepth++;
		secondaryStack[ secondaryDepth ] = popupId;
		nifty.showPopup( screen, popupId, null );
	}

	/**
	 * Closes a specific secondary popup.
	 *
	 * @param popupId The popup ID to close.
	 */
	public final void closeSecondaryPopup( String popupId )
	{
		// Ids are compared ignoring case. Only the top popup can be closed; asking for one lower
		// down changes nothing.
		if ( secondaryStack[ secondaryDepth ].equalsIgnoreCase( popupId ) )
		{
			nifty.closePopup( popupId );
			secondaryDepth--;
		}
	}

	/**
	 * Closes a specific primary popup.
	 *
	 * @param popupId The popup ID to close.
	 */
	public final void closePrimaryPopup( String popupId )
	{
		if ( primaryStack[ primaryDepth ].equalsIgnoreCase( popupId ) )
		{
			nifty.closePopup( popupId );
			primaryDepth--;
		}

		// This check runs even when nothing was closed, so a call with no primary popups open
		// still unpauses.
		if ( primaryDepth == 0 )
			PlaybackControl.getInstance().unpause();
	}

	/**
	 * Sets the Nifty instance used for popup operations.
	 *
	 * @param nifty The Nifty instance.
	 */
	public final void setNifty( Nifty nifty )
	{
		this.nifty = nifty;
	}

	/**
	 * Checks if a popup is the current primary popup.
	 *
	 * @param popupId The popup ID to check.
	 * @return True if this is the top primary popup.
	 */
	public final boolean isPrimaryPopup( String popupId )
	{
		// At depth 0 this compares against "screen".
		return primaryStack[ primaryDepth ].equalsIgnoreCase( popupId );
	}

	/**
	 * Checks if there are any primary popups open.
	 *
	 * @return True if primary depth > 0.
	 */
	public final boolean hasPrimaryPopups()
	{
		return primaryDepth > 0;
	}

	/**
	 * Checks if there are any open popups; only the primary stack is considered.
	 *
	 * @return True if primary depth > 0.
	 */
	public final boolean hasOpenPopups() {
		boolean hasOpenPopup = false;
		
		// Gives the same result as hasPrimaryPopups; the secondary stack is not consulted.
		if ((primaryDepth > 0)) {
			hasOpenPopup = true;
		}
		
		return hasOpenPopup;
	}

	public final void showPopup( Screen screen, String popupId, Element reference ) { showPrimaryPopup( screen, popupId, reference ); }
	public final void closePopup( String popupId ) { closePrimaryPopup( popupId ); }
}
