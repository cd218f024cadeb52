/*
 * Stores one listener for subclasses. Each call to the setter replaces it, and it stays null until
 * first set.
 */
package net.ZaldeVel.nifty;

  public abstract class NiftyChangeNotifier {
    protected PanelMarker niftyChangeListener = null;

    public void setNiftyChangeListener(final PanelMarker listener) {
      this.niftyChangeListener = listener;
    }

  }
