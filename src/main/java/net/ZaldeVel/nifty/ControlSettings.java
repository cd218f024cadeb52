/*
 * Plain mutable holder for a control's flags, its label and its owning popup menu.
 */
package net.ZaldeVel.nifty;

public final class ControlSettings {
	
	public boolean focusable;
	public boolean visible;
	public boolean enabled;
	public boolean inverted;
	
	public String label;
	
	public PopupMenu owner;
	
}
