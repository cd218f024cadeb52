package net.ZaldeVel.catalog;

/**
 * One entry of the remote catalog: its path in the index ("category/name" or "name"), the last
 * path segment as file name, the version read from its description and, for airports, which
 * texture resolutions the package offers.
 */
public final class ModelInfo {
  public String path;
  public String fileName;
  public int major, minor, patch;
  public boolean res1024, res2048, res4096;
}
