package net.ZaldeVel.settings;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import net.ZaldeVel.craft.Helicopter;
import net.ZaldeVel.craft.PathPair;
import net.ZaldeVel.craft.SceneItem;
import net.ZaldeVel.craft.UtilityItem;

import org.jdom.Element;

/**
 * A saved scene: the airport as "path,name" under Airport, the start position as "x,y,z" under
 * StartPosition, the start angle in degrees under StartAngle, and one Item element per scene item
 * holding its serialize() text, with its type and whether it is a placed utility as attributes.
 */
public class SceneFile extends ConfigStore
{
   public SceneFile(final String path) {
      super(path);
   }

   /**
    * Removes every key and item.
    */
   public final void clear() {
      this.rootElement.removeContent();
   }

   /**
    * @return the airport, or null if none is stored or the text has no comma
    */
   public final PathPair getAirport() {
      final String text = this.readString("Airport", false, "");
      final int comma = text.indexOf(",");
      if (comma < 0) {
         return null;
      }
      return new PathPair(text.substring(0, comma).trim(), text.substring(comma + 1).trim());
   }

   public final PathPair getAirportEntry() {
      return this.getAirport();
   }

   /**
    * A null airport is stored as an empty text.
    */
   public final void setAirport(final PathPair airport) {
      if (airport != null) {
         this.setValue("Airport", airport.toKey());
      }
      else {
         this.setValue("Airport", "");
      }
   }

   public final boolean hasStartPosition() {
      return this.getStartPosition() != null;
   }

   /**
    * @return x, y and z, or null if the key is missing or has not three numbers
    */
   public final float[] getStartPosition() {
      final String text = this.readString("StartPosition", false, null);
      if (text == null) {
         return null;
      }
      try {
         final StringTokenizer st = new StringTokenizer(text, ",");
         if (st.countTokens() != 3) {
            return null;
         }
         return new float[] { Float.parseFloat(st.nextToken().trim()), Float.parseFloat(st.nextToken().trim()), Float.parseFloat(st.nextToken().trim()) };
      }
      catch (final Exception ex) {
         return null;
      }
   }

   public final void setStartPosition(final float x, final float y, final float z) {
      this.setValue("StartPosition", x + "," + y + "," + z);
   }

   /**
    * @return the stored start angle in degrees, converted to radians; 0 if there is none
    */
   public final float getStartAngle() {
      return this.readFloat("StartAngle", false, 0.0f) * 3.1415927f / 180.0f;
   }

   public final float getStartOrientation() {
      return this.getStartAngle();
   }

   /**
    * A placed utility is read back from "path,x,y,z"; any other item is a helicopter, built from
    * the path before the first comma.
    *
    * @return the items in file order, or null if there are none
    */
   public final SceneItem[] getItems() {
      final List elements = this.rootElement.getChildren("Item");
      if (elements.isEmpty()) {
         return null;
      }
      final SceneItem[] items = new SceneItem[elements.size()];
      int i = 0;
      for (final Iterator it = elements.iterator(); it.hasNext(); i++) {
         final Element element = (Element)it.next();
         final StringTokenizer st = new StringTokenizer(element.getTextTrim(), ",");
         final String path = st.nextToken().trim();
         if ("true".equals(element.getAttributeValue("placeable"))) {
            items[i] = new UtilityItem(path, element.getAttributeValue("type"), Float.parseFloat(st.nextToken().trim()), Float.parseFloat(st.nextToken().trim()), Float.parseFloat(st.nextToken().trim()));
         }
         else {
            items[i] = new Helicopter(path, false, false);
         }
      }
      return items;
   }

   /**
    * Replaces the stored items. Null entries are skipped.
    */
   public final void setItems(final SceneItem[] items) {
      this.rootElement.removeChildren("Item");
      for (int i = 0; i < items.length; i++) {
         if (items[i] != null) {
            final Element element = new Element("Item");
            element.setAttribute("type", items[i].getType());
            element.setAttribute("placeable", String.valueOf(items[i].isPlaceable()));
            element.setText(items[i].serialize());
            this.rootElement.addContent(element);
         }
      }
   }
}
