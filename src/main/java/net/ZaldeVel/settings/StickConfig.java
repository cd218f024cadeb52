package net.ZaldeVel.settings;

/**
 * The stick assignment file (sticks.xml): for each channel (collective, roll, nick, yaw) the
 * index 0..3 of the stick axis that drives it and whether that axis is reversed. Without a file
 * channel n uses axis n, not reversed.
 */
public final class StickConfig extends ConfigStore
{
   private boolean reportMissing;

   /**
    * @param reportMissing whether missing keys are reported on reading
    */
   public StickConfig(final String path, final boolean reportMissing) {
      super(path);
      this.reportMissing = reportMissing;
   }

   public final int throttleIndex() {
      return this.readInt("CollectiveAxis", this.reportMissing, 0);
   }
   public final boolean throttleReversed() {
      return this.readBoolean("CollectiveReversed", false);
   }
   public final int rollIndex() {
      return this.readInt("RollAxis", this.reportMissing, 1);
   }
   public final boolean rollReversed() {
      return this.readBoolean("RollReversed", false);
   }
   public final int pitchIndex() {
      return this.readInt("NickAxis", this.reportMissing, 2);
   }
   public final boolean pitchReversed() {
      return this.readBoolean("NickReversed", false);
   }
   public final int yawIndex() {
      return this.readInt("YawAxis", this.reportMissing, 3);
   }
   public final boolean yawReversed() {
      return this.readBoolean("YawReversed", false);
   }

   public final void setCollectiveAxis(final int axis, final boolean reversed) {
      this.setValue("CollectiveAxis", String.valueOf(axis));
      this.setBoolean("CollectiveReversed", reversed);
   }
   public final void setRollAxis(final int axis, final boolean reversed) {
      this.setValue("RollAxis", String.valueOf(axis));
      this.setBoolean("RollReversed", reversed);
   }
   public final void setNickAxis(final int axis, final boolean reversed) {
      this.setValue("NickAxis", String.valueOf(axis));
      this.setBoolean("NickReversed", reversed);
   }
   public final void setYawAxis(final int axis, final boolean reversed) {
      this.setValue("YawAxis", String.valueOf(axis));
      this.setBoolean("YawReversed", reversed);
   }

   /**
    * Writes the file.
    */
   public final void write() {
      this.save();
   }

   /**
    * Ends the use of this object; the file is not held open, so nothing is left to release.
    */
   public final void close() {
   }
}
