/*
 * Plain holder of five public fields; the constructor ignores its owner argument.
 */
package net.ZaldeVel.settings;

public final class HeliportSettings
{
   public int index;
   public int count;
   public int level;
   public String details;
   public String label;

   public HeliportSettings(final HeliportList owner) {}
}
