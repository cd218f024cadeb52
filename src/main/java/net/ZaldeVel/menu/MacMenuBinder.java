package net.ZaldeVel.menu;

import java.awt.Desktop;
import java.awt.desktop.PreferencesEvent;
import java.awt.desktop.PreferencesHandler;
import java.awt.desktop.QuitEvent;
import java.awt.desktop.QuitHandler;
import java.awt.desktop.QuitResponse;
import java.lang.reflect.Method;

/**
 * Binds the Quit and Preferences items of the Mac application menu to methods of the target.
 * Errors while calling them are only printed.
 */
final class MacMenuBinder {

	private MacMenuBinder() {
	}

	/**
	 * Quit calls the method and leaves quitting to the application, which asks first.
	 */
	static void setQuitHandler(final Object target, final Method method) {
		Desktop.getDesktop().setQuitHandler(new QuitHandler() {
			@Override
			public void handleQuitRequestWith(QuitEvent e, QuitResponse response) {
				invoke(target, method);
				response.cancelQuit();
			}
		});
	}

	static void setPreferencesHandler(final Object target, final Method method) {
		Desktop.getDesktop().setPreferencesHandler(new PreferencesHandler() {
			@Override
			public void handlePreferences(PreferencesEvent e) {
				invoke(target, method);
			}
		});
	}

	static void invoke(Object target, Method method) {
		try {
			method.invoke(target, (Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
