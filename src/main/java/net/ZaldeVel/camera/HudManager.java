package net.ZaldeVel.camera;

import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.HelicopterAddedEvent;
import net.ZaldeVel.display.DataSource;
import net.ZaldeVel.display.DragController;
import net.ZaldeVel.display.ScalableWidget;
import net.ZaldeVel.engine.UpdateListener;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.menu.ViewSettingsScreen;

/**
 * Shared part of the HUD managers that own one widget each (sticks, detail view, stall, slip,
 * side slip, keyboard list, status line). Works like EngineController: the widget is created on
 * the update after a start request and removed on the update after a stop request.
 */
public abstract class HudManager extends Action implements UpdateListener, DataSource{
	protected ScalableWidget widget = null;
	protected Helicopter2 aircraft;
	protected MainApp context;
	protected ViewSettingsScreen listener = null;
	private int startDelay = 0;
	private boolean stopRequested = false;
	private int fadeDelay = 0;
	private float level;
	private float targetLevel;

	/** Creates the widget of this manager. */
	protected abstract ScalableWidget createWidget();

	/** Passes the aircraft's current values to the widget. */
	protected abstract void feed(long time);

	/** Ticks or clears the matching view menu entry. */
	protected abstract void setShown(ViewSettingsScreen vss, boolean shown);

	/** The context must be set before update creates the widget. x and y are the offsets. */
	public final void init(MainApp context, float x, float y){
		this.context = context;
		level = x; targetLevel = y;
	}

	public final void setMenu(ViewSettingsScreen vss){
		this.listener = vss;
	}

	final void requestStart(int delay){
		startDelay = delay;
		stopRequested = false;
	}

	final void requestHide(){
		stopRequested = true;
	}

	@Override
	public void update(long time, long period){
		if(startDelay > 0){
			--startDelay;
			if(startDelay == 0){
				if(widget == null){
					widget = createWidget();
					context.getEngine().addSceneObject(new HelicopterAddedEvent(widget.getRoot(), context.getEngine().getGuiNode()));
					fadeDelay = 5;
				}
				if(listener != null){
					setShown(listener, true);
				}
			}
		}

		if(fadeDelay > 0){
			--fadeDelay;
			if(fadeDelay == 0 && widget != null){
				widget.setOpacity(1f);
			}
		}

		if(stopRequested){
			if(widget != null){
				removeWidget();
				widget = null;
				stopRequested = false;
				if(listener != null){
					setShown(listener, false);
				}
			}
		}

		if(widget != null){
			feed(time);
			widget.update(time, period);
		}
	}

	/** Takes the widget out of the scene and the drag handling. */
	protected void removeWidget(){
		context.getEngine().removeSceneObject(new HelicopterAddedEvent(widget.getRoot(), null));
		DragController.getInstance().unregister(widget);
	}

	/** Lays the widget out again for the new screen size on its next update. */
	@Override
	public final void onResize(){
		if(widget != null){
			widget.setOpacity(1f);
		}
	}

	@Override
	public void onSceneChanged(Helicopter2 current){
		this.aircraft = current;
	}

	public final boolean isShown(){
		return widget != null;
	}

	public final float getX(){
		return level;
	}

	public final float getY(){
		return targetLevel;
	}

	@Override
	public final void setHorizontalRatio(float hRatio){
		this.level = hRatio;
	}

	@Override
	public final void setVerticalRatio(float vRatio){
		this.targetLevel = vRatio;
	}

	@Override
	public final float getOffsetX(){
		return level;
	}

	@Override
	public final float getOffsetY(){
		return targetLevel;
	}
}
