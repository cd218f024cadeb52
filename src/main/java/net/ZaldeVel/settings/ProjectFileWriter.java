/*
 * Creates or overwrites the file at the given path with a pretty-printed JDOM XML document whose
 * only content is an empty root element named project.
 */
package net.ZaldeVel.settings;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public final class ProjectFileWriter
{
   public static void writeEmptyProject(final String path) {
      final Document document = new Document(new Element("project"));
      try {
         final FileOutputStream out = new FileOutputStream(path);
         try {
            final XMLOutputter outputter;
            (outputter = new XMLOutputter(Format.getPrettyFormat())).output(document, out);
         }
         finally {
            // Closing in finally releases the file even when output throws.
            out.close();
         }
      }
      catch (final FileNotFoundException ex) {
         // Errors are printed and not rethrown, so the method returns normally either way.
         ex.printStackTrace();
      }
      catch (final IOException ex2) {
         ex2.printStackTrace();
      }
   }
}
