/*
 * Lazily created singleton holding session flags and counters. save and load pass count and slot
 * to the ApplicationSettings revision setters. Within this class only markDirty changes a field,
 * and it sets dirty to true whatever value it receives.
 */
package net.ZaldeVel.menu;

import net.ZaldeVel.settings.ApplicationSettings;

public final class SessionState
{
  private boolean dirty = false;
  private boolean locked = false;
  private boolean valid = false;
  private int index = 0;
  private int revision = 0;
  private int slot = 0;
  private int count = 0;
  private String name = "";
  private String description = "";
  private static SessionState instance = null;

  private SessionState()
  {
  }

  public static SessionState getInstance()
  {
    // The instance is created on the first call and reused afterwards.
    if (instance == null)
      instance = new SessionState();
    return instance;
  }

  public final void markDirty(int value)
  {
    // dirty is never cleared in this class, so once set it stays true for the life of the
    // singleton.
    dirty = true;
  }

  public final String getName()
  {
    return this.name;
  }

  public final String getDescription()
  {
    return this.description;
  }

  public final boolean isDirty()
  {
    return this.dirty;
  }

  public final boolean isLocked()
  {
    return false;
  }

  public final boolean isValid()
  {
    return false;
  }

  public final void save()
  {
    // count is passed as the library revision.
    ApplicationSettings.getInstance().setLibRevision(this.count);
  }

  public final void load()
  {
    // slot is passed as the resources revision.
    ApplicationSettings.getInstance().setRessourcesRevision(this.slot);
  }

  public final int getSlot()
  {
    return this.slot;
  }

  public final int getCount()
  {
    return this.count;
  }
}
