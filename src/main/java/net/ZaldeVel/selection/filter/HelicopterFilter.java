package net.ZaldeVel.selection.filter;

import net.ZaldeVel.menu.MenuModel;

/**
 * Adds the three rows of the load popup's filter control: in each row option 0 lets every
 * helicopter pass, option n only those whose Filter&lt;row&gt; tag is n.
 */
public class HelicopterFilter extends EntryFilter
{
  private final int[] settings = new int[3];

  public HelicopterFilter(MenuModel model)
  {
    super(model);
  }

  public void setFirstSetting(int value)
  {
    this.settings[0] = value;
  }

  public void setSecondSetting(int value)
  {
    this.settings[1] = value;
  }

  public void setThirdSetting(int value)
  {
    this.settings[2] = value;
  }

  protected boolean accept(SelectionEntry entry)
  {
    for (int row = 0; row < this.settings.length; row++)
    {
      if (this.settings[row] != 0 && entry.getFilterValue(row) != this.settings[row])
        return false;
    }
    return true;
  }
}
