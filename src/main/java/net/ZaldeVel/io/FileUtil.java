package net.ZaldeVel.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers.
 */
public final class FileUtil
{
	private FileUtil()
	{
	}

	/**
	 * Copies the file source to target, replacing a target that exists. Returns false when the
	 * copy fails, e.g. when source is missing or target cannot be written.
	 */
	public static boolean copy(String source, String target)
	{
		try
		{
			Files.copy(new File(source).toPath(), new File(target).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}
}
