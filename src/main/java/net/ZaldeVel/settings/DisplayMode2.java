/*
 * Holds the window's width, height, left and top position, built from a four-number array or from
 * separate values, and writes them back as comma-separated text in the same order the array
 * constructor takes them.
 */
package net.ZaldeVel.settings;

/**
 * Size and position of the window, stored as the text "width,height,left,top".
 */
public final class DisplayMode2
{
   private int width;
   private int height;
   private int left;
   private int top;

   /**
    * @param values width, height, left and top
    */
   public DisplayMode2(final int[] values) {
      // Only the first four values are read; an array shorter than four throws
      // ArrayIndexOutOfBoundsException.
      this(values[0], values[1], values[2], values[3]);
   }

   public DisplayMode2(final int width, final int height, final int left, final int top) {
      this.width = width;
      this.height = height;
      this.left = left;
      this.top = top;
   }

   public final int getWidth() {
      return this.width;
   }
   public final int getHeight() {
      return this.height;
   }
   public final int getX() {
      return this.left;
   }
   public final int getY() {
      return this.top;
   }
   public final void setWidth(final int width) {
      this.width = width;
   }
   public final void setHeight(final int height) {
      this.height = height;
   }
   public final void setLeft(final int left) {
      this.left = left;
   }
   public final void setTop(final int top) {
      this.top = top;
   }

   /**
    * For example, width 800, height 600, left 10 and top 20 give "800,600,10,20".
    */
   public final String toSettingString() {
      return this.width + "," + this.height + "," + this.left + "," + this.top;
   }
}
