/*
 * A periodic trigger that, each time it fires, looks up its stored key in the manager's string
 * bundle and shows the resulting text through the shared error log.
 */
package net.ZaldeVel.chat;

import net.ZaldeVel.camera.PeriodicTrigger;
import net.ZaldeVel.ui.ErrorLog;

final class DelayedMessage extends PeriodicTrigger {

	private MultiplayerManager session;
	private final String messageKey;
	
	DelayedMessage(MultiplayerManager manager, long offset, String key) {
	
		super(offset);
		this.session = manager;
		this.messageKey = key;
	}

	@Override
	public final boolean fire(long delta) {
		
		ErrorLog.getInstance().showError(this.session.strings.getString(this.messageKey));
		
		return true;
	}

}
