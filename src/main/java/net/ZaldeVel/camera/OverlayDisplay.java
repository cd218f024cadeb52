/*
 * A singleton HudManager for the detail view; its ChaseView is created and removed through the
 * shared start and hide requests, and stays bound to the current aircraft from creation to
 * removal.
 */
package net.ZaldeVel.camera;

import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.display.ChaseView;
import net.ZaldeVel.display.ScalableWidget;
import net.ZaldeVel.menu.ViewSettingsScreen;

/** OverlayDisplay shows the detail view of the aircraft (display.ChaseView). */
public final class OverlayDisplay extends HudManager{
	private static OverlayDisplay instance = null;

	public static OverlayDisplay getInstance(){
		if(instance == null) instance = new OverlayDisplay();
		return instance;
	}

	private OverlayDisplay(){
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
		return new ChaseView(context, this);
	}

	@Override
	protected final void setShown(ViewSettingsScreen vss, boolean shown){
		vss.setShowDetailDisplay(shown);
	}

	/**
	 * HudManager calls this on each update only while the widget exists, moving the view's camera.
	 */
	@Override
	protected final void feed(long time){
		((ChaseView) widget).updateCamera();
	}

	/** The view renders the current aircraft from its creation on. */
	@Override
	public final void update(long time, long period){
		// True if no widget existed before the base update, so the view is bound and enabled only
		// on the update that creates it.
		boolean created = widget == null;
		super.update(time, period);
		if(created && widget != null){
			((ChaseView) widget).setScene(aircraft);
			((ChaseView) widget).enableView();
		}
	}

	/**
	 * Disables the view and drops its aircraft before the base class takes the widget out of the
	 * scene.
	 */
	@Override
	protected final void removeWidget(){
		((ChaseView) widget).disableView();
		((ChaseView) widget).setScene(null);
		super.removeWidget();
	}

	@Override
	public final void onSceneChanged(Helicopter2 current){
		super.onSceneChanged(current);
		if(widget != null){
			((ChaseView) widget).setScene(current);
		}
	}
}
