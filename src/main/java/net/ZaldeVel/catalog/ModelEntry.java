/*
 * Local catalog item with a category. The remaining ListItem methods come from VersionInfo, and
 * the full path is category/name.
 */
package net.ZaldeVel.catalog;

public final class ModelEntry extends VersionInfo implements ListItem {
  public String category;
  
  public ModelEntry() {
    super();
  }

  @Override
  public final String getFullPath() {
    return (category + "/" + name);
  }
  
  public final String getCategory() {
    return category;
  }
}
