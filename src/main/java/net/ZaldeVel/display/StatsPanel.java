/*
 * A key-binding panel: two fixed rows for the zoom keys, then one row per entry of the
 * application's binding map. Each row holds a key name on the left and a translated command on the
 * right, over a translucent background sized to fit. updateLayout both builds and positions the
 * panel: it measures every string to find the widest key and the widest command, creates and
 * attaches the texts and the background, then places the root from the stored ratios. updateRatios
 * works the other way, deriving ratios from the current position and passing them to the listener.
 * If reading the bindings throws, the root is emptied and only the positioning runs.
 */
package net.ZaldeVel.display;

import com.jme3.font.BitmapText;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.ColorRGBA;
import com.jme3.scene.Geometry;
import com.jme3.scene.shape.Quad;

import java.util.HashMap;

import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.keys.KeyBindingRegistry;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.support.KeyMapper;
import net.ZaldeVel.localization.Translations;

/**
 * Draws the panel listing the zoom keys and
 * the mapped keys with their commands.
 * 
 */
public final class StatsPanel extends ScalableWidget {
  private float panelWidth;

  private float panelHeight;
  
  private BitmapText[] labels;

  private BitmapText[] values;

  private Geometry background = null;
  
  private ColorRGBA normalColor = new ColorRGBA(0, 0, 0, .8f);

  private ColorRGBA highlightColor = new ColorRGBA(0.3f, 0.3f, 1, .8f);

  /**
   * Constructs the panel.
   */
  public StatsPanel(MainApp app, DataSource source) {
    // 200×200 is only the initial size; panelWidth and panelHeight are computed in updateLayout.
    super(app.getEngine(), 200, 200, app.getUiSettings(), source, false);
    
    app.getEngine().getAssetManager();
    
    updateLayout();
  }
  
  /**
   *  Rebuilds the panel from the current key bindings
   *  and positions it.
   */
  @Override
  protected final void updateLayout() {
    // A new material, new texts and a new background are created on each call.
    Material burnFieldMaterial = new Material(app.getAssetManager(),
        "Common/MatDefs/Misc/Unshaded.j3md");
    burnFieldMaterial.setColor("Color", normalColor);
    burnFieldMaterial.getAdditionalRenderState().setBlendMode(
        BlendMode.Alpha);
    
    // The labeled block lets the failure branch jump straight to the positioning code with break
    // build.
    build: {
      HashMap<Integer, Integer> zoomMap;
      
      try {
        zoomMap = app.getBindings().getKeyBindings();
      }
      catch (Exception e) {
        // the panel content is skipped without key bindings
        root.detachAllChildren();
        break build;
      }
      
      // The two zoom rows are always present; a null map adds no rows.
      int totalLines = 2;
      
      if (zoomMap != null) {
        totalLines += zoomMap.size();
      }
      
      float maxKeyWidth = 0;
      float maxCategWidth = 0;
      
      float testKeyWidth = FontManager.getInstance().getTextWidth(
          KeyMapper.getInstance().getKeyName(MainApp.savedWidth));
      
      // The first measurement only replaces the starting 0 when it is positive; the later ones
      // keep the maximum.
      if (testKeyWidth > 0) {
        maxKeyWidth = testKeyWidth;
      }
      
      testKeyWidth = FontManager.getInstance().getTextWidth(
          KeyMapper.getInstance().getKeyName(MainApp.savedHeight));
      
      if (testKeyWidth > maxKeyWidth) {
        maxKeyWidth = testKeyWidth;
      }
      
      testKeyWidth = FontManager.getInstance().getTextWidth(
        Translations.getInstance().getBundle().getString("zoomIn"));
      
      if (testKeyWidth > 0) {
        maxCategWidth = testKeyWidth;
      }
      
      testKeyWidth = FontManager.getInstance().getTextWidth(
        Translations.getInstance().getBundle().getString("zoomOut"));
  
      if (testKeyWidth > maxCategWidth) {
        maxCategWidth = testKeyWidth;
      }
      
      if (zoomMap != null) {
        for (int keyID : zoomMap.keySet()) {
          // The map's value is an index, and the action name is read one slot after it.
          int IDinArray = zoomMap.get(keyID);
          
          testKeyWidth = FontManager.getInstance().getTextWidth(
            KeyMapper.getInstance().getKeyName(keyID));
          
          if (testKeyWidth > maxKeyWidth) {
            maxKeyWidth = testKeyWidth;
          }
          
          String workText = KeyBindingRegistry.getInstance()
            .getActionNames()[IDinArray + 1];
          
          testKeyWidth = FontManager.getInstance().getTextWidth(
            Translations.getInstance().getBundle().getString(workText));
          
          if (testKeyWidth > maxCategWidth) {
            maxCategWidth = testKeyWidth;
          }
        }
      }
      
      // Leaves a 10-pixel margin on the left, a 10-pixel gap between columns and 10 pixels on the
      // right; keys 40 wide and commands 80 wide give a width of 150, with commands starting at x
      // 60.
      panelWidth = maxKeyWidth + 30 + maxCategWidth;
      
      // 20 pixels per row; three bindings give 5 rows and a height of 100.
      panelHeight = 20 * totalLines;
      
      int index = 0;
      
      labels = new BitmapText[totalLines];
      values = new BitmapText[totalLines];
      
      for (index = 0; index < totalLines; index++) {
        labels[index] = new BitmapText(FontManager.getInstance().getFont(), false);
        values[index] = new BitmapText(FontManager.getInstance().getFont(), false);
        
        // Row 0 sits highest, at y = totalLines·20, and each following row is 20 pixels lower.
        labels[index].setLocalTranslation(10, (totalLines - index) * 20, 0);
        values[index].setLocalTranslation(maxKeyWidth + 20, (totalLines - index) * 20, 0);
      }
      
      labels[0].setText(" " + KeyMapper.getInstance().getKeyName(
          MainApp.savedWidth));
      labels[1].setText(" " + KeyMapper.getInstance().getKeyName(
          MainApp.savedHeight));
      
      values[0].setText(Translations.getInstance().getBundle().getString(
          "zoomIn"));
      values[1].setText(Translations.getInstance().getBundle().getString(
          "zoomOut"));
      
      index = 2;
      
      if (zoomMap != null) {
        // Iterates the same keySet as the measuring loop, so rows follow the map's iteration order
        // rather than key order.
        for (int keyID : zoomMap.keySet()) {
          int IDinArray = zoomMap.get(keyID);
          
          labels[index].setText(" " + KeyMapper.getInstance().getKeyName(
            keyID));
          
          String workText = KeyBindingRegistry.getInstance()
            .getActionNames()[IDinArray + 1];
          
          values[index++].setText(
            Translations.getInstance().getBundle().getString(
              workText));
        }
      }
      
      background = new Geometry("StatsDarken", new Quad(panelWidth, panelHeight));
      background.setMaterial(burnFieldMaterial);
      // z of -1 keeps the background behind the texts at z 0.
      background.setLocalTranslation(0, 0, -1);
      root.attachChild(background);
  
      // labels on top:
      for (index = 0; index < totalLines; index++) {
        root.attachChild(labels[index]);
        root.attachChild(values[index]);
      }
    }
    
    // reset attributes to ratios again:
    int currentHeight = app.getCamera().getHeight(),
      currentWidth = app.getCamera().getWidth();
    
    // Example: screen height 600, panel height 100 and relY 0.5 give posY = 250.
    posY = (int) (relY * (currentHeight - panelHeight));
    posX = (int) (relX * (currentWidth - panelWidth));
    
    root.setLocalTranslation(posX, posY, -1);
  }
  
  @Override
  public final float getWidth2() {
    return panelWidth;
  }

  @Override
  public final float getHeight2() {
    return panelHeight;
  }
  
  @Override
  public final void update(long oldFrac, long fracValue) {
    return;
  }
  
  @Override
  protected final void updateRatios() {
    final int maxWidth = app.getCamera().getWidth();
    final int maxHeight = app.getCamera().getHeight();
    
    // When the panel is as large as the screen or larger, there is no room to move, so the ratio
    // is set to 0 instead of dividing by zero or a negative number.
    if (maxHeight - panelHeight <= 0) {
      relY = 0;
    }
    else {
      // Inverse of updateLayout: posY 250 on a 600 screen with a 100-high panel gives 250 / 500 =
      // 0.5.
      relY = posY / (maxHeight - panelHeight);
    }
    
    if (maxWidth - panelWidth <= 0) {
      relX = 0;
    }
    else {
      relX = posX / (maxWidth - panelWidth);
    }
    
    listener.setHorizontalRatio(relX);
    listener.setVerticalRatio(relY);
  }
  
  /**
   * Lighten the background.
   * @param set highlighted?
   */
  @Override
  public final void setHighlighted(boolean set) {
    if (set) {
      background.getMaterial().setColor("Color", highlightColor);
    } else {
      background.getMaterial().setColor("Color", normalColor);
    }
  }
}
