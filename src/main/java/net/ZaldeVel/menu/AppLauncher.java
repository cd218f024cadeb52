package net.ZaldeVel.menu;

/**
 * Queued by MainApp.launch: constructs the application on the event thread.
 */
final class AppLauncher implements Runnable {

	@Override
	public final void run() {
		new MainApp();
	}
}
