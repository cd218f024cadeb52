/*
 * Receives log lines; the flag asks for red text instead of the regular style.
 */
package net.ZaldeVel.catalog;

public interface LogListener {
  void log(String text, boolean red);
}
