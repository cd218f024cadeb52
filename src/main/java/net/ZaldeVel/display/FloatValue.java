package net.ZaldeVel.display;

/**
 * Callback interface for graphical elements holding a floating point value.
 */
public interface FloatValue {
	/**
	 * Set the value in the graphical element. E.g. set a slider position.
	 * @param value New value for the floating point setting.
	 */
	void setValue(final float value);
	
	/**
	 * Get the scaled value in the graphical element. E.g. read slider setting.
	 * The range of the value can be arbitrarily scaled.
	 * @return Scaled floating point value.
	 */
	float getValue();
}
