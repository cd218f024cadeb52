package net.ZaldeVel.selection.filter;

import net.ZaldeVel.menu.MenuModel;

/** Filters by type and favourites only. */
public class DefaultFilter extends EntryFilter
{
  public DefaultFilter(MenuModel model)
  {
    super(model);
  }

  protected boolean accept(SelectionEntry entry)
  {
    return true;
  }
}
