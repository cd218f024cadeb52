package net.ZaldeVel.camera;

import net.ZaldeVel.display.StatsPanel;
import net.ZaldeVel.display.ScalableWidget;
import net.ZaldeVel.menu.ViewSettingsScreen;

/** PanelDisplay shows the keyboard definitions (display.StatsPanel). */
public final class PanelDisplay extends HudManager{
	private static PanelDisplay instance = null;

	public static PanelDisplay getInstance(){
		if(instance == null) instance = new PanelDisplay();
		return instance;
	}

	private PanelDisplay(){
		// Prevent instantiation
	}

	/** Creates the widget after the given number of updates. */
	public static void activate(int delay){
		getInstance().requestStart(delay);
	}

	public static void show(){
		getInstance().requestStart(1);
	}

	public static void hide(){
		getInstance().requestHide();
	}

	@Override
	protected final ScalableWidget createWidget(){
		return new StatsPanel(context, this);
	}

	@Override
	protected final void setShown(ViewSettingsScreen vss, boolean shown){
		vss.setShowKeyboardDefinitions(shown);
	}

	/** The keyboard list is fixed text built by the panel itself: there is no value to pass. */
	@Override
	protected final void feed(long time){
	}
}
