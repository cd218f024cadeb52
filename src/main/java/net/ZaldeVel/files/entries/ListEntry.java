package net.ZaldeVel.files.entries;

/**
 * An entry of a file list, sorted by name (menu/NameComparator).
 */
public abstract class ListEntry
{
  protected String name;

  public String getName()
  {
    return this.name;
  }
}
