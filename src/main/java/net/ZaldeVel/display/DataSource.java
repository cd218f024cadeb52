package net.ZaldeVel.display;

/**
 * Receives the relative position of a widget.
 * 
 * Note: horizontal ratio is from left to right,
 * vertical is from bottom to top.
 * 
 */
public interface DataSource {
  /**
   * StatsPanel passes 0 here when it is at least as large as the screen.
   */
  void setHorizontalRatio(float ratio);

  void setVerticalRatio(float ratio);
  
  float getOffsetX();

  float getOffsetY();
}
