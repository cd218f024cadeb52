package net.ZaldeVel.settings;

import net.ZaldeVel.util.ResourcePaths;

/**
 * Singleton with the view options the camera frustum is built from, read from ViewSettings.xml in
 * the application folder: field of view in degrees, near and far plane in metres, zoom factor,
 * orthographic projection and the airport visibility factor.
 */
public final class Updatable2 extends ConfigStore
{
   private static Updatable2 instance;

   private Updatable2() {
      super(new StringBuilder(String.valueOf(ResourcePaths.getApplicationPath())).append("ViewSettings.xml").toString());
   }

   /**
    * The first call builds the object and reads the file; later calls return the same object.
    */
   public static Updatable2 getInstance() {
      if (Updatable2.instance == null) {
         Updatable2.instance = new Updatable2();
      }
      return Updatable2.instance;
   }

   public final float getFieldOfView() {
      return this.readFloat("FieldOfView", false, 30.0f);
   }

   public final float getNearPlane() {
      return this.readFloat("NearPlane", false, 0.1f);
   }

   public final float getFarPlane() {
      return this.readFloat("FarPlane", false, 500.0f);
   }

   public final float getZoom() {
      return this.readFloat("Zoom", false, 1.0f);
   }

   public final boolean isOrthographic() {
      return this.readBoolean("Orthographic", false);
   }

   public final float getVisibility() {
      return this.readFloat("Visibility", false, 1.0f);
   }
}
