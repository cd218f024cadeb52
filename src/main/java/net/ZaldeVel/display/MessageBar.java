/*
 * A full-width heads-up strip that shows one line of white text over a translucent dark quad, and
 * can switch that quad to a bluish highlight. The constructor builds the text and the background
 * under the widget root, then calls updateLayout. updateLayout pins the bar to the left edge and
 * places it vertically from the stored ratio. setMessage replaces the text, and setHighlighted
 * swaps the color on the background's material.
 */
package net.ZaldeVel.display;

import com.jme3.font.BitmapFont;
import com.jme3.font.BitmapText;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Geometry;
import com.jme3.scene.shape.Quad;

import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.nifty.FontManager;

/**
 * Heads up display message bar.
 * 
 */
public final class MessageBar extends ScalableWidget {
  private BitmapText text = null;
  
  private Geometry background = null;

  /**
   * Black at alpha 0.8; the alpha blend mode set on the material lets the scene show through.
   */
  private ColorRGBA normalColor = new ColorRGBA(0, 0, 0, .8f);

  private ColorRGBA highlightColor = new ColorRGBA(0.3f, 0.3f, 1, .8f);
  
  /**
   * Default constructor.
   */
  public MessageBar(MainApp app, DataSource source) {
    // The height of 20 given here is the same 20 that updateLayout subtracts from the screen
    // height.
    super(app.getEngine(), 0, 20, app.getGraphicsSettings(), source, false);
    
    app.getEngine().getAssetManager();
    
    Material burnFieldMaterial = new Material(this.app.getAssetManager(),
      "Common/MatDefs/Misc/Unshaded.j3md");
    burnFieldMaterial.setColor("Color", normalColor);
    burnFieldMaterial.getAdditionalRenderState().setBlendMode(
        BlendMode.Alpha);
    
    final BitmapFont ifont = FontManager.getInstance().getFont();

    text = new BitmapText(ifont);
    
    text.setSize(ifont.getPreferredSize());
    text.setColor(ColorRGBA.White);
    
    text.setText("");
    // Raises the text origin by the text's height, measured while the text is still empty.
    text.setLocalTranslation(0, text.getHeight(), 0);
    
    // The quad is twice the camera width at construction time, and its height is the inherited
    // height of 20.
    background = new Geometry("back", new Quad(
      2 * this.app.getCamera().getWidth(), height));
    
    background.setMaterial(burnFieldMaterial);
    // z of -1 keeps the background behind the text at z 0.
    background.setLocalTranslation(0, 0, -1);
    root.attachChild(text);
    root.attachChild(background);
    root.setLocalTranslation(0, 0, 0);

    updateLayout();
  }
  
  /**
   * Positions everything relative to
   * outside layout.
   */
  @Override
  protected final void updateLayout() {
    final int maxHeight = app.getCamera().getHeight();
    
    // Example: camera height 600 and relY 0.5 give posY = 0.5 * 580 = 290, while relY 1 puts the
    // bar's top edge at the top of the screen.
    posY = (relY * (maxHeight - 20));
    posX = 0;
    
    // posY is cast to int so the bar lands on whole pixels.
    root.setLocalTranslation(posX, (int) posY, 0);
  }
  
  @Override
  public final float getWidth2() {
    // Reports the current camera width, not the width of the quad.
    return app.getCamera().getWidth();
  }
  
  @Override
  public final float getHeight2() {
    return height;
  }
  
  /**
   * Note: only y is usable here.
   * 
   * @param y of coordinate to access
   */
  @Override
  public final void setPosition(float x, float y) {
    // x is dropped, so the bar stays at the left edge.
    super.setPosition(0, y);
  }
  
  /**
   * Sets a new display message.
   * 
   * @param displayText message on display
   */
  public final void setMessage(String displayText) {
    // The leading space pads the text away from the left edge.
    text.setText(" " + displayText);
  }
  
  @Override
  public final void update(long oldFrac, long newFrac) {
  }
  
  /**
   * Enlight or unlight the background.
   * @param set highlight?
   */
  @Override
  public final void setHighlighted(boolean set) {
    // Both branches set the color on the same material instance, reusing the two stored color
    // objects.
    if (set) {
      background.getMaterial().setColor("Color", highlightColor);
    } else {
      background.getMaterial().setColor("Color", normalColor);
    }
  }
}
