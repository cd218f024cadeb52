package net.ZaldeVel.editor;

import java.io.File;
import java.util.Arrays;

/**
 * Finds the XML file the editor opens for a helicopter, scene or object folder.
 */
public final class EditorFiles
{
	private EditorFiles()
	{
	}

	public static String findHelicopterFile(String folder)
	{
		return findXmlFile(folder);
	}

	public static String findSceneFile(String folder)
	{
		return findXmlFile(folder);
	}

	public static String findObjectFile(String folder)
	{
		return findXmlFile(folder);
	}

	/**
	 * The file named after the folder, e.g. "Logo600/Logo600.xml", else the first XML file by
	 * name. Returns null when the folder holds no XML file.
	 */
	private static String findXmlFile(String folder)
	{
		if (folder == null)
		{
			return null;
		}
		File dir = new File(folder);
		File named = new File(dir, dir.getName() + ".xml");
		if (named.isFile())
		{
			return named.getPath().replace('\\', '/');
		}
		File[] files = dir.listFiles();
		if (files == null)
		{
			return null;
		}
		Arrays.sort(files);
		for (int i = 0; i < files.length; i++)
		{
			if (files[i].isFile() && files[i].getName().toLowerCase().endsWith(".xml"))
			{
				return files[i].getPath().replace('\\', '/');
			}
		}
		return null;
	}
}
