/*
 * Callback that receives the InetAddress once a host is resolved.
 */
package net.ZaldeVel.nifty;

import java.net.InetAddress;

public interface HostResolveListener {

	void onHostResolved(InetAddress hostAddr);
}
