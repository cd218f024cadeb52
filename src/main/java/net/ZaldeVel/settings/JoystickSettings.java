package net.ZaldeVel.settings;

import net.ZaldeVel.util.ResourcePaths;

/**
 * Singleton store of the active controller profile (controller name, axis calibration, channel
 * assignment, button functions and the key map), backed by Joystick.xml in the controller folder.
 * support.BindingSet reads and fills it.
 */
public final class JoystickSettings extends ConfigStore
{
   private static JoystickSettings instance;

   private JoystickSettings() {
      super(new StringBuilder(String.valueOf(ResourcePaths.getControllerPath())).append("Joystick.xml").toString());
   }

   /**
    * The first call builds the object and reads the file; later calls return the same object.
    */
   public static JoystickSettings getInstance() {
      if (JoystickSettings.instance == null) {
         JoystickSettings.instance = new JoystickSettings();
      }
      return JoystickSettings.instance;
   }
}
