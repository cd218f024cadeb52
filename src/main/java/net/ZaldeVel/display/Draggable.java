package net.ZaldeVel.display;

/**
 * Draggable object.
 */
public interface Draggable {
	/**
	 * Get x position of the draggable object lower left corner in pixels.
	 * @return X position of origin in pixels.
	 */
	float getX();
	
	/**
	 * Get y position of the draggable object lower left corner in pixels.
	 * @return Y position of origin in pixels.
	 */
	float getY();
	
	/**
	 * Get logical width of the areas which detect dragging. A
	 * resize area might be a part of it.
	 * @return Draggable object width in pixels (screen coordinates).
	 */
	float getWidth2();
	
	/**
	 * Get logical height of the areas which detect dragging. A
	 * resize area might be a part of it.
	 * @return Draggable object height in pixels (screen coordinates).
	 */
	float getHeight2();
	
	/**
	 * Shift the object relative to its origin.
	 * @param x X delta in pixels (screen coordinates).
	 * @param y Y delta in pixels (screen coordinates).
	 */
	void moveBy(float x, float y);
	
	/**
	 * Set position of the draggable object lower left corner.
	 * @param x X position in pixels (screen coordinates).
	 * @param y Y position in pixels (screen coordinates).
	 */
	void setPosition(float x, float y);
	
	/**
	 * Set highlighted display for this draggable object. This might
	 * for example change the graphical Material used. Currently,
	 * we use to display mouse over as gray material.
	 * @param value True if object is highlighted.
	 */
	void setHighlighted(boolean value);
}
