/*
 * Installs a package by fetching one zip from a server folder chosen by mode and unpacking it
 * under a local folder also chosen by mode. update first renames the existing package to a _back
 * copy and then extracts the zip. If extraction fails it puts the backup back; if it succeeds it
 * deletes the backup. In mode 1 a package spans four sibling folders that are backed up, restored
 * and cleaned together, and an optional HD zip is unpacked on top. Messages go to the optional
 * listener, and failures also go to the console log.
 */
package net.ZaldeVel.catalog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.settings.ApplicationSettings;
import net.ZaldeVel.util.ResourcePaths;

public final class PackageInstaller {
	private String installDir;
	private String baseUrl;
	private LogListener progress;
	/**
	 * Values 1 to 4 select the other kinds of package. Zero and any other value keep the mode 0
	 * paths and the single-folder handling.
	 */
	private int mode = 0;
	/**
	 * One copy buffer is shared by every instance, and extractEntry reads entry data through it.
	 */
	public static final byte[] buffer = new byte[65535];
	
	public PackageInstaller (LogListener l, int m)
	{
		super();
		mode = m;
		progress = l;
		installDir = ResourcePaths.getModelsPath() + "/helicopter/";
		// The default install folder ends in a slash, so the destination can be joined to it
		// directly.
		if(mode == 1) installDir = ResourcePaths.getEnvironmentsPath();
		else if(mode == 2) installDir = ResourcePaths.getScenesPath();
		else if(mode == 3) installDir = ResourcePaths.getUtilsPath();
		else if(mode == 4) installDir = ResourcePaths.getFlightsPath();
		
		if (progress != null) progress.log("Set path to " + installDir, false);
		String host = ApplicationSettings.getInstance().getDownloadUrl("http://www.rotorsim.example");
		baseUrl = host + "/models5/";
		if(mode == 1) baseUrl = host + "/airports5/";
		else if(mode == 2) baseUrl = host + "/scenes/";
		else if(mode == 3) baseUrl = host + "/utils/";
		else if(mode == 4) baseUrl = host + "/flights/";
	}
	
	
	// in mode 1 a package is spread over several sub directories
	private void restoreBackups(String destination)
	{
		if(mode != 1) restoreBackup(destination);
		else
		{
			restoreBackup("SkyBox/" + destination);
			restoreBackup("SkyBox1024/" + destination);
			restoreBackup("SkyBoxHD/" + destination);
			restoreBackup("Scene3D/" + destination);
		}
	}
	
	private void restoreBackup(String destination)
	{
		File f = new File(installDir + "/" + destination);
		File f1 = new File(installDir + "/" + destination + "_back");
		if(f1.exists())
		{
			// The partly extracted package is removed first so the backup can be renamed into its
			// place.
			if(f.exists()) deleteRecursive(f);
			f1.renameTo(new File(installDir + "/" + destination));
		}
	}
	
	private void deleteRecursive(File f)
	{
		if(f.exists())
		{
			if(progress != null) progress.log("Deleting " + f.getAbsolutePath(), false);
			if (f.isDirectory())
			{
				// Children go first because File.delete removes only empty directories.
				for (File c : f.listFiles()) deleteRecursive(c);
			}
			f.delete();
		}
	}
	
	private boolean deleteBackups(String destination)
	{
		// A backup that does not exist is simply skipped, because deleteRecursive checks exists
		// first.
		try
		{
			if(mode != 1) deleteRecursive(new File(installDir + destination + "_back"));
			else
			{
				deleteRecursive(new File(installDir + "SkyBox/" + destination + "_back"));
				deleteRecursive(new File(installDir + "SkyBox1024/" + destination + "_back"));
				deleteRecursive(new File(installDir + "SkyBoxHD/" + destination + "_back"));
				deleteRecursive(new File(installDir + "Scene3D/" + destination + "_back"));
			}
		}
		catch(Exception e2)
		{
			ConsoleLog.getInstance().addLine("Problems when deleting backup " + destination);
			if(progress != null) progress.log("Problems when deleting backup " + destination, true);
			return false;
		}
		return true;
	}
	
	public final boolean update (String destination, boolean downloadHd)
	{
		boolean retval = true;
		if(progress != null) progress.log("Start Updating " + destination, false);

		// Clears a stale _back left by an earlier run so the renames below do not collide with it.
		// Its result is not checked.
		deleteBackups(destination);
		
		if(mode != 1)
		{
			File f = new File(installDir + "/" + destination);
			if(f.exists())
			{
				if (progress != null) progress.log("Making Backup " + f.getAbsolutePath() + "_back", false);
				retval = f.renameTo(new File(f.getAbsolutePath() + "_back"));
			}
		}
		else
		{
			File f = new File(installDir + "SkyBox/" + destination);
			if(f.exists())
			{
				if (progress != null) progress.log("Making Backup " + f.getAbsolutePath() + "_back", false);
				// The &= operator lets all four folders be tried while remembering any failed
				// rename.
				retval &= f.renameTo(new File(f.getAbsolutePath() + "_back"));
			}
			f = new File(installDir + "SkyBox1024/" + destination);
			if(f.exists())
			{
				if (progress != null) progress.log("Making Backup " + f.getAbsolutePath() + "_back", false);
				retval &= f.renameTo(new File(f.getAbsolutePath() + "_back"));
			}
			f = new File(installDir + "SkyBoxHD/" + destination);
			if(f.exists())
			{
				if (progress != null) progress.log("Making Backup " + f.getAbsolutePath() + "_back", false);
				retval &= f.renameTo(new File(f.getAbsolutePath() + "_back"));
			}
			f = new File(installDir + "Scene3D/" + destination);
			if(f.exists())
			{
				if (progress != null) progress.log("Making Backup " + f.getAbsolutePath() + "_back", false);
				retval &= f.renameTo(new File(f.getAbsolutePath() + "_back"));
			}
		}
		
		// If a rename fails, the folders already moved are renamed back and nothing is downloaded.
		if(retval == false)
        {
			ConsoleLog.getInstance().addLine("Can't make backup: " + destination);
			if(progress != null) progress.log("Can't make backup: " + destination, true);
			restoreBackups(destination);
			return false;
        }

		// For trainers/bell47 this gives the model name bell47, the local dir trainers/ and the
		// URL baseUrl + trainers/bell47/bell47.zip, unpacked under installDir + trainers/. Without
		// a slash the local dir is empty.
		int index = destination.lastIndexOf('/');
		String modelName = destination.substring(index + 1);
		String localDir = "";
		if(index != -1) localDir = destination.substring(0, index + 1);
			
        try
		{
			URL url = new URL(baseUrl 	+ destination +"/" + modelName + ".zip");
			ZipInputStream inStream = new ZipInputStream(url.openStream());
			try
			{
			ZipEntry entry = inStream.getNextEntry();
			// A body that is not a zip reads as one without entries: it fails like a broken zip.
			if (entry == null) throw new java.util.zip.ZipException(destination);
			// Entries are unpacked in stream order. Reads inside extractEntry stop at the end of
			// the current entry.
			for (; entry != null; entry = inStream.getNextEntry())
			{
				extractEntry(inStream, entry, installDir + localDir);
				if(progress != null) progress.log("Extracting: " + entry.getName(), false);
				inStream.closeEntry();
			}
			}
			finally
			{
				try { inStream.close(); } catch (IOException e2) { }
			}

        }
	    catch (Exception e)
        {
			ConsoleLog.getInstance().addLine("Can't extract: " + destination);
			if(progress != null) progress.log("Can't extract: " + destination, true);
			// Any download or extraction error, including an entry rejected by extractEntry,
			// brings back the previous package.
			restoreBackups(destination);
			return false;
        }
		// The HD zip is optional. If it cannot be opened or fails partway, the base package stays
		// installed and only the backups are removed.
		if(mode == 1 && downloadHd)
        {
			ZipInputStream inStream;
			try
			{
				URL url = new URL(baseUrl 	+ destination +"/" + modelName + "HD" + ".zip");
				inStream = new ZipInputStream(url.openStream());
			}
			catch(Exception e)
            {
				if(progress != null) progress.log("No HD pictures found", false);
				return deleteBackups(destination);
            }
			try
			{
				ZipEntry entry;
				for (entry = inStream.getNextEntry(); entry != null; entry = inStream.getNextEntry())
				{
					extractEntry(inStream, entry, installDir + localDir);
					if(progress != null) progress.log("Extracting: " + entry.getName(), false);
					inStream.closeEntry();
				}
			}
			catch (Exception e)
            {
				ConsoleLog.getInstance().addLine("Can't extract HD pictures: " + destination);
				if(progress != null) progress.log("Can't extract HD pictures: " + destination, true);
				return deleteBackups(destination);
            }
			finally
			{
				try { inStream.close(); } catch (IOException e) { }
			}
        }
		// Success is reported as the outcome of removing the backups.
		return deleteBackups(destination);
	}
	
	private void extractEntry (ZipInputStream inStream, ZipEntry entry, String path) throws IOException
	{
		// Entry names resolve relative to path. The canonical check rejects any entry that would
		// land outside it, such as ../x, and the IOException sends update down its restore path.
		File f = new File(path, entry.getName());
		File base = new File(path).getCanonicalFile();
		if(!f.getCanonicalFile().toPath().startsWith(base.toPath()))
		{
			throw new IOException("Entry outside of target directory: " + entry.getName());
		}
		// A file entry may arrive without its folder entry, so the parent is created before
		// writing.
		if(entry.isDirectory())
		{
			f.mkdirs();
			return;
		}
		else new File(f.getParent()).mkdirs();
		OutputStream out = null;
		int read = 0;
		try
		{
			out = new FileOutputStream(f);
			while ((read = inStream.read(buffer)) != -1) out.write(buffer, 0, read);
		}
		catch(Exception e)
        {
			// The error is logged with the file name, then rethrown wrapped so that update fails
			// the package.
			if(progress != null) progress.log("Problems extracting " + f, true);
			throw new IOException(e);
        }
		finally
        {
			if(out != null) out.close();
        }
	}
    
}
