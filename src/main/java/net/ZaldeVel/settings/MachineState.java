package net.ZaldeVel.settings;

import net.ZaldeVel.util.ResourcePaths;

/**
 * Singleton holding the failure simulation options, backed by FailureSettings.xml in the
 * application folder. Each of the ten faults (in FaultTimer order) has an active flag, a kind
 * (permanent or temporary) and a frequency index: 0 immediately, 1 often, 2 frequently, 3 rarely.
 * Changes are written at once; the modified flag tells Drivetrain to read them again.
 */
public final class MachineState extends ConfigStore
{
   private static final String[] STATE_NAMES = { "ServoLoss", "ServoFriction", "TailLoss", "TailFriction", "BeltLooseness", "BeltBreak", "GearWear", "EngineBreak", "ControllerLoss", "ControllerFailSafe" };

   /**
    * Mean seconds between faults for each frequency index; the delay varies by half of it.
    */
   private static final float[] INTERVALS = { 5.0f, 30.0f, 120.0f, 600.0f };

   private static MachineState instance;

   private boolean modified;

   private MachineState() {
      super(new StringBuilder(String.valueOf(ResourcePaths.getApplicationPath())).append("FailureSettings.xml").toString());
   }

   /**
    * The first call builds the object and reads the file; later calls return the same object.
    */
   public static MachineState getInstance() {
      if (MachineState.instance == null) {
         MachineState.instance = new MachineState();
      }
      return MachineState.instance;
   }

   public static MachineState current() {
      return MachineState.getInstance();
   }

   /**
    * @return the fault's name, e.g. "ServoLoss"; its text is the bundle key "f" + name
    */
   public final String getStateName(final int index) {
      return STATE_NAMES[index];
   }

   public final boolean isFailureActivation() {
      return this.readBoolean("FailureActivation", false);
   }

   public final void setFailureActivation(final boolean active) {
      this.writeBoolean("FailureActivation", active);
   }

   public final boolean isActive(final int index) {
      return this.readBoolean("Active" + index, false);
   }

   public final boolean isPermanent(final int index) {
      return this.readBoolean("Permanent" + index, true);
   }

   /**
    * @return the frequency index, limited to 0..3
    */
   public final int getFrequency(final int index) {
      return Math.max(0, Math.min(3, this.readInt("Frequency" + index, false, 2)));
   }

   public final void setFailure(final int index, final boolean active, final boolean permanent, final int frequency) {
      this.setBoolean("Active" + index, active);
      this.setBoolean("Permanent" + index, permanent);
      this.setValue("Frequency" + index, String.valueOf(frequency));
      this.save();
   }

   public final boolean isModified() {
      return this.modified;
   }

   public final void setModified(final boolean modified) {
      this.modified = modified;
   }

   public final void setChanged(final boolean changed) {
      this.modified = changed;
   }

   public final boolean isFaultSimulationEnabled() {
      return this.isFailureActivation();
   }

   public final boolean isFaultEnabled(final int index) {
      return this.isActive(index);
   }

   public final boolean isFaultPermanent(final int index) {
      return this.isPermanent(index);
   }

   public final float getFaultInterval(final int index) {
      return INTERVALS[this.getFrequency(index)];
   }

   public final float getFaultJitter(final int index) {
      return INTERVALS[this.getFrequency(index)] * 0.5f;
   }

   /**
    * Every scheduled fault happens.
    */
   public final float getFaultChance(final int index) {
      return 1.0f;
   }
}
