/*
 * Common view of a local catalog item: name, category, path, selection flag and a
 * major-minor-patch version.
 */
package net.ZaldeVel.catalog;

public interface ListItem {
  String getName();
  String getCategory();
  String getFullPath();
  public void setSelected(boolean selected);
  public boolean isSelected();
  int getMajor();
  int getMinor();
  int getPatch();
  public void updateIfNewer(int major, int minor, int patch);
}
