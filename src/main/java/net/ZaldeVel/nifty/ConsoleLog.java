/*
 * Keeps the latest console lines in a ring of 50 slots and writes them, oldest first, into a
 * TerminalWindow. A single shared instance is made on the first getInstance call. setHost must
 * come before start, since start only creates the window when a host is set. Each added line
 * rebuilds the whole text for the window, and stop only hides the window so a later start reuses
 * it.
 */
package net.ZaldeVel.nifty;

import net.ZaldeVel.ui.TerminalWindow;
import net.ZaldeVel.settings.ApplicationSettings;
import net.ZaldeVel.engine.Simulator;

public final class ConsoleLog {

	private static ConsoleLog instance = null;
	
	// ring buffer of the last 50 lines; lastIndex points at the newest one
	private String[] lines;
	private Simulator host;
	private TerminalWindow logSink;
	private int lastIndex;
	
	private ConsoleLog() {
		
		logSink = null;
		lastIndex = 0;
		
		lines = new String[50];
		for (int i = 0; i < lines.length; i++)
			lines[i] = "";
	}
	
	public static ConsoleLog getInstance() {
		
		if (instance == null) {
			instance = new ConsoleLog();
		}
		return instance;
	}
	
	public final void setHost(Simulator host) {
		this.host = host;
	}
	
	public final void addLine(String paramString) {
		
		// An empty string does not advance lastIndex, so it replaces the newest slot, which
		// refreshSink then skips; a null argument throws NullPointerException. Example: at
		// lastIndex 49 a new line wraps to slot 0.
		if (paramString.length() > 0) {
			lastIndex += 1;
			if (lastIndex >= 50) {
				lastIndex = 0;
			}
		}
		
		lines[lastIndex] = paramString;
		refreshSink();
	}

	public final void log(String paramString) { addLine(paramString); }
	
	public final void refreshSink() {
		
		// Example: lastIndex 1 with slots 49, 0 and 1 holding z, a and b yields z, a, b, each
		// followed by a newline; empty slots are left out.
		String str = "";
		
		// oldest lines first, newest last
		for (int i = lastIndex + 1; i < 50; i++) {
			
			if (lines[i].length() > 0)
				str = str + lines[i] + "\n";
		}
		for (int i = 0; i <= lastIndex; i++) {
			
			if (lines[i].length() > 0)
				str = str + lines[i] + "\n";
		}
		
		if (logSink != null) {
			logSink.deleteLastCharacter(str);
		}
	}
	
	public final void start() {
		
		if ((logSink == null) && (host != null)) {
			logSink = new TerminalWindow(host, ApplicationSettings.getInstance().getTerminalWindowX(), ApplicationSettings.getInstance().getTerminalWindowY(), ApplicationSettings.getInstance().getTerminalWindowWidth(), ApplicationSettings.getInstance().getTerminalWindowHeight());
		  
		}
		refreshSink();
		logSink.show();
	}
	
	public final void stop() {
		
		if (logSink != null) {
			logSink.hide2();
		}
	}
	
	/**
	 * Returns the window's x position, or 0 when no window exists; the next three getters do the
	 * same for y, width and height.
	 */
	public final float getScrollPosition() {
		
		if (logSink != null) {
			return logSink.getX();
		}
		
		return 0.0F;
	}
	
	public final float getPitchValue() {
		
		if (logSink != null) {
			return logSink.getY();
		}
		return 0.0F;
	}
	
	public final float getRollValue() {
		
		if (logSink != null) {
			return logSink.getWidth2();
		}
		return 0.0F;
	}
	
	public final float getYawValue() {
		
		if (logSink != null) {
			return logSink.getHeight2();
		}
		
		return 0.0F;
	}
	
	public final TerminalWindow getSink() {
		
		return logSink;
	}
}
