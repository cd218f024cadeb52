/*
 * Main scene popup menu: twenty items with separators between groups, where the four selection
 * items show their bound key in brackets. buildMenu creates the two history submenus and makes
 * them the listeners of the app's helicopter and airport lists. setColorShape and setTextureShape
 * rebuild the Coloring (9) and Texturing (10) submenus for a new shape. The cycle and set methods
 * change the current shape selections and mirror them into those submenus. ModeManager changes
 * enable items per mode, and onIndexSelected dispatches by item index.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.ZaldeVel.craft.ColorShape;
import net.ZaldeVel.craft.TextureShape;
import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.keys.KeyBindingRegistry;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.IndexListener;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.physics.PresetImporter;
import net.ZaldeVel.drive.model.ControlSink;
import net.ZaldeVel.mode.Mode;
import net.ZaldeVel.mode.ModeListener;
import net.ZaldeVel.mode.ModeManager;
import net.ZaldeVel.support.BindingSet;
import net.ZaldeVel.support.KeyMapper;
import net.ZaldeVel.ui.AskSavePopup;
import net.ZaldeVel.ui.ControlMode;
import net.ZaldeVel.ui.ErrorLog;

public final class SceneMenu extends BaseMenu implements IndexListener, ModeListener
{
  /**
   * Static, so every instance shares it. Slots run airport, helicopter, scene, utility, matching
   * actionNames in buildMenu; an empty slot means no bound key. refresh2 therefore appends slot 3
   * to item 2 and slot 2 to item 4.
   */
  private static String[] suffixes = { "", "", "", "" };
  private LibraryMenu libraryMenu;
  private SceneryMenuScreen sceneryMenuScreen;
  private TextureMenu textureMenu;
  private ColorMenu colorMenu;
  private TextureShape textures;
  private ColorShape colors;

  public SceneMenu(MainApp app, Simulator simulator, Nifty nifty, Screen screen)
  {
    // buildMenu has already run in the super constructor, so both history submenus exist before
    // the mode listener is registered.
    super(app, simulator, nifty, screen);
    ModeManager.getInstance().addListener(this);
  }

  @Override
  public final void refresh2()
  {
    this.strings = Translations.getInstance().getBundle();
    // Each label is the localized text plus its key suffix, such as the text followed by "
    // [key]", or nothing when no key is bound.
    this.menu.setItemText(0, new StringBuilder(String.valueOf(this.strings.getString("airportSelection"))).append(suffixes[0]).toString());
    this.menu.setItemText(1, new StringBuilder(String.valueOf(this.strings.getString("helicopterSelection"))).append(suffixes[1]).toString());
    this.menu.setItemText(2, new StringBuilder(String.valueOf(this.strings.getString("utilitySelection"))).append(suffixes[3]).toString());
    this.menu.setItemText(4, new StringBuilder(String.valueOf(this.strings.getString("sceneSelection"))).append(suffixes[2]).toString());
    this.menu.setItemText(5, this.strings.getString("saveSveneAs"));
    this.menu.setItemText(7, this.strings.getString("importVstabi"));
    this.menu.setItemText(9, this.strings.getString("Coloring"));
    this.menu.setItemText(10, this.strings.getString("Texturing"));
    this.menu.setItemText(12, this.strings.getString("airportHistory"));
    this.menu.setItemText(13, this.strings.getString("helicopterHistory"));
    this.menu.setItemText(15, this.strings.getString("terminal"));
    this.menu.setItemText(17, this.strings.getString("factorySettings"));
    this.menu.setItemText(19, this.strings.getString("exitProgram"));
    // The two history submenus get their labels refreshed together with this menu.
    this.libraryMenu.refresh2();
    this.sceneryMenuScreen.refresh2();
  }

  @Override
  protected final void buildMenu()
  {
    this.menu = new PopupMenu(this.nifty, this.screen, false, this);
    this.libraryMenu = new LibraryMenu(this.app, this.gameState, this.nifty, this.screen, this.app.getHeliList());
    // The helicopter list reports to libraryMenu and the airport list to sceneryMenuScreen; their
    // menus become items 12 and 13.
    this.app.getHeliList().setListener(this.libraryMenu);
    this.sceneryMenuScreen = new SceneryMenuScreen(this.app, this.gameState, this.nifty, this.screen, this.app.getAirportList());
    this.app.getAirportList().setListener(this.sceneryMenuScreen);
    // Item indexes: 0 airport, 1 helicopter, 2 utility, 4 scene, 5 save, 7 import, 9 coloring, 10
    // texturing, 12 and 13 history, 15 terminal, 17 factory settings, 19 exit. 3, 6, 8, 11, 14, 16
    // and 18 are separators.
    this.menu.addItem("", true, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("-----------------", false, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("-----------------", false, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("-----------------", false, null);
    // Items 9 and 10 use the five-argument addItem; their submenus are attached later through
    // setSubMenu.
    this.menu.addItem("", true, null, false, true);
    this.menu.addItem("", true, null, false, true);
    this.menu.addItem("-----------------", false, null);
    this.menu.addItem("", true, this.libraryMenu.getMenu());
    this.menu.addItem("", true, this.sceneryMenuScreen.getMenu());
    this.menu.addItem("-----------------", false, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("-----------------", false, null);
    this.menu.addItem("", true, null);
    this.menu.addItem("-----------------", false, null);
    this.menu.addItem("", true, null);
    this.menu.setListener(this);
    // show the bound key next to each selection entry
    String[] actionNames = { "airportSelection", "helicopterSelection", "sceneSelection", "utilitySelection" };
    // Action ids are looked up by name, so actionIds[k] belongs to actionNames[k] and to
    // suffixes[k].
    int[] actionIds = new int[actionNames.length];
    for (int i = 0; i < actionNames.length; i++){
        actionIds[i] = KeyBindingRegistry.getInstance().getActionId(actionNames[i]);
    }
    BindingSet bindings;
    HashMap hashmap;
    // Without bindings the method returns early, and the static suffixes keep whatever they held
    // before, which is empty strings at first.
    if (((bindings = this.gameState.getBindings()) == null) || ((hashmap = bindings.getKeyBindings()) == null))
      return;
    // The map goes from key code to action id. If several keys map to the same action, the one
    // iterated last wins, and HashMap iteration order is unspecified.
    for (Map.Entry entry : (Set<Map.Entry>) hashmap.entrySet())
      for (int k = 0; k < actionNames.length; k++){
          if (((Integer)entry.getValue()).intValue() != actionIds[k]){
              continue;
          }
          suffixes[k] = new StringBuilder("    [").append(KeyMapper.getInstance().getKeyName(((Integer)entry.getKey()).intValue())).append("]").toString();
      }
  }

  @Override
  public final void onIndexSelected(int index)
  {
    if (index == 19)
      this.app.requestQuit();
    else if (index == 0)
      MenuActions.getInstance().showAirportSelection();
    else if (index == 4)
      MenuActions.getInstance().showSceneSelection();
    else if (index == 1)
      MenuActions.getInstance().showHelicopterSelection();
    else if (index == 2)
      MenuActions.getInstance().showUtilitySelection();
    else if (index == 5)
    {
      PlaybackControl.getInstance().pause();
      new AskSavePopup(this.gameState, ControlMode.SCENE, this.app);
    }
    else if (index == 7)
    {
      // Any exception while walking from the app to the controller leaves controlSink null. That
      // includes a controller that is not a ControlSink, and it shows the warning instead of the
      // import dialog.
      ControlSink controlSink = null;
      try
      {
        controlSink = (ControlSink)MainApp.getInstance().getEngine().getHelicopter().getController();
      }
      catch (Exception e)
      {
      }
      if (controlSink == null)
      {
        PlaybackControl.getInstance().pause();
        ErrorLog.getInstance().showWarning(Translations.getInstance().getBundle().getString("noStabiHeli"));
      }
      else
      {
        PlaybackControl.getInstance().pause();
        PresetImporter.getInstance().showLoadDialog(this.gameState);
      }
    }
    else if (index == 17)
    {
      PlaybackControl.getInstance().pause();
      // The factory-settings confirmation is handled by ExitConfirmListener, which receives this
      // menu.
      ErrorLog.getInstance().showWithListener(Translations.getInstance().getBundle().getString("sureForFactorySettings"), new ExitConfirmListener(this));
    }
    else if (index == 15)
    {
      // The host is set before start so the console is bound to the current simulator.
      ConsoleLog.getInstance().setHost(this.gameState);
      ConsoleLog.getInstance().start();
    }
  }

  @Override
  public final void onIndexChanged(int index)
  {
  }

  @Override
  public final void onIndexCleared(int index)
  {
  }

  /**
   * Only items 0, 2 and 4 follow the flag; 5, 15, 17 and 19 are forced on, and item 1 is left
   * unchanged.
   */
  private void setSelectionEnabled(boolean enabled)
  {
    this.menu.setItemEnabled(0, enabled);
    this.menu.setItemEnabled(4, enabled);
    this.menu.setItemEnabled(5, true);
    this.menu.setItemEnabled(2, enabled);
    this.menu.setItemEnabled(15, true);
    this.menu.setItemEnabled(17, true);
    this.menu.setItemEnabled(19, true);
  }

  @Override
  public final void onModeChanged(Mode mode)
  {
    if (mode == Mode.ONLINE_CLIENT)
      setSelectionEnabled(false);
    else if (mode == Mode.ONLINE_SERVER)
      setSelectionEnabled(true);
    else if (mode == Mode.TRAINING_WITH_OBJECTS)
    {
      this.menu.setItemEnabled(0, true);
      this.menu.setItemEnabled(4, false);
      this.menu.setItemEnabled(5, false);
      this.menu.setItemEnabled(2, false);
      this.menu.setItemEnabled(15, true);
      this.menu.setItemEnabled(17, true);
      this.menu.setItemEnabled(19, true);
    }
    else
    {
      this.menu.setItemEnabled(0, true);
      this.menu.setItemEnabled(4, true);
      this.menu.setItemEnabled(5, true);
      this.menu.setItemEnabled(2, true);
      this.menu.setItemEnabled(15, true);
      this.menu.setItemEnabled(17, true);
      this.menu.setItemEnabled(19, true);
    }
  }

  public final void setColorShape(ColorShape colorShape)
  {
    // The previous submenu is disposed before its replacement is attached, then show redisplays
    // the menu. A null colorShape still builds a ColorMenu.
    if (this.colorMenu != null)
    {
      this.colorMenu.getMenu().dispose();
    }
    this.colors = colorShape;
    this.colorMenu = new ColorMenu(this.colors, this.app, this.gameState, this.nifty, this.screen);
    this.menu.setSubMenu(9, this.colorMenu.getMenu());
    this.menu.show();
    // Restores each shape's current color choice into the freshly built submenu.
    if (this.colors != null)
      for (int i = 0; i < this.colors.getShapeCount(); i++)
      {
        int j = this.colors.getSelection(i);
        this.colorMenu.setActiveItem(i, j);
      }
  }

  public final void setTextureShape(TextureShape textureShape)
  {
    if (this.textureMenu != null)
    {
      this.textureMenu.getMenu().dispose();
    }
    this.textures = textureShape;
    this.textureMenu = new TextureMenu(this.textures, this.app, this.gameState, this.nifty, this.screen);
    this.menu.setSubMenu(10, this.textureMenu.getMenu());
    // A failing show is only logged to the console; the selections are still restored below.
    try
    {
      this.menu.show();
    }
    catch (Exception e)
    {
      ConsoleLog.getInstance().addLine("Problems in TexturerMenu");
    }
    if (this.textures != null){
        for (int i = 0; i < this.textures.getShapeCount(); i++)
        {
          int j = this.textures.getSelection(i);
          this.textureMenu.setActiveItem(i, j);
      }}
  }

  public final void setTextureSelection(int shapeIndex, int selection)
  {
    if (this.textures != null)
      this.textures.setSelection(shapeIndex, selection, true);
  }

  public final void cycleTexture(int shapeIndex)
  {
    // Only an empty shape list is guarded here, so shapeIndex must be below getShapeCount().
    if ((this.textures != null) && (this.textures.getShapeCount() > 0)) {
      int j = this.textures.getShapeId(shapeIndex);
      int k = this.textures.getSelection(shapeIndex);
      k++;
      // Wraps around: with 3 textures and selection 2, k becomes 3, which is at least 3, so it
      // resets to 0.
      if (k >= this.textures.getTextureCount(j))
        k = 0;
      this.textures.setSelection(shapeIndex, k, true);
      if (this.textureMenu != null)
        this.textureMenu.setActiveItem(shapeIndex, k);
    }
  }

  public final void cycleColor(int shapeIndex)
  {
    // Unlike cycleTexture, an out-of-range shapeIndex is ignored here.
    if ((this.colors != null) && (this.colors.getShapeCount() > 0) && (shapeIndex < this.colors.getShapeCount()))
    {
      // Wraps the selection of the given shape the same way against its color count.
      int j = this.colors.getShapeId(shapeIndex);
      int k = this.colors.getSelection(shapeIndex);
      k++;
      if (k >= this.colors.getColorCount(j))
        k = 0;
      this.colors.setSelection(shapeIndex, k, true);
      if (this.colorMenu != null)
        this.colorMenu.setActiveItem(shapeIndex, k);
    }
  }

  public final void setColorSelection(int shapeIndex, int selection)
  {
    if (this.colors != null)
      this.colors.setSelection(shapeIndex, selection, true);
  }

  @Override
  public final int computeMenuWidth()
  {
    // The four selection labels get "XXX" appended in place of their real key suffix, reserving
    // space for it. The label order here differs from the item indexes and only affects the
    // maximum.
    String[] labels = new String[13];
    this.strings = Translations.getInstance().getBundle();
    labels[0] = (new StringBuilder(String.valueOf(this.strings.getString("airportSelection")))).append("XXX").toString();
    labels[1] = (new StringBuilder(String.valueOf(this.strings.getString("helicopterSelection")))).append("XXX").toString();
    labels[2] = (new StringBuilder(String.valueOf(this.strings.getString("utilitySelection")))).append("XXX").toString();
    labels[3] = (new StringBuilder(String.valueOf(this.strings.getString("sceneSelection")))).append("XXX").toString();
    labels[4] = this.strings.getString("saveSveneAs");
    labels[5] = this.strings.getString("importVstabi");
    labels[6] = this.strings.getString("Coloring");
    labels[7] = this.strings.getString("Texturing");
    labels[8] = this.strings.getString("airportHistory");
    labels[9] = this.strings.getString("helicopterHistory");
    labels[10] = this.strings.getString("terminal");
    labels[11] = this.strings.getString("factorySettings");
    labels[12] = this.strings.getString("exitProgram");
    // Same rule as the multiplayer menu: at least 100, then ceil times 1.2 truncated, so a widest
    // label of 200.2 gives 201 × 1.2 = 241.2, which becomes 241.
    float maxWidth = 100.0F;
    for (int j = 0; j < labels.length; j++)
    {
      float width = FontManager.getInstance().getTextWidth(labels[j]);
      if (width > maxWidth)
        maxWidth = width;
    }
    return (int)(Math.ceil(maxWidth) * 1.2F);
  }
}
