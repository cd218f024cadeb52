/*
 * Callback interface that receives the new boolean value each time it changes.
 */
package net.ZaldeVel.nifty;

public abstract interface BooleanListener {
	public abstract void onChanged(boolean paramBoolean);
}
