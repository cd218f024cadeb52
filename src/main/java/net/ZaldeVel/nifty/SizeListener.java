/*
 * Callback that receives a resize as the old width and height followed by the new ones.
 */
package net.ZaldeVel.nifty;

public interface SizeListener {
  void newSize(int oldWidth, int oldHeight, int width, int height);
}
