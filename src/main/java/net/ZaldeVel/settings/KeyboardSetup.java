package net.ZaldeVel.settings;

import net.ZaldeVel.engine.Simulator;

/**
 * Installs the key mappings of the current bindings on the render thread, which owns the input
 * manager.
 */
public final class KeyboardSetup
{
   public static void install(final Simulator engine) {
      engine.enqueue(new Runnable() {
         @Override
         public void run() {
            // registerKeyMappings clears every mapping, the mouse axes too
            engine.registerKeyMappings();
            engine.registerMouseMappings();
         }
      });
   }
}
