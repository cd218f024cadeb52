package net.ZaldeVel.settings;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * The window widths and heights offered by the size dialog: the common screen sizes that fit on
 * the screen, in ascending order. Without a screen every size is offered.
 */
public final class ResolutionLists
{
   private static final int[] WIDTHS = { 640, 800, 1024, 1152, 1280, 1366, 1440, 1600, 1680, 1920, 2048, 2560, 3840 };
   private static final int[] HEIGHTS = { 480, 600, 720, 768, 800, 864, 900, 960, 1024, 1050, 1080, 1200, 1440, 1600, 2160 };

   private static ResolutionLists instance;

   private int[] widths;
   private int[] heights;

   private ResolutionLists() {
      int maxWidth = Integer.MAX_VALUE;
      int maxHeight = Integer.MAX_VALUE;
      try {
         final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
         maxWidth = screen.width;
         maxHeight = screen.height;
      }
      catch (final Exception ex) {
         // no screen: offer every size
      }
      this.widths = ResolutionLists.upTo(WIDTHS, maxWidth);
      this.heights = ResolutionLists.upTo(HEIGHTS, maxHeight);
   }

   /**
    * @return the sizes not above max; at least the smallest one
    */
   private static int[] upTo(final int[] sizes, final int max) {
      int count = 1;
      while (count < sizes.length && sizes[count] <= max) {
         count++;
      }
      final int[] result = new int[count];
      System.arraycopy(sizes, 0, result, 0, count);
      return result;
   }

   public static ResolutionLists getInstance() {
      if (ResolutionLists.instance == null) {
         ResolutionLists.instance = new ResolutionLists();
      }
      return ResolutionLists.instance;
   }

   public final int[] getWidths() {
      return this.widths;
   }

   public final int[] getHeights() {
      return this.heights;
   }
}
