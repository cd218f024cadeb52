/*
 * Checks that a directory can be written to, and downloads a new program jar into a temp
 * directory. The jar comes either from a per-user folder on the registration server or through a
 * registration request whose expected size is fetched first. Both download methods copy any
 * earlier new jar to a .back file, stream the body byte by byte to disk, and judge the result by
 * its byte count. On any failure they delete the new file and the .back copy and return false.
 */
package net.ZaldeVel.catalog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.tools.Tools;

/**
* 
* JarDownloader class to download the program jar.
*
*/
public final class JarDownloader
  {
    /**
    * Checks if a path is a directory where it can be written.
    *
    * @param path Path to the directory to be written
    * @return {@code boolean}
    */
    public static boolean isWritableDirectory(String path)
      {
        // Anything that is not an existing directory, including a missing path, fails at once.
        File f = new File(path);
        if(!f.isDirectory())
          {
            ConsoleLog.getInstance().addLine("No directory: " + path);
            return false;
          }
        // A separator is added only when the path lacks a trailing slash, so /tmp/ and /tmp both
        // give /tmp/test.txt. Any existing test.txt there is overwritten and then removed.
        if(path.endsWith("/")) path = path + "test.txt";
        else path = path + "/test.txt";
        f = new File(path);
        try
          {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
            byte[] buf = new byte[5];
            buf[1] = 17;
            buf[2] = 34;
            buf[3] = 51;
            buf[4] = 68;
            try
              {
                bos.write(buf);
              }
            finally
              {
                bos.close();
              }
            // A probe file that cannot be removed counts as not writable, through the catch below.
            if(!f.delete()) throw new IOException();
            return true;
          }
        catch (IOException fr1)
          {
            f.delete();
            return false;
          }
      }

    /**
    * Downloads the HeliX jar of a registered user into a local directory.
    *
    * @param user The user name.
    * @param tempPath Path to the directory where the HeliX.jar is located.
    * @return {@code boolean}
    */
    public static boolean downloadUpdateJar (String user, String tempPath)
      {
        boolean lastTry = false;
        String encodedUser = Tools.encodeUrl(user);
        InputStream in = null;
        URL url;
        String shortKey = "";
        ConsoleLog.getInstance().addLine("Second trial.");

        try
          {
            byte[] buf = encodedUser.getBytes();
            // keep only letters and underscores
            for(int i = 0;i < buf.length;i++) if((buf[i] == 95) || ((buf[i] >= 65) && (buf[i] <= 90)) || ((buf[i] >= 97) && (buf[i] <= 122))) shortKey = shortKey + (new String(buf, i, 1));
            // The first path segment is the first character of the filtered key and the second is
            // the whole key. For the bytes a_b%20c the key is a_bc and the path is a/a_bc/. Bytes
            // outside ASCII are negative in Java, so they always fail the filter.
            url = new URL("http://register6.rotorsim.example/" + shortKey.substring(0, 1) + "/" + shortKey + "/HeliX6.jar");
          }
        catch(MalformedURLException e)
          {
            return false;
          }
        try
          {
            in = url.openStream();
            int nextChar;
            int rCt = 0;
            // tempPath is joined without a separator, so it must already end with one.
            File f = new File(tempPath + "HeliX6_new.jar");
            // An earlier new jar is copied to .back first, and the FileOutputStream below then
            // truncates the original.
            if(f.exists())
              {
                Tools.copyFile(tempPath + "HeliX6_new.jar", tempPath + "HeliX6_new.jar.back");
                lastTry = true;
                f = new File(tempPath + "HeliX6_new.jar");
              }
            OutputStream fOut = new FileOutputStream(f);

            // Reads unbuffered, one byte at a time, counting bytes for the size check.
            while ((nextChar = in.read()) != -1)
              {
                fOut.write(nextChar);
                rCt++;
              }
            in.close();
            fOut.close();
            
            ConsoleLog.getInstance().addLine("Read " + rCt + " bytes.");
            // A body shorter than 1500000 bytes is rejected. The new jar is deleted, and so is the
            // .back copy if one was made.
            if(rCt < 1500000)
              {
                f.delete();
                if(lastTry)
                  {
                    f = new File(tempPath + "HeliX6_new.jar.back");
                    f.delete();
                  }
                return false;
              }
            
          }
        catch (Exception e)
          {
            // Any other failure, such as a network error or a missing server file, removes both
            // files. Errors while deleting are ignored.
            try
              {
                File f = new File(tempPath + "HeliX6_new.jar");
                if(f.exists()) f.delete();
                f = new File(tempPath + "HeliX6_new.jar.back");
                if(f.exists()) f.delete();
              }
            catch (Exception fr1)
              {
              }
            return false;
          }

        return true;
      }

    /**
    * Registers the user and downloads the HeliX jar, checking its size against the size reported by the server.
    *
    * @param user The user name.
    * @param tempPath Path to the directory where the HeliX.jar is located.
    * @param key The registration key.
    * @return {@code boolean}
    */
    public static boolean registerAndDownload(String user, String tempPath, long key)
      {
        boolean lastTry = false;
        String encodedUser = Tools.encodeUrl(user);
        InputStream in = null;
        URL url;
        URL sizeUrl;

        try
          {
            String shortKey = "";
            shortKey = Tools.encodeUrl(Tools.encodeText(System.getProperty("user.name").trim()));
            String os = Tools.encodeUrl(Tools.encodeText(System.getProperty("os.name").trim()));
            String local = Tools.encodeUrl(Tools.encodeText(System.getProperty("user.home").trim()));
            // The register request sends the encoded user name, the key, the local account name,
            // the OS name and the home directory as query parameters. The size request sends only
            // the user name.
            url = new URL("http://register6.rotorsim.example/register6.php?name=" + encodedUser + "&key=" + key + "&local=" + shortKey + "&os=" + os + "&path=" + local);
            sizeUrl = new URL("http://register6.rotorsim.example/size6.php?name=" + encodedUser);
          }
        catch(MalformedURLException e)
          {
            return false;
          }
        try
          {
            int nextChar;
            int rCt = 0;
            int size6 = 0;

            // The size is fetched before the jar is requested. Anything at or below 10000,
            // including the 0 that fetchSize returns on failure, ends the call before any file is
            // touched.
            size6 = fetchSize(sizeUrl);
            if(size6 <= 10000)
              {
                ConsoleLog.getInstance().addLine("Size: " + size6);
                return false;
              }

            in = url.openStream();
            File f = new File(tempPath + "HeliX6_new.jar");
            if(f.exists())
              {
                Tools.copyFile(tempPath + "HeliX6_new.jar", tempPath + "HeliX6_new.jar.back");
                lastTry = true;
                f = new File(tempPath + "HeliX6_new.jar");
              }
            OutputStream fOut = new FileOutputStream(f);

            while ((nextChar = in.read()) != -1)
              {
                fOut.write(nextChar);
                rCt++;
              }
            in.close();
            fOut.close();

            ConsoleLog.getInstance().addLine("Read " + rCt + " (" + size6 + ")");
            // The match must be exact. With a reported size of 2000000, a body of 1999999 bytes
            // deletes the new jar and any .back copy.
            if(rCt != size6)
              {
                f.delete();
                if(lastTry)
                  {
                    f = new File(tempPath + "HeliX6_new.jar.back");
                    f.delete();
                  }
                return false;
              }

          }
        catch (Exception e)
          {
            try
              {
                File f = new File(tempPath + "HeliX6_new.jar");
                if(f.exists()) f.delete();
                f = new File(tempPath + "HeliX6_new.jar.back");
                if(f.exists()) f.delete();
              }
            catch (Exception fr1)
              {
              }
            return false;
          }

        return true;
      }


    /**
    * Get the size of a new jar file to download.
    *
    * @param url The URL which returns the size as text.
    * @return {@code int} the size, or 0 if it could not be read.
    */
    private static int fetchSize (URL url)
      {
        InputStream in;
        String str = "";
        int nextChar;
        try
          {
            in = url.openStream();
            while ((nextChar = in.read()) != -1) str = str + new String(new char[]{(char)nextChar});
            in.close();
            
            // The whole body must be a bare decimal number. A trailing newline or space makes
            // parseInt throw, and that, like a network error, returns 0.
            return Integer.parseInt(str);
          }
        catch (Exception e)
          {
            return 0;
          }
      }
    
  }
