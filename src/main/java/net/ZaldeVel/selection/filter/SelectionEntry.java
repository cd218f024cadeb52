package net.ZaldeVel.selection.filter;

import java.io.File;

import net.ZaldeVel.files.entries.FileEntry;
import net.ZaldeVel.settings.ConfigStore;

/**
 * One row of the load popup: a content file with the details its description tags give (Author,
 * WWW, Comment, CrashObjects, Filter0..2). The preview is the preview.jpg beside the file.
 */
public class SelectionEntry
{
  public final String path;
  private final String name;
  private final String type;
  private final String version;
  private final boolean[] detailLevels;
  private final ConfigStore file;

  public SelectionEntry(FileEntry entry)
  {
    this.path = entry.getPath();
    this.name = entry.getName();
    this.type = entry.getCategory();
    this.version = entry.getMajor() + "." + entry.getMinor() + "." + entry.getPatch();
    this.detailLevels = entry.getFlags();
    this.file = new ConfigStore(this.path);
  }

  public String getName()
  {
    return this.name;
  }

  public String getType()
  {
    return this.type;
  }

  public String getVersion()
  {
    return this.version;
  }

  public String getUrl()
  {
    return this.file.readString("WWW", false, "");
  }

  public String getDescription()
  {
    return this.file.readString("Comment", false, "");
  }

  public String getAuthor()
  {
    return this.file.readString("Author", false, "");
  }

  public boolean hasCrashObjects()
  {
    return this.file.readBoolean("CrashObjects", false);
  }

  /** Low, normal and high detail available. */
  public boolean[] getDetailLevels()
  {
    return this.detailLevels;
  }

  public String getPreviewPath()
  {
    return new File(this.path).getParent().replace("\\", "/") + "/preview.jpg";
  }

  /** The entry's class in filter row row (0 when the file does not say). */
  public int getFilterValue(int row)
  {
    return this.file.readInt("Filter" + row, false, 0);
  }
}
