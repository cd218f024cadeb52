package net.ZaldeVel.nifty;

import java.net.InetAddress;

import net.ZaldeVel.engine.Simulator;

/**
 * Resolves the local IP address, asking the user to choose when several addresses match none configured.
 */
public final class AddressResolver implements HostResolveListener  {
	private HostResolveListener callback;
	private int lookupAttempts;
	private Simulator game;

	/**
	 * Constructor for AddressResolver.
	 *
	 * @param game       Simulator instance.
	 * @param callback   Listener for resolved host.
	 * @param attempts   Unused.
	 */
	public AddressResolver(Simulator game, HostResolveListener callback, int attempts) {
		this.game = game;
		this.callback = callback;
		// The count always starts at 0; the attempts argument is not used.
		lookupAttempts = 0;
		// Resolution runs inside the constructor, so the callback may fire before the constructor
		// returns.
		resolveLocalAddress();
	}

	/**
	 * Resolves and matches local addresses.
	 */
	private void resolveLocalAddress() {
		try {
			InetAddress[] addresses = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());

			if (addresses.length == 0) {
				notifyFailure();
				return;
			}
			
			int selected = 0;
			
			// With no game, neither success nor failure is reported.
			if (game != null) {
				int index = -1;
				
				for (int i = 0; i < addresses.length; i++) {
					// Textual addresses are compared ignoring case against the launcher's server
					// address; the first match wins.
					if (addresses[i].getHostAddress().equalsIgnoreCase(game.getLauncher().getScenarioName())) {
						index = i;
						break;
					}
				}
				
				if (index >= 0) {
					notifySuccess(addresses[index]);
				} else if (index == -1) {
					// With no match, the user picks from all addresses. This object is the
					// listener, so the choice reaches the callback.
					new net.ZaldeVel.ui.DevicePopup(game, addresses, this, lookupAttempts);
				}
			}
		} catch (Exception exception) {
			// Any exception, including an unknown local host, is reported as a null address.
			notifyFailure();
		}
	}

	/**
	 * Notifies callback of successful resolution.
	 *
	 * @param address  resolved address.
	 */
	private void notifySuccess(InetAddress address) {
		if (callback != null) {
			callback.onHostResolved(address);
		}
	}

	/**
	 * Notifies callback of resolution failure.
	 */
	private void notifyFailure() {
		if (callback != null) {
			// A null address tells the callback that resolution failed.
			callback.onHostResolved(null);
		}
	}

	/**
	 * Called when host is resolved.
	 *
	 * @param address  The resolved InetAddress.
	 */
	@Override
	public final void onHostResolved(InetAddress address) {
		notifySuccess(address);
	}
}
