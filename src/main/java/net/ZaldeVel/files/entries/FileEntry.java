package net.ZaldeVel.files.entries;

import java.io.File;

import net.ZaldeVel.settings.ConfigStore;

/**
 * One content file found by menu/FileBrowser. The name is the file name without extension, the
 * category is the folder it was found in. The version ("major.minor.patch") and the three scene flags
 * are read from the file's Version, Line, Compatible and HD tags; missing tags give 0-0-0 and false.
 */
public class FileEntry extends ListEntry
{
  private final String path;
  private final String category;
  private int major, minor, patch;
  private final boolean[] flags = new boolean[3];

  public FileEntry(String path)
  {
    this(path, "");
  }

  public FileEntry(String path, String category)
  {
    this.path = path;
    this.category = category;
    String fileName = new File(path).getName();
    int dot = fileName.lastIndexOf('.');
    this.name = (dot > 0) ? fileName.substring(0, dot) : fileName;
    readHeader();
  }

  private void readHeader()
  {
    ConfigStore file = new ConfigStore(this.path);
    int[] version = file.readIntArray("Version", ".-");
    if (version != null)
    {
      this.major = version.length > 0 ? version[0] : 0;
      this.minor = version.length > 1 ? version[1] : 0;
      this.patch = version.length > 2 ? version[2] : 0;
    }
    this.flags[0] = file.readBoolean("Line", false);
    this.flags[1] = file.readBoolean("Compatible", false);
    this.flags[2] = file.readBoolean("HD", false);
  }

  public String getPath()
  {
    return this.path;
  }

  public String getCategory()
  {
    return this.category;
  }

  public int getMajor()
  {
    return this.major;
  }

  public int getMinor()
  {
    return this.minor;
  }

  public int getPatch()
  {
    return this.patch;
  }

  public boolean[] getFlags()
  {
    return this.flags;
  }
}
