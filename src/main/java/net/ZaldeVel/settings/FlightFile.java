package net.ZaldeVel.settings;

/**
 * A saved flight: a scene file whose Flight key names the recording (.fly) beside it.
 */
public final class FlightFile extends SceneFile
{
   public FlightFile(final String path) {
      super(path);
   }

   /**
    * @return the file name of the recording, e.g. "Hover.fly"; empty if none is stored
    */
   public final String getFileName() {
      return this.readString("Flight", false, "");
   }
}
