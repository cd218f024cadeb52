/*
 * Receives a yes or no answer; only on true does it ask the owning manager to stop with the name
 * given at construction, and false does nothing.
 */
package net.ZaldeVel.chat;

import net.ZaldeVel.nifty.BooleanListener2;

final class PlayerNameListener implements BooleanListener2 {

	private String pendingName;
	private MultiplayerManager owner;
	
	public PlayerNameListener(MultiplayerManager owner, String pendingName) {

		super();
		
		this.owner = owner;
		this.pendingName = pendingName;
	}

	@Override
	public final void onValueChanged(Boolean value) {
		
		if (value.booleanValue()) {
			
			this.owner.stopWithMessage(this.pendingName);
		}
		
	}

}
