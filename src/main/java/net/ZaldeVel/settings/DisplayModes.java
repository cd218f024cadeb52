package net.ZaldeVel.settings;

import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.util.Vector;

/**
 * The fullscreen modes of the default screen, one per size and refresh rate, in the order the
 * screen lists them. The stored fullscreen mode (Settings.getFullscreenDisplayMode) is an index
 * into this list. Without a screen the list is empty and fullscreen is not supported.
 */
public final class DisplayModes
{
   private static DisplayModes instance;

   private DisplayMode[] modes = new DisplayMode[0];
   private boolean fullscreenSupported;
   private int defaultModeIndex;
   private int selectedModeIndex;

   private DisplayModes() {
      try {
         final GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
         final DisplayMode current = device.getDisplayMode();
         final DisplayMode[] all = device.getDisplayModes();
         final Vector list = new Vector();
         for (int i = 0; i < all.length; i++) {
            if (this.indexOf(list, all[i]) < 0) {
               list.add(all[i]);
            }
         }
         if (this.indexOf(list, current) < 0) {
            list.add(current);
         }
         this.modes = (DisplayMode[])list.toArray(new DisplayMode[list.size()]);
         this.defaultModeIndex = this.indexOf(list, current);
         this.fullscreenSupported = device.isFullScreenSupported();
      }
      catch (final Exception ex) {
         this.fullscreenSupported = false;
      }
      this.selectedModeIndex = this.defaultModeIndex;
   }

   private int indexOf(final Vector list, final DisplayMode mode) {
      for (int i = 0; i < list.size(); i++) {
         final DisplayMode other = (DisplayMode)list.get(i);
         if (other.getWidth() == mode.getWidth() && other.getHeight() == mode.getHeight() && other.getRefreshRate() == mode.getRefreshRate()) {
            return i;
         }
      }
      return -1;
   }

   public static DisplayModes getInstance() {
      if (DisplayModes.instance == null) {
         DisplayModes.instance = new DisplayModes();
      }
      return DisplayModes.instance;
   }

   public final boolean isFullscreenSupported() {
      return this.fullscreenSupported && this.modes.length > 0;
   }

   public final int getModeCount() {
      return this.modes.length;
   }

   /**
    * @return e.g. "1920 x 1080, 60 Hz" for each mode
    */
   public final String[] getModeNames() {
      final String[] names = new String[this.modes.length];
      for (int i = 0; i < this.modes.length; i++) {
         names[i] = this.modes[i].getWidth() + " x " + this.modes[i].getHeight() + ", " + this.modes[i].getRefreshRate() + " Hz";
      }
      return names;
   }

   /**
    * @return the index of the desktop's current mode
    */
   public final int getDefaultModeIndex() {
      return this.defaultModeIndex;
   }

   /**
    * An index outside the list, such as the unset value -1, selects the desktop's current mode.
    */
   public final void selectMode(final int index) {
      if (index < 0 || index >= this.modes.length) {
         this.selectedModeIndex = this.defaultModeIndex;
      }
      else {
         this.selectedModeIndex = index;
      }
   }

   public final DisplayMode getSelectedMode() {
      return this.modes[this.selectedModeIndex];
   }
}
