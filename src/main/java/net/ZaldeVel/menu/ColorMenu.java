/*
 * Builds a popup menu with one item per shape of the given ColorShape, each opening its own
 * checkable colour submenu. A colour picked in submenu k comes back through onValueSelected as (k,
 * colour) and goes on to the sound listener's colour selection. setActiveItem checks an item from
 * outside, which the submenu reports along the same path.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.craft.ColorShape;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.PopupMenu;

/**
 * One entry per colour shape, each with its own HeliportInner submenu listing the colours. That
 * submenu reports picks back with its shape index k.
 */
public final class ColorMenu extends BaseMenu implements ValueListener
{
  private HeliportInner[] heliports;
  private ColorShape colorShape;

  public ColorMenu(ColorShape colors, MainApp app, Simulator gameState, Nifty nifty, Screen screen)
  {
    super(app, gameState, nifty, screen);
    this.colorShape = colors;
    this.menu = new PopupMenu(this.nifty, this.screen, false, this);
    if (this.colorShape != null)
    {
      this.heliports = new HeliportInner[this.colorShape.getShapeCount()];
      for (int k = 0; k < this.colorShape.getShapeCount(); k++)
      {
        this.heliports[k] = new HeliportInner(this.app, this.gameState, this.nifty, this.screen);
        // The listener and index must be set before setColorShape, which looks up the colours of
        // shape k by that index.
        this.heliports[k].setValueListener(this, k);
        this.heliports[k].setColorShape(this.colorShape);
        this.menu.addItem(this.colorShape.getShapeName(k), true, this.heliports[k].getMenu());
      }
    }
  }

  @Override
  public final void refresh2()
  {
  }

  @Override
  protected final void buildMenu()
  {
  }

  @Override
  public final void onValueSelected(int index, int value)
  {
    gameState.soundListener.setColorSelection(index, value);
  }

  public final void setActiveItem(int index, int value)
  {
    // A shape index past the number of submenus is ignored.
    if (this.heliports.length > index)
     this.heliports[index].getMenu().setActiveIndex(value);
  }

  @Override
  public final int computeMenuWidth()
  {
    return 150;
  }
}
