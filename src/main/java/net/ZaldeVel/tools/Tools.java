package net.ZaldeVel.tools;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.ZaldeVel.io.FileUtil;

/**
* 
* Text and file helpers for the jar download.
*
*/
public final class Tools
  {
    private Tools()
      {
      }

    /**
    * Encodes a text for use as a URL query value (UTF-8, form encoding).
    *
    * @param text The text to encode.
    * @return {@code String}
    */
    public static String encodeUrl(String text)
      {
        try
          {
            return URLEncoder.encode(text, "UTF-8");
          }
        catch (UnsupportedEncodingException e)
          {
            return text;
          }
      }

    /**
    * Prepares a text for {@link #encodeUrl(String)}. No other encoding is known, so the text is
    * returned as it is.
    *
    * @param text The text.
    * @return {@code String}
    */
    public static String encodeText(String text)
      {
        return text;
      }

    /**
    * Copies a file, replacing the target.
    *
    * @param source Path of the file to copy.
    * @param target Path of the copy.
    * @return {@code boolean} false if the copy failed.
    */
    public static boolean copyFile(String source, String target)
      {
        return FileUtil.copy(source, target);
      }
  }
