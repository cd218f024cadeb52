package net.ZaldeVel.selection.filter;

import java.util.Vector;

import net.ZaldeVel.files.entries.FileEntry;
import net.ZaldeVel.menu.MenuModel;

/**
 * Chooses the load popup's rows from a file browser's entries: by type ("All types" lets every
 * type pass) and, when enabled, only the favourites of the category's MenuModel.
 */
public abstract class EntryFilter
{
  private static final String ALL_TYPES = "All types";

  protected final MenuModel model;
  private String type = ALL_TYPES;
  private boolean enabled;

  protected EntryFilter(MenuModel model)
  {
    this.model = model;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public SelectionEntry[] filter(Vector entries)
  {
    Vector result = new Vector();
    for (int i = 0; i < entries.size(); i++)
    {
      FileEntry entry = (FileEntry)entries.get(i);
      if (this.type != null && !ALL_TYPES.equals(this.type) && !this.type.equalsIgnoreCase(entry.getCategory()))
        continue;
      if (this.enabled && this.model != null && !this.model.isFavorite(entry.getName()))
        continue;
      SelectionEntry selectionEntry = new SelectionEntry(entry);
      if (accept(selectionEntry))
        result.add(selectionEntry);
    }
    return (SelectionEntry[])result.toArray(new SelectionEntry[result.size()]);
  }

  protected abstract boolean accept(SelectionEntry entry);
}
