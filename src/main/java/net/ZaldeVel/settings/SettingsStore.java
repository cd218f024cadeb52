/*
 * Gives the training dialogs named access to keys of one ConfigStore document. Each getter reads
 * its key with readInt or readBoolean and falls back to 0 or false when the key is absent. Each
 * setter passes the value to writeInt or writeBoolean under the same key string. The file path is
 * fixed once in the private constructor, and getInstance hands every caller that one store, so all
 * dialogs see each other's choices.
 */
package net.ZaldeVel.settings;

import net.ZaldeVel.util.ResourcePaths;

/**
 * Singleton holding the training options, backed by TrainingSettings.xml in the application
 * folder. Each choice is stored as the index of its drop-down entry and written at once. The slow
 * motion state and the changed flag belong to the running program and are not stored.
 */
public final class SettingsStore extends ConfigStore
{
   /**
    * Null until the first getInstance call; afterwards it holds the only store, since the
    * constructor is private.
    */
   private static SettingsStore instance;

   /**
    * Not backed by a key, so it starts false on every run whatever was chosen before.
    */
   private boolean slowMotion;
   /**
    * Set only through setChanged; like slowMotion it starts false and never reaches the file.
    */
   private boolean changed;

   private SettingsStore() {
      // The application folder and the file name are joined with no separator, so the file lands
      // inside that folder only if getApplicationPath ends with one.
      super(new StringBuilder(String.valueOf(ResourcePaths.getApplicationPath())).append("TrainingSettings.xml").toString());
   }

   /**
    * The first call builds the object and reads the file; later calls return the same object.
    */
   public static SettingsStore getInstance() {
      if (SettingsStore.instance == null) {
         SettingsStore.instance = new SettingsStore();
      }
      return SettingsStore.instance;
   }

   public final boolean isSlowMotion() {
      return this.slowMotion;
   }
   /**
    * Callers of isSlowMotion see the new value at once, because it is read from this field and not
    * from the file.
    */
   public final void setSlowMotion(final boolean slowMotion) {
      this.slowMotion = slowMotion;
   }
   public final void setChanged(final boolean changed) {
      this.changed = changed;
   }

   // autorotation
   public final boolean isInverted() {
      // A missing key reads as false, so inverted autorotation stays off until it is set.
      return this.readBoolean("Inverted", false);
   }
   public final void setInverted(final boolean inverted) {
      this.writeBoolean("Inverted", inverted);
   }
   public final int getHeightIndex() {
      // Every index getter here defaults to 0 for a missing key, which selects the first drop-down
      // entry. A stored value is returned as it is, with no limit to the entry count. Renaming a
      // key string makes existing files read as 0 for that option.
      return this.readInt("HeightIndex", false, 0);
   }
   public final void setHeightIndex(final int index) {
      // The index is stored as given. A negative or too-large value is not rejected here and will
      // come back from the getter unchanged.
      this.writeInt("HeightIndex", index);
   }
   public final int getSpeedIndex() {
      return this.readInt("SpeedIndex", false, 0);
   }
   public final void setSpeedIndex(final int index) {
      this.writeInt("SpeedIndex", index);
   }
   public final int getTimeIndex() {
      return this.readInt("TimeIndex", false, 0);
   }
   public final void setTimeIndex(final int index) {
      this.writeInt("TimeIndex", index);
   }
   public final int getDirectionIndex() {
      return this.readInt("DirectionIndex", false, 0);
   }
   public final void setDirectionIndex(final int index) {
      this.writeInt("DirectionIndex", index);
   }
   public final int getNumberIndex() {
      return this.readInt("NumberIndex", false, 0);
   }
   public final void setNumberIndex(final int index) {
      this.writeInt("NumberIndex", index);
   }
   public final int getAreaIndex() {
      return this.readInt("AreaIndex", false, 0);
   }
   public final void setAreaIndex(final int index) {
      this.writeInt("AreaIndex", index);
   }
   public final int getSizeIndex() {
      return this.readInt("SizeIndex", false, 0);
   }
   public final void setSizeIndex(final int index) {
      this.writeInt("SizeIndex", index);
   }
   public final int getLengthIndex() {
      return this.readInt("LengthIndex", false, 0);
   }
   public final void setLengthIndex(final int index) {
      this.writeInt("LengthIndex", index);
   }
   public final int getDetailsIndex() {
      return this.readInt("DetailsIndex", false, 0);
   }
   public final void setDetailsIndex(final int index) {
      this.writeInt("DetailsIndex", index);
   }
   public final int getHookPositionIndex() {
      return this.readInt("HookPositionIndex", false, 0);
   }
   public final void setHookPositionIndex(final int index) {
      this.writeInt("HookPositionIndex", index);
   }
   /**
    * Separate from BasketAutomaticConnection. The option groups share no keys, so changing one
    * group leaves the others untouched.
    */
   public final int getConnectionIndex() {
      return this.readInt("ConnectionIndex", false, 0);
   }
   public final void setConnectionIndex(final int index) {
      this.writeInt("ConnectionIndex", index);
   }
   public final int getObjectsIndex() {
      return this.readInt("ObjectsIndex", false, 0);
   }
   public final void setObjectsIndex(final int index) {
      this.writeInt("ObjectsIndex", index);
   }
   public final int getObjectTypeIndex() {
      return this.readInt("ObjectTypeIndex", false, 0);
   }
   public final void setObjectTypeIndex(final int index) {
      this.writeInt("ObjectTypeIndex", index);
   }
   public final int getHeliportsIndex() {
      return this.readInt("HeliportsIndex", false, 0);
   }
   public final void setHeliportsIndex(final int index) {
      this.writeInt("HeliportsIndex", index);
   }
   public final int getStretchIndex() {
      return this.readInt("StretchIndex", false, 0);
   }
   public final void setStretchIndex(final int index) {
      this.writeInt("StretchIndex", index);
   }
   public final int getHeliportTypeIndex() {
      return this.readInt("HeliportTypeIndex", false, 0);
   }
   public final void setHeliportTypeIndex(final int index) {
      this.writeInt("HeliportTypeIndex", index);
   }
   /**
    * The lasso options have their own keys, independent of the general LengthIndex and
    * DetailsIndex above.
    */
   public final int getLassoLengthIndex() {
      return this.readInt("LassoLengthIndex", false, 0);
   }
   public final void setLassoLengthIndex(final int index) {
      this.writeInt("LassoLengthIndex", index);
   }
   public final int getLassoDetailsIndex() {
      return this.readInt("LassoDetailsIndex", false, 0);
   }
   public final void setLassoDetailsIndex(final int index) {
      this.writeInt("LassoDetailsIndex", index);
   }
   /**
    * The basket keys drop the Index suffix, but they still hold drop-down indexes, read and
    * written the same way as the ones above.
    */
   public final int getBasketLength() {
      return this.readInt("BasketLength", false, 0);
   }
   public final void setBasketLength(final int index) {
      this.writeInt("BasketLength", index);
   }
   public final int getBasketDetails() {
      return this.readInt("BasketDetails", false, 0);
   }
   public final void setBasketDetails(final int index) {
      this.writeInt("BasketDetails", index);
   }
   public final int getBasketHookPosition() {
      return this.readInt("BasketHookPosition", false, 0);
   }
   public final void setBasketHookPosition(final int index) {
      this.writeInt("BasketHookPosition", index);
   }
   public final int getBasketAutomaticConnection() {
      return this.readInt("BasketAutomaticConnection", false, 0);
   }
   public final void setBasketAutomaticConnection(final int index) {
      this.writeInt("BasketAutomaticConnection", index);
   }
   public final int getBasketNumberObjects() {
      return this.readInt("BasketNumberObjects", false, 0);
   }
   public final void setBasketNumberObjects(final int index) {
      this.writeInt("BasketNumberObjects", index);
   }
   public final int getBasketObjectType() {
      return this.readInt("BasketObjectType", false, 0);
   }
   public final void setBasketObjectType(final int index) {
      this.writeInt("BasketObjectType", index);
   }
   public final int getBasketNumberBaskets() {
      return this.readInt("BasketNumberBaskets", false, 0);
   }
   public final void setBasketNumberBaskets(final int index) {
      this.writeInt("BasketNumberBaskets", index);
   }
   public final int getBasketPositionStretch() {
      return this.readInt("BasketPositionStretch", false, 0);
   }
   public final void setBasketPositionStretch(final int index) {
      this.writeInt("BasketPositionStretch", index);
   }
   public final int getBasketType() {
      return this.readInt("BasketType", false, 0);
   }
   public final void setBasketType(final int index) {
      this.writeInt("BasketType", index);
   }
   /**
    * The cage and reaction keys follow the basket naming and likewise default to 0 when absent.
    */
   public final int getCageLevel() {
      return this.readInt("CageLevel", false, 0);
   }
   public final void setCageLevel(final int index) {
      this.writeInt("CageLevel", index);
   }
   public final int getCageSize() {
      return this.readInt("CageSize", false, 0);
   }
   public final void setCageSize(final int index) {
      this.writeInt("CageSize", index);
   }
   public final int getReactionHeight() {
      return this.readInt("ReactionHeight", false, 0);
   }
   public final void setReactionHeight(final int index) {
      this.writeInt("ReactionHeight", index);
   }
   public final int getReactionOrientation() {
      return this.readInt("ReactionOrientation", false, 0);
   }
   public final void setReactionOrientation(final int index) {
      // Like every setter here, it changes only its own key and leaves slowMotion and changed as
      // they are.
      this.writeInt("ReactionOrientation", index);
   }
}
