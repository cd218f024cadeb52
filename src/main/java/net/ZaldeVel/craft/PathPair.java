/*
 * Holds a path and a name. toKey joins them with a comma, and toString returns the text after the
 * last slash, or the whole path when it contains none.
 */
package net.ZaldeVel.craft;

public final class PathPair
{
	private String path;
	private String name;	
	
	public PathPair(String path, String name)
	{
		this.path = path;
		this.name = name;
	}
	
	public final String getPath()
	{
		return path;
	}
	
	public final String getName()
	{
		return name;
	}
	
	public final String toKey()
	{
		return path + "," + name;
	}
	
	@Override
	public final String toString()
	{
		return path.substring(path.lastIndexOf("/") + 1);
	}

	public final void setPath(String path)
	{
		this.path = path;
	}
}
