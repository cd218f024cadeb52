/*
 * Holds an item's name, a major-minor-patch version and a selection flag.
 */
package net.ZaldeVel.catalog;

public class VersionInfo {
  public String name;
  private int major, minor, patch;
  private boolean selected;
  
  public VersionInfo() {
    major = 0;
    minor = 0;
    patch = 0;
  }

  public final String getName() {
    return name;
  }
  
  public final void setSelected(boolean selected) {
    this.selected = selected;
  }
  
  public final boolean isSelected() {
    return selected;
  }
  
  public final int getMajor() {
    return major;
  }
  
  public final int getMinor() {
    return minor;
  }
  
  public final int getPatch() {
    return patch;
  }
  
  public final void setVersion(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }
  
  /**
   * Keeps the larger of the stored and given versions, comparing major first, then minor, then
   * patch. Stored 1-2-3 given 2-0-0 becomes 2-0-0; stored 1-5-0 given 1-4-9 is unchanged. After a
   * setVersion, the later checks find equal parts and change nothing more.
   */
  public final void updateIfNewer(int major, int minor, int patch) {
    if (this.major > major) {
      return;
    } else if (major > this.major) {
      setVersion(major, minor, patch);
    }
    if (this.minor > minor) {
      return;
    } else if (minor > this.minor) {
      setVersion(major, minor, patch);
    }
    if (this.patch > patch) {
      return;
    } else if (patch > this.patch) {
      setVersion(major, minor, patch);
    }
  }
}
