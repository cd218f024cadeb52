package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.craft.ColorShape;
import net.ZaldeVel.craft.TextureShape;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.nifty.IndexListener;
import net.ZaldeVel.nifty.PopupMenu;

/**
 * Checkable submenu listing the textures (or colours) of one shape. A pick is reported to the
 * value listener with the shape index given in setValueListener, which must be set before
 * setTextureShape or setColorShape fills the items.
 */
public final class HeliportInner extends BaseMenu implements IndexListener
{
  private ValueListener valueListener;
  private int shapeIndex;

  public HeliportInner(MainApp app, Simulator gameState, Nifty nifty, Screen screen)
  {
    super(app, gameState, nifty, screen);
  }

  @Override
  public final void refresh2()
  {
  }

  @Override
  protected final void buildMenu()
  {
    this.menu = new PopupMenu(this.nifty, this.screen, true, this);
    this.menu.setListener(this);
  }

  public final void setValueListener(ValueListener listener, int index)
  {
    this.valueListener = listener;
    this.shapeIndex = index;
  }

  public final void setTextureShape(TextureShape textureShape)
  {
    int key = textureShape.getShapeId(this.shapeIndex);
    for (int i = 0; i < textureShape.getTextureCount(key); i++)
      this.menu.addItem(textureShape.getTextureName(key, i), true, null);
  }

  public final void setColorShape(ColorShape colorShape)
  {
    int key = colorShape.getShapeId(this.shapeIndex);
    for (int i = 0; i < colorShape.getColorCount(key); i++)
      this.menu.addItem(colorShape.getColorName(key, i), true, null);
  }

  @Override
  public final void onIndexSelected(int index)
  {
  }

  /**
   * A checkable menu reports the newly checked item here, both for a click and for setActiveIndex.
   */
  @Override
  public final void onIndexChanged(int index)
  {
    if (this.valueListener != null)
      this.valueListener.onValueSelected(this.shapeIndex, index);
  }

  @Override
  public final void onIndexCleared(int index)
  {
  }

  @Override
  public final int computeMenuWidth()
  {
    return 150;
  }
}
