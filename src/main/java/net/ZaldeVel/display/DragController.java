package net.ZaldeVel.display;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Controller for dragging draggable objects on the screen. It tracks which registered widget
 * the mouse hovers over and highlights it. When the mouse gets pressed over the hovered widget,
 * the widget follows the mouse until release.
 * 
 * Usage: register->press->drag->release->unregister.
 * 
 * For widgets registered with resize enabled, a press into the lower right corner area
 * (50 pixels) moves the widget incrementally via moveBy instead of repositioning it.
 */
public final class DragController {
	/**
	 * Widget the dragcontroller is currently looking at.
	 */
	private Draggable hoverWidget = null;		
	
	/**
	 * Widget that is actively dragged. If the press is in the lower right corner area 
	 * (50 pixels) of a widget with resize enabled, the widget gets changed via moveBy,
	 * otherwise it gets repositioned.
	 */
	private Draggable activeWidget = null;
	
	/**
	 * Store the first mouse press X position on the scene.
	 */
	private float pressX;
	
	/**
	 * Store the first mouse press Y position on the scene.
	 */
	private float pressY;
	
	/**
	 * Store the first widget X position.
	 */
	private float widgetX;
	
	/**
	 * Store the first widget Y position.
	 */
	private float widgetY;	

	/**
	 * Store information if the hovered widget has resize mode enabled.
	 */
	private boolean resizeOnEdge;

	/**
	 * True, if the active widget gets changed incrementally via moveBy. False, if it gets
	 * repositioned relative to the press position.
	 */
	private boolean thresholdDrag = false;

	/**
	 * Singleton instance of the DragController.
	 */
	private static DragController instance = null;

	/**
	 * Return singleton instance or create/return it if it doesn't exist.
	 * @return Singleton instance of the DragController.
	 */
	public static DragController getInstance() {
		// Created lazily on the first call.
		if (instance == null) {
			instance = new DragController();			
		}
		return instance;
	}

	/**
	 * List of registered draggable objects.
	 */
	private HashMap registry = new HashMap();
	
	/**
	 * Private constructor so the DragController cannot be constructed explicitly.
	 */
	private DragController() {		
	}
	
	/**
	 * Register given Draggable for this drag controller.
	 * We only register it, if it is not already in the map.
	 * @param widget Widget which should be registered and draggable.
	 * @param resize True: enable the corner area for incremental changes.
	 */
	public final void register(final Draggable widget, final boolean resize) {
		// Keys are widgets, values their Boolean resize flag. Registering again does not change
		// the first flag.
		if (!registry.keySet().contains(widget)) {
			registry.put(widget, resize);
		}
	}
	
	/**
	 * Unregister given Draggable from this drag controller.
	 * @param widget Widget which should be unregistered.
	 */
	public final void unregister(final Draggable widget) {
		if (registry.keySet().contains(widget)) {
			registry.remove(widget);
		}
	}
	
	/**
	 * Begin dragging this widget. The DragController will handle mouse motion and
	 * release for given widget.
	 * @param widget Widget to start dragging.
	 */
	public final void beginDrag(Draggable widget) {
		// Ignored while another drag is active. pressX = -1 makes the first drag call only record
		// the mouse start point. Later calls move the widget incrementally.
		if (activeWidget != null) {
			return;
		}
		this.activeWidget = widget;
		this.thresholdDrag = true;
		pressX = -1;
		pressY = -1;
		widgetX = widget.getX();
		widgetY = widget.getY();
	}	
	
	/**
	 * End current drag action.
	 */
	public final void endDrag() {
		activeWidget = null;
	}
		
	/**
	 * Try to press on the current hover widget. When the mouse button gets pressed,
	 * a drag gets started, depending on where on the rectangle the user presses.
	 * @param x X position of the mouse in pixels. (x, y) == (0, 0) is at the bottom left,
	 *     so +x is to the right and +y is to the top, corresponding to OpenGL coordinates.
	 * @param y Y position of the mouse in pixels.
	 * @return True, if we hovered over a draggable rectangle. False, if not pressable.
	 */
	public final boolean press(float x, float y) {
		// press only works after drag has set a hover widget.
		if (hoverWidget == null) {
			return false;
		}
		
		//corner area is only used if resizing is enabled for the widget
		if (resizeOnEdge) {											
			// Corner zone is the 50 px strip inside the right edge and above the bottom edge (y
			// grows upward). Example: x = 100, width 250 gives x in (300, 350).
			float borderSize = 50f;
			
			//clicked on right edge region
			boolean rightRegion = (x > hoverWidget.getX() + hoverWidget.getWidth2() - borderSize) && 
			    (x < hoverWidget.getX() + hoverWidget.getWidth2());
			
			//clicked on bottom edge region
			boolean topRegion = (y > hoverWidget.getY()) && 
			    (y < hoverWidget.getY() + borderSize);
			
			//pressed on the lower right corner
			if (rightRegion && topRegion) {
				activeWidget = hoverWidget;
				thresholdDrag = true;
				pressX = x;
				pressY = y;
				widgetX = hoverWidget.getX();
				widgetY = hoverWidget.getY();
				// Hover is cleared, but the highlight stays until release clears it.
				hoverWidget = null;
				return true;
			}
		}		
		
		//if we pressed on the graphics object, we want to move
		if (containsPoint(hoverWidget, x, y)) {
			// Body press keeps the grab point under the cursor by storing press and widget origin.
			activeWidget = hoverWidget;
			thresholdDrag = false;
			pressX = x;
			pressY = y;
			widgetX = hoverWidget.getX();
			widgetY = hoverWidget.getY();				
			hoverWidget = null;
			return true;
		}
		
		return false;
	}

	/**
	 * Mouse was released. Apply the last drag position and end the drag of the active widget.
	 * @param x X position of the mouse in pixels. (x, y) == (0, 0) is at the bottom left,
	 *     so +x is to the right and +y is to the top, corresponding to OpenGL coordinates.
	 * @param y Y position of the mouse in pixels.
	 */
	public final void release(float x, float y) {
		if (activeWidget != null) {
			// Applies the final mouse position before the drag ends.
			drag(x, y);
			
			activeWidget.setHighlighted(false);
			
			activeWidget = null;				
		}
	}
	
	/**
	 * A mouse drag event occurred. If a widget is actively dragged, it gets updated.
	 * Otherwise, the hovered widget gets determined and highlighted.
	 * @param x X position of the mouse in pixels. (x, y) == (0, 0) is at the bottom left,
	 *     so +x is to the right and +y is to the top, corresponding to OpenGL coordinates.
	 * @param y Y position of the mouse in pixels.
	 * @return True, if the active widget was changed. False, if not.	 
	 */
	public final boolean drag(float x, float y) {
		float dx;
		float dy;
		float len;
		
		if (activeWidget != null) {
			if (!thresholdDrag) {
				// Example: widget at 100, pressed at 150, mouse now at 170 gives a new x of 120.
				activeWidget.setPosition(widgetX + (x - pressX), widgetY + (y - pressY));
				return true;
			}
			
			// Negative pressX marks a drag started by beginDrag with no start point yet.
			if (pressX < 0) {
				pressX = x;
				pressY = y;
				return false;
			}
			
			dx = x - pressX;
			dy = y - pressY;
			// Squared distance. Moves under 1 px are not applied but are kept, since pressX/pressY
			// only advance after a move is applied.
			len = dx * dx + dy * dy;
			if (len > 1) {
				pressX = x;
				pressY = y;
				
				//y delta is inverted for moveBy
				activeWidget.moveBy(dx, -dy);
				return true;
			}

		} else if (hoverWidget == null) {
			//we don't have an active drag, check, if we can start a new drag
			Draggable tl;
			
			// HashMap iteration order is not defined, so with overlapping widgets the chosen one
			// is arbitrary.
			Iterator it = registry.keySet().iterator();					
			while (it.hasNext()) {
				tl = (Draggable)it.next();
				if (containsPoint(tl, x, y)) {
					hoverWidget = tl;
					hoverWidget.setHighlighted(true);
					resizeOnEdge = ((Boolean)registry.get(hoverWidget)).booleanValue();					
					return false;					
				}
			}			
		} else {
			// Leaving the hovered widget only clears it. A neighbouring widget is picked up on the
			// next call.
			if (!containsPoint(hoverWidget, x, y)) {
				hoverWidget.setHighlighted(false);
				hoverWidget = null;
			}
		}		
		return false;
	}

	/**
	 * Check if Draggable object contains given point.
	 * @param dropPlace Draggable to check.
	 * @param x X position of the mouse in pixels. (x, y) == (0, 0) is at the bottom left,
	 *     so +x is to the right and +y is to the top, corresponding to OpenGL coordinates.
	 * @param y Y position of the mouse in pixels.
	 * @return True, if dropPlace hotspot contains the given point, false if not.
	 */
	private static boolean containsPoint(Draggable dropPlace, float x, float y) {
		// Bounds are strict, so points exactly on an edge are outside.
		if (x <= dropPlace.getX()) {
			return false;
		}
		if (x >= dropPlace.getX() + dropPlace.getWidth2()) {
			return false;
		}
		if (y <= dropPlace.getY()) {
			return false;
		}
		if (y >= dropPlace.getY() + dropPlace.getHeight2()) {
			return false;
		}
		return true;
	}

	/**
	 * Reset state to no active drag and no hoverWidget. Removes the highlighting
	 * of both widgets.
	 */
	public final void reset() {
		if (activeWidget != null) {
			activeWidget.setHighlighted(false);
			activeWidget = null;
		}
		if (hoverWidget != null) {
			hoverWidget.setHighlighted(false);
			hoverWidget = null;
		}
	}
}
