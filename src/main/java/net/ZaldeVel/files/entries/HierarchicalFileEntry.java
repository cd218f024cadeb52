package net.ZaldeVel.files.entries;

import java.io.File;

/**
 * A file that sits in a folder of its own ("Bell/Bell1.xml"): it is listed under its folder's name,
 * so the variants of one model merge into one entry.
 */
public class HierarchicalFileEntry extends FileEntry
{
  public HierarchicalFileEntry(String path, String category)
  {
    super(path, category);
    this.name = new File(path).getParentFile().getName();
  }
}
