/*
 * Texture submenu with one item per shape of the given TextureShape. Each item opens a
 * HeliportInner submenu that reports a choice back through ValueListener along with its shape
 * index. Choices go to gameState.soundListener.setTextureSelection, and setActiveItem mirrors
 * selections into the submenus.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.craft.TextureShape;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.PopupMenu;

public final class TextureMenu extends BaseMenu implements ValueListener
{
  private HeliportInner[] heliports;
  private TextureShape textureShape;

  public TextureMenu(TextureShape texture, MainApp app, Simulator gameState, Nifty nifty, Screen screen)
  {
    super(app, gameState, nifty, screen);
    this.textureShape = texture;
    // The menu is built here rather than in buildMenu, because buildMenu runs in the super
    // constructor before textureShape is assigned.
    this.menu = new PopupMenu(this.nifty, this.screen, false, this);
    // With a null shape, heliports stays null and the menu has no items.
    if (this.textureShape != null)
    {
      this.heliports = new HeliportInner[this.textureShape.getShapeCount()];
      for (int k = 0; k < this.textureShape.getShapeCount(); k++)
      {
        this.heliports[k] = new HeliportInner(this.app, this.gameState, this.nifty, this.screen);
        // k is registered as the index, so onValueSelected learns which shape the choice belongs
        // to.
        this.heliports[k].setValueListener(this, k);
        this.heliports[k].setTextureShape(this.textureShape);
        this.menu.addItem(this.textureShape.getShapeName(k), true, this.heliports[k].getMenu());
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
    gameState.soundListener.setTextureSelection(index, value);
  }

  public final void setActiveItem(int index, int value)
  {
    // heliports is null when the menu was built without a shape, so callers must only use this
    // with a shape; SceneMenu checks for that before calling.
    if (this.heliports.length > index)
     this.heliports[index].getMenu().setActiveIndex(value);
  }

  @Override
  public final int computeMenuWidth()
  {
    // Fixed width, independent of shape names and locale.
    return 150;
  }
}
