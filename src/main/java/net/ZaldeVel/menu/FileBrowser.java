/*
 * Scans a directory tree for files with a given extension and keeps the accepted ones as FileEntry
 * objects, sorted with NameComparator, along with their distinct categories. getFilteredEntries
 * folds entries that share a name, and unless nameOnly also a category, into one list item that
 * keeps the newest version. It caches that list until refreshEntries rescans. nameOnly builds
 * SceneType items; otherwise it builds ModelEntry items.
 */
package net.ZaldeVel.menu;

import java.io.File;
import java.util.Collections;
import java.util.Vector;

import net.ZaldeVel.catalog.ListItem;
import net.ZaldeVel.catalog.ModelEntry;
import net.ZaldeVel.catalog.SceneType;
import net.ZaldeVel.files.entries.FileEntry;
import net.ZaldeVel.files.entries.HierarchicalFileEntry;

public final class FileBrowser
{
  /**
   * Raw Vector of FileEntry. scanDirectory only appends to it, so refreshEntries clears it before
   * rescanning.
   */
  private Vector entries = new Vector();
  /**
   * Lazily built cache of ListItem objects; null means it must be rebuilt on the next
   * getFilteredEntries call.
   */
  private Vector filteredEntries = null;
  /**
   * Slot 0 is always "All types", followed by each distinct non-empty category in sorted-entry
   * order.
   */
  private String[] categories = { "All types" };
  private boolean nameOnly;
  private boolean hierarchical;
  private String path;
  private String extension;

  public FileBrowser(String path, String extension, boolean hierarchical, boolean nameOnly)
  {
    this.path = path;
    this.hierarchical = hierarchical;
    this.nameOnly = nameOnly;
    this.extension = extension;
    scanDirectory(new File(this.path));
  }

  public final String getPath()
  {
    return this.path;
  }

  public final void refreshEntries()
  {
    this.entries.clear();
    scanDirectory(new File(this.path));
    // Drops the cached list so the next getFilteredEntries call rebuilds it from the fresh scan.
    this.filteredEntries = null;
  }

  public final Vector getEntries()
  {
    return this.entries;
  }

  public final Vector getFilteredEntries()
  {
    if (this.filteredEntries == null)
    {
      this.filteredEntries = new Vector();
      for (int i = 0; i < this.entries.size(); i++)
      {
        FileEntry entry = (FileEntry)this.entries.get(i);
        // With nameOnly the category is ignored: "Heli" found in folders A and B yields one
        // SceneType, and its type ends up as the category of the last entry processed.
        ListItem item = findEntry(entry.getName(), entry.getCategory());
        if (item != null)
        {
          item.updateIfNewer(entry.getMajor(), entry.getMinor(), entry.getPatch());
          if (this.nameOnly)
            ((SceneType)item).setType(entry.getCategory());
        }
        else if (this.nameOnly)
        {
          SceneType sceneType = new SceneType();
          sceneType.setVersion(entry.getMajor(), entry.getMinor(), entry.getPatch());
          sceneType.setFlags(entry.getFlags());
          sceneType.setType(entry.getCategory());
          sceneType.name = entry.getName();
          sceneType.setSelected(false);
          this.filteredEntries.add(sceneType);
        }
        else
        {
          ModelEntry modelEntry = new ModelEntry();
          modelEntry.setVersion(entry.getMajor(), entry.getMinor(), entry.getPatch());
          modelEntry.category = entry.getCategory();
          modelEntry.name = entry.getName();
          modelEntry.setSelected(false);
          this.filteredEntries.add(modelEntry);
        }
      }
    }
    // sortEntries only clears the selection flag on every item, and it runs on every call,
    // including when the cached list is reused.
    sortEntries();
    return this.filteredEntries;
  }

  public final String[] getCategories()
  {
    return this.categories;
  }

  /**
   * Recursive. Each nested call also re-sorts the entries and rebuilds categories, so the values
   * left by the outermost call are the ones that count.
   */
  private void scanDirectory(File file)
  {
    File[] files;
    // listFiles returns null for a non-directory or on an I/O error; the loop is then skipped, but
    // sorting and category building still run.
    if ((files = file.listFiles()) != null)
    {
      for (int i = 0; i < files.length; i++)
      {
        File child;
        if ((child = files[i]) != null)
        {
          if (child.isDirectory()){
            scanDirectory(child);
          }else if (child.getName().endsWith(this.extension))
          {
            // Backslashes become "/" so the indexOf("/") checks below work on every platform.
            String fullPath = child.getPath().replace("\\", "/");
            String relativePath;
            String folder;
            // relativePath is whatever follows this.path. With path "Models/" and file
            // "Models/Cat/Cat_a.x", relativePath is "Cat/Cat_a.x", folder is "Cat" and rest is
            // "Cat_a.x".
            if ((relativePath = fullPath.substring(this.path.length())).indexOf("/") >= 0)
            {
              int j = relativePath.indexOf("/");
              String rest = relativePath.substring(j + 1);
              folder = relativePath.substring(0, j);
              boolean accepted = false;
              
              // accept files whose name starts with the name of their folder
              if ((j = rest.indexOf("/")) == -1 && rest.startsWith(folder))
              {
                folder = "";
                accepted = true;
              }
              else if (j >= 0 && rest.substring(j + 1).startsWith(rest.substring(0, j)))
                accepted = true;
              
              if (accepted)
              {
                FileEntry entry;
                if (this.hierarchical)
                  entry = new HierarchicalFileEntry(fullPath, folder);
                else
                  entry = new FileEntry(fullPath, folder);
                this.entries.add(entry);
              }
            }
            else if (this.path.endsWith("Curves/"))
            {
              FileEntry entry = new FileEntry(fullPath);
              this.entries.add(entry);
            }
          }
        }
      }
    }
    Collections.sort(this.entries, new NameComparator(this));
    Vector types;
    (types = new Vector()).add("All types");
    for (int i = 0; i < this.entries.size(); i++)
    {
      String category;
      // Null or empty categories are skipped, and contains keeps each category once, at its first
      // position.
      if (((category = ((FileEntry)this.entries.get(i)).getCategory()) != null) && (category.length() > 0) && (!types.contains(category)))
        types.add(category);
    }
    int count = types.size();
    this.categories = new String[count];
    for (int i = 0; i < count; i++)
      this.categories[i] = ((String)types.elementAt(i));
  }

  /**
   * Linear, case-insensitive search that returns the first match, so building the list costs O(n²)
   * in the entry count.
   */
  private ListItem findEntry(String name, String category)
  {
    for (int i = 0; i < this.filteredEntries.size(); i++)
    {
      if (name.equalsIgnoreCase(((ListItem)this.filteredEntries.get(i)).getName())){
          if (this.nameOnly)
            return (ListItem)this.filteredEntries.get(i); 
          if (category.equalsIgnoreCase(((ListItem)this.filteredEntries.get(i)).getCategory())){
            return (ListItem)this.filteredEntries.get(i);
          }
      }
    }
   return null;
  }

  private void sortEntries()
  {
    for (int i = 0; i < this.filteredEntries.size(); i++)
      ((ListItem)this.filteredEntries.get(i)).setSelected(false);
  }
}
