package net.ZaldeVel.menu;

import net.ZaldeVel.settings.GameSettings;
import net.ZaldeVel.ui.StatisticsPopup;

/**
 * Queued by the MainApp constructor, so it runs once the start is done: opens the statistics
 * window when the "show statistics at start" setting is on. The window is built on the render
 * thread, which owns the GUI.
 */
final class StartupTask implements Runnable {
	private MainApp app;

	StartupTask(final MainApp owner) {
		this.app = owner;
	}

	@Override
	public final void run() {
		if (GameSettings.getInstance().isShowStatisticsAtStart()) {
			this.app.getEngine().enqueue(new Runnable() {
				@Override
				public void run() {
					new StatisticsPopup(app.getEngine(), 0);
				}
			});
		}
	}
}
