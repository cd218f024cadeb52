/*
 * A ListChangeListener over a recent-items list, passing 12 to its superclass. Selecting entry i
 * loads that key through app.loadAirport and passes along the folder name taken from the key.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.engine.Simulator;

public final class LibraryMenu extends ListChangeListener
{
  LibraryMenu(MainApp app, Simulator gameState, Nifty nifty, Screen screen, RecentItemsList ril)
  {
    super(app, gameState, nifty, screen, ril, 12);
  }

  @Override
  public final void onIndexSelected(int i)
  {
      String key = list.getKey(i);
      int slashIndex = key.lastIndexOf("/");
      // For key "r/Cat/Heli/x.y", the three indexes fall before "x.y", "Heli" and "Cat", giving
      // prefix "Cat". With fewer than two slashes preSlashIndex is -1 and substring throws
      // StringIndexOutOfBoundsException.
      int preSlashIndex = key.lastIndexOf("/", slashIndex - 1);
      int preSlashSlashIndex = key.lastIndexOf("/", preSlashIndex - 1);
      // name of the folder two levels above the file
      final String prefix = key.substring(preSlashSlashIndex + 1, preSlashIndex);
      app.loadAirport(list.getKey(i), prefix, false, false, 0);
  }
}
