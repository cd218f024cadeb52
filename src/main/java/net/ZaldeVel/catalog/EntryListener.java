/*
 * Callback that receives each online catalog entry once its details are loaded.
 */
package net.ZaldeVel.catalog;

public interface EntryListener {
  void onEntry(ModelInfo entry);
}
