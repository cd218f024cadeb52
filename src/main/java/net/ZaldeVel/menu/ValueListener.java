/*
 * Callback for a choice in a value submenu; TextureMenu uses index for the shape and value for the
 * chosen entry.
 */
package net.ZaldeVel.menu;

public abstract interface ValueListener
{
  public abstract void onValueSelected(int index, int value);
}
