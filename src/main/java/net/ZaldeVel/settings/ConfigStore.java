package net.ZaldeVel.settings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.StringTokenizer;

import net.ZaldeVel.craft.GroupedEntry;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.filter.ElementFilter;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * An XML file of the form &lt;Config&gt;&lt;Key&gt;value&lt;/Key&gt;...&lt;/Config&gt;, kept in
 * memory. A missing or unreadable file gives an empty root, which save() writes out.
 */
public class ConfigStore
{
   private String path;
   private Document document;
   protected Element rootElement;

   public ConfigStore(final String path) {
      this.path = path;
      try {
         final SAXBuilder builder = new SAXBuilder();
         builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
         builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         this.document = builder.build(new File(path));
         this.rootElement = this.document.getRootElement();
      }
      catch (final Exception ex) {
         this.rootElement = new Element("Config");
         this.document = new Document(this.rootElement);
      }
   }

   /**
    * @return the trimmed text of the key, or null if it is missing
    */
   private String getText(final String key) {
      final Element element = this.rootElement.getChild(key);
      if (element == null) {
         return null;
      }
      return element.getTextTrim();
   }

   private void reportMissing(final String key) {
      System.err.println("Couldn't find tag \"" + key + "\" in file \"" + this.path + "\"");
   }

   public boolean hasValue(final String key) {
      return this.rootElement.getChild(key) != null;
   }

   public final boolean readBoolean(final String key, final boolean defaultValue) {
      final String text = this.getText(key);
      if (text == null || text.length() == 0) {
         return defaultValue;
      }
      return Boolean.parseBoolean(text);
   }

   public final int readInt(final String key, final boolean reportMissing, final int defaultValue) {
      try {
         return Integer.parseInt(this.getText(key));
      }
      catch (final Exception ex) {
         if (reportMissing) {
            this.reportMissing(key);
         }
         return defaultValue;
      }
   }

   public final float readFloat(final String key, final boolean reportMissing, final float defaultValue) {
      try {
         return Float.parseFloat(this.getText(key));
      }
      catch (final Exception ex) {
         if (reportMissing) {
            this.reportMissing(key);
         }
         return defaultValue;
      }
   }

   public final String readString(final String key, final boolean reportMissing, final String defaultValue) {
      final String text = this.getText(key);
      if (text == null) {
         if (reportMissing) {
            this.reportMissing(key);
         }
         return defaultValue;
      }
      return text;
   }

   /**
    * @return the numbers of the key split at any of the separator characters, or null if the key
    *         is missing or holds something that is not a number
    */
   public final int[] readIntArray(final String key, final String separators) {
      final String text = this.getText(key);
      if (text == null) {
         return null;
      }
      try {
         final StringTokenizer st = new StringTokenizer(text, separators);
         final int[] result = new int[st.countTokens()];
         for (int i = 0; i < result.length; i++) {
            result[i] = Integer.parseInt(st.nextToken().trim());
         }
         return result;
      }
      catch (final Exception ex) {
         return null;
      }
   }

   /**
    * Like readIntArray, but gives defaultValues when the key is missing, unreadable or has another
    * count of numbers than defaultValues.
    */
   public final int[] readIntValues(final String key, final String separators, final boolean reportMissing, final int[] defaultValues) {
      final int[] result = this.readIntArray(key, separators);
      if (result == null || result.length != defaultValues.length) {
         if (reportMissing && result == null) {
            this.reportMissing(key);
         }
         return defaultValues;
      }
      return result;
   }

   /**
    * Changes the document in memory only; save() writes it.
    */
   public final void setValue(final String key, final String value) {
      Element element = this.rootElement.getChild(key);
      if (element == null) {
         element = new Element(key);
         this.rootElement.addContent(element);
      }
      element.setText(value);
   }

   public final void setBoolean(final String key, final boolean value) {
      this.setValue(key, String.valueOf(value));
   }

   /**
    * Changes the key and writes the file at once.
    */
   public final void writeString(final String key, final String value) {
      this.setValue(key, value);
      this.save();
   }

   public final void writeInt(final String key, final int value) {
      this.writeString(key, String.valueOf(value));
   }

   public final void writeBoolean(final String key, final boolean value) {
      this.writeString(key, String.valueOf(value));
   }

   /**
    * Writes the document to the file, creating its folder if needed. Errors are printed only.
    */
   public final void save() {
      try {
         final File file = new File(this.path);
         if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
         }
         final FileOutputStream out = new FileOutputStream(file);
         try {
            new XMLOutputter(Format.getPrettyFormat()).output(this.document, out);
         }
         finally {
            out.close();
         }
      }
      catch (final Exception ex) {
         ex.printStackTrace();
      }
   }

   public final void saveStore() {
      this.save();
   }

   /**
    * Stores the selected texture of each shape in the "texture" attribute of the TextureShape
    * elements, in file order, the order XmlReader.getGroupedItems reads them.
    */
   public final void saveTextures(final GroupedEntry[] shapes) {
      this.saveSelections("TextureShape", "texture", shapes);
   }

   /**
    * Stores the selected colour of each shape in the "color" attribute of the ColorShape elements.
    */
   public final void saveColors(final GroupedEntry[] shapes) {
      this.saveSelections("ColorShape", "color", shapes);
   }

   private void saveSelections(final String elementName, final String attributeName, final GroupedEntry[] shapes) {
      int i = 0;
      for (final Iterator it = this.rootElement.getDescendants(new ElementFilter(elementName)); it.hasNext() && i < shapes.length; i++) {
         ((Element)it.next()).setAttribute(attributeName, String.valueOf(shapes[i].selection));
      }
      this.save();
   }
}
