/*
 * The caller hands in the controller's arrays through setCurve and setCurveParameters. They are
 * kept by reference in curves and parameters and pushed to the controls. closeSave reads the
 * controls back into those same arrays, parses the gyro gains, applies the curves and optionally
 * writes the heli configuration. Curve files go through an ImportDialog with this object as
 * callback; savingCurve decides in onFilesSelected whether to save or load. Both cases work on
 * copies, so a loaded file changes only the controls until OK is pressed.
 */
package net.ZaldeVel.ui;

import java.io.File;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.Button;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.config.heli.Controller2;
import net.ZaldeVel.config.heli.HeliConfig;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.nifty.FilePairCallback;
import net.ZaldeVel.nifty.PitchCurveController;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.nifty.StickCurveController;
import net.ZaldeVel.nifty.ThrottleCurveController;
import net.ZaldeVel.settings.ConfigStore;
import net.ZaldeVel.util.ResourcePaths;

/**
 * Stick curve popup ("popupFlightCurve"): for idle-up 1, idle-up 2 and autorotation, the rate, expo
 * and offset of roll, nick and rudder (channels 1-3) and the five-point pitch and throttle curves
 * (channels 4 and 5), and the gyro gain. The values are the controller's own arrays, indexed by
 * idle-up: OK writes the shown values back into them and hands the rate and expo and the gyro gain
 * of the sub profile in force on (MainApp.applyControlCurves), "OK and save" also stores them in
 * the heli's configuration, Load/Save curve read and write a curve file.
 */
public final class FlightCurveWindow extends ScalableWindow implements FilePairCallback
{
  /**
   * Position i is the idle-up index in every array. The names also prefix the control ids, as in
   * "idleUp2Roll" or "idleUpARGyroGain".
   */
  private static final String[] IDLE_UPS = { "idleUp1", "idleUp2", "idleUpAR" };
  /** Control id suffix per channel 1..5. */
  private static final String[] CHANNELS = { null, "Roll", "Nick", "Rudder", "Pitch", "Throttle" };

  Simulator app;
  private Screen screen;
  private Nifty nifty;
  ResourceBundle strings = Translations.getInstance().getBundle();
  ResourceBundle bundle = strings;
  ResourceBundle messages = strings;
  ResourceBundle resourceBundle = strings;
  Element popup;
  final float omega;
  final float maxPitch;
  boolean pending;
  /**
   * Mirrors the busy argument of setFlightCurveButtonsEnabled.
   */
  boolean modified;
  /**
   * Set by loadCurve or saveCurve before the dialog opens, and read when onFilesSelected arrives.
   */
  private boolean savingCurve;
  private final Controller2 controller;
  private final HeliConfig config;
  /** [channel][idle-up][point] for channels 4 and 5. */
  private final float[][][] curves = new float[6][][];
  /** [channel][0 rate, 1 expo, 2 offset][idle-up] for channels 1 to 3. */
  private final float[][][] parameters = new float[4][][];
  private float lowerLimit;
  private float upperLimit;

  public FlightCurveWindow(Simulator simulator, float omega, float maxPitch, Controller2 controller, HeliConfig config)
  {
    super(1090, 480, 1090, 1090, 480, 480, "popupFlightCurve");
    app = simulator;
    screen = simulator.getScreen();
    nifty = simulator.getNifty();
    this.omega = omega;
    this.maxPitch = maxPitch;
    this.controller = controller;
    this.config = config;

    PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");
    popupBuilder.childLayoutAbsolute();
    popupBuilder.registerPopup(nifty);
    popup = nifty.createPopupWithId(getName2() + "Builder", getName2());
    // The window must be built into popup before any findControl or findNiftyControl call here.
    element = new ModalWindowBuilder(this, "windowFlightCurve", strings.getString("menuStickCurvesConfiguration")).build(nifty, screen, popup);

    FlightCurveButtonSubscriber buttonSubscriber = new FlightCurveButtonSubscriber(this);
    String[] buttons = { "flightCurveButtonOk", "flightCurveButtonOkSave", "flightCurveButtonLoadCurve",
        "flightCurveButtonSaveCurve", "flightCurveButtonCancel" };
    for (int i = 0; i < buttons.length; i++)
      nifty.subscribe(screen, buttons[i], ButtonClickedEvent.class, buttonSubscriber);
    nifty.subscribe(screen, "windowFlightCurve", WindowClosedEvent.class, new CloseOnEventSubscriber(this));
    // The replace drops a trailing ".0", so a gain of 5.0 shows as "5" while 5.5 stays "5.5".
    // getGyroGain() needs at least three entries.
    for (int i = 0; i < IDLE_UPS.length; i++)
      gyroGainField(i).setText(String.valueOf(controller.getGyroGain()[i]).replaceAll("\\.0$", ""));
  }

  private TextField gyroGainField(int idleUp)
  {
    return popup.findNiftyControl(IDLE_UPS[idleUp] + "GyroGain", TextField.class);
  }

  /** Pitch (4) or throttle (5) curve: five points per idle-up. */
  public void setCurve(int channel, float[][] curve)
  {
    // Keeps the caller's array itself, so closeSave's readControls writes into it.
    curves[channel] = curve;
    showCurve(channel, curve);
  }

  /** Rate, expo and offset of roll (1), nick (2) or rudder (3), one value per idle-up. */
  public void setCurveParameters(int channel, float[] rate, float[] expo, float[] offset)
  {
    // Slot 0 holds rate, slot 1 expo and slot 2 offset, each the caller's own array.
    parameters[channel] = new float[][] { rate, expo, offset };
    showParameters(channel, rate, expo, offset);
  }

  public void setLimits(float lower, float upper)
  {
    lowerLimit = lower;
    upperLimit = upper;
  }

  public void showWindow()
  {
    PopupManager2.getInstance().showPrimaryPopup(screen, getName2(), null);
    postDelayed("flightCurveButtonOk");
  }

  private void showCurve(int channel, float[][] curve)
  {
    // Stops at the shorter of the three idle-ups and curve.length.
    for (int i = 0; i < IDLE_UPS.length && i < curve.length; i++)
    {
      String id = IDLE_UPS[i] + CHANNELS[channel];
      // Channel 4 uses a pitch control; any other channel uses a throttle control.
      if (channel == 4)
        popup.findControl(id, PitchCurveController.class).setVals(curve[i]);
      else
        popup.findControl(id, ThrottleCurveController.class).setVals(curve[i]);
    }
  }

  private void showParameters(int channel, float[] rate, float[] expo, float[] offset)
  {
    // The count comes from rate, so expo and offset must be at least as long. The control takes
    // expo, rate, offset in that order.
    for (int i = 0; i < IDLE_UPS.length && i < rate.length; i++)
      popup.findControl(IDLE_UPS[i] + CHANNELS[channel], StickCurveController.class).setExpoDRDeadBeand(expo[i], rate[i], offset[i]);
  }

  /** Copies what the controls show into the given arrays. */
  private void readControls(float[][][] curveTarget, float[][][] parameterTarget)
  {
    // Channels never set through setCurveParameters stay null and are skipped.
    for (int channel = 1; channel <= 3; channel++)
    {
      if (parameterTarget[channel] == null)
        continue;
      for (int i = 0; i < IDLE_UPS.length && i < parameterTarget[channel][0].length; i++)
      {
        StickCurveController c = popup.findControl(IDLE_UPS[i] + CHANNELS[channel], StickCurveController.class);
        // This reverses showParameters: getDR gives rate, getExpo gives expo and getDeadBand gives
        // offset.
        parameterTarget[channel][0][i] = c.getDR();
        parameterTarget[channel][1][i] = c.getExpo();
        parameterTarget[channel][2][i] = c.getDeadBand();
      }
    }
    for (int channel = 4; channel <= 5; channel++)
    {
      if (curveTarget[channel] == null)
        continue;
      for (int i = 0; i < IDLE_UPS.length && i < curveTarget[channel].length; i++)
      {
        String id = IDLE_UPS[i] + CHANNELS[channel];
        // The number of points comes from the target array, not from the control.
        for (int p = 0; p < curveTarget[channel][i].length; p++)
          curveTarget[channel][i][p] = (channel == 4)
              ? popup.findControl(id, PitchCurveController.class).getVal(p)
              : popup.findControl(id, ThrottleCurveController.class).getVal(p);
      }
    }
  }

  /** OK: the shown values go into the controller's arrays; with save also into the heli's file. */
  void closeSave(boolean save)
  {
    // curves and parameters are the controller's arrays, so this updates the controller directly.
    readControls(curves, parameters);
    for (int i = 0; i < IDLE_UPS.length; i++)
    {
      try
      {
        // A comma is taken as the decimal point, so "7,5" becomes 7.5.
        controller.getGyroGain()[i] = Float.parseFloat(gyroGainField(i).getRealText().replace(',', '.'));
      }
      catch (NumberFormatException e)
      {
        // a gain field that is no number keeps its gain
      }
    }
    // the sub profile in force flies roll, nick and rudder with the shown rate and expo, and its
    // gyro gain
    MainApp.getInstance().applyControlCurves(controller);
    if (save)
    {
      // writeCurves accepts a ConfigStore, so config is one. The curves and gains go into it, and
      // then it is saved.
      writeCurves(config);
      config.save();
    }
    close();
  }

  /**
   * Closing without reading leaves the controller's arrays untouched, including after a curve file
   * was loaded into the controls.
   */
  void closeExit()
  {
    close();
  }

  private void close()
  {
    PopupManager2.getInstance().closePrimaryPopup(getName2());
  }

  /** While a curve file dialog is open, Load and Save curve are disabled. */
  void setFlightCurveButtonsEnabled(boolean busy)
  {
    // busy true disables both file buttons, and false enables them again.
    modified = busy;
    popup.findNiftyControl("flightCurveButtonLoadCurve", Button.class).setEnabled(!busy);
    popup.findNiftyControl("flightCurveButtonSaveCurve", Button.class).setEnabled(!busy);
  }

  void loadCurve()
  {
    savingCurve = false;
    openFileDialog(strings.getString("buttonLoadCurve"), strings.getString("buttonLoad"));
  }

  void saveCurve()
  {
    savingCurve = true;
    openFileDialog(strings.getString("saveStickCurves"), strings.getString("buttonSave"));
  }

  private void openFileDialog(String title, String button)
  {
    // The dialog lists .xml files in the curves directory. The callback is set before the dialog
    // is shown.
    ImportDialog dialog = new ImportDialog(app, title, "Curve Files (*.xml)", ".xml", button);
    dialog.callback = this;
    dialog.showDirectory(ResourcePaths.getCurvesPath());
  }

  public void onFilesSelected(boolean confirmed, File directory, File file)
  {
    // Re-enabled whether the dialog was confirmed or left.
    setFlightCurveButtonsEnabled(false);
    if (!confirmed || file == null)
      return;
    String path = file.getPath();
    if (savingCurve)
    {
      // A missing ".xml" is appended, so "slow" becomes "slow.xml".
      ConfigStore store = new ConfigStore(path.endsWith(".xml") ? path : path + ".xml");
      // Copies are filled with what the controls show, so saving a file never changes the
      // controller's arrays.
      float[][][] shownCurves = copy(curves);
      float[][][] shownParameters = copy(parameters);
      readControls(shownCurves, shownParameters);
      writeValues(store, shownCurves, shownParameters);
      store.save();
    }
    else
    {
      // A loaded path is used as picked, without adding ".xml".
      ConfigStore store = new ConfigStore(path);
      // The copies start from the current values, so keys missing from the file keep them.
      float[][][] loadedCurves = copy(curves);
      float[][][] loadedParameters = copy(parameters);
      readValues(store, loadedCurves, loadedParameters);
      // Only the controls change here; the arrays take the loaded values when closeSave runs.
      for (int channel = 1; channel <= 3; channel++)
        if (loadedParameters[channel] != null)
          showParameters(channel, loadedParameters[channel][0], loadedParameters[channel][1], loadedParameters[channel][2]);
      for (int channel = 4; channel <= 5; channel++)
        if (loadedCurves[channel] != null)
          showCurve(channel, loadedCurves[channel]);
    }
  }

  private void writeCurves(ConfigStore store)
  {
    writeValues(store, curves, parameters);
    // Gyro gains go only into the heli configuration, under keys like "idleUp1GyroGain", not into
    // curve files.
    for (int i = 0; i < IDLE_UPS.length; i++)
      store.setValue(IDLE_UPS[i] + "GyroGain", String.valueOf(controller.getGyroGain()[i]));
  }

  /** Keys like "idleUp1Pitch" = "p0,p1,p2,p3,p4" and "idleUp1Roll" = "rate,expo,offset". */
  private static void writeValues(ConfigStore store, float[][][] curveValues, float[][][] parameterValues)
  {
    for (int channel = 1; channel <= 5; channel++)
    {
      for (int i = 0; i < IDLE_UPS.length; i++)
      {
        StringBuilder text = new StringBuilder();
        // For example, rate 100, expo 30 and offset 0 give "100.0,30.0,0.0". Points 0, 25, 50, 75,
        // 100 give "0.0,25.0,50.0,75.0,100.0".
        if (channel <= 3 && parameterValues[channel] != null && i < parameterValues[channel][0].length)
          text.append(parameterValues[channel][0][i]).append(',').append(parameterValues[channel][1][i]).append(',').append(parameterValues[channel][2][i]);
        else if (channel > 3 && curveValues[channel] != null && i < curveValues[channel].length)
          for (int p = 0; p < curveValues[channel][i].length; p++)
            text.append(p > 0 ? "," : "").append(curveValues[channel][i][p]);
        else
          continue;
        // Reached only when text was built; a channel with no array or too few idle-ups writes no
        // key.
        store.setValue(IDLE_UPS[i] + CHANNELS[channel], text.toString());
      }
    }
  }

  private static void readValues(ConfigStore store, float[][][] curveValues, float[][][] parameterValues)
  {
    for (int channel = 1; channel <= 5; channel++)
    {
      for (int i = 0; i < IDLE_UPS.length; i++)
      {
        // A missing key returns null and leaves that value as it was.
        String text = store.readString(IDLE_UPS[i] + CHANNELS[channel], false, null);
        if (text == null)
          continue;
        StringTokenizer st = new StringTokenizer(text, ",");
        try
        {
          // A non-number or too few tokens throws a RuntimeException. Extra tokens are ignored.
          if (channel <= 3 && parameterValues[channel] != null && i < parameterValues[channel][0].length)
            for (int k = 0; k < 3; k++)
              parameterValues[channel][k][i] = Float.parseFloat(st.nextToken());
          else if (channel > 3 && curveValues[channel] != null && i < curveValues[channel].length)
            for (int p = 0; p < curveValues[channel][i].length; p++)
              curveValues[channel][i][p] = Float.parseFloat(st.nextToken());
        }
        catch (RuntimeException e)
        {
          // Reading stops at the first bad key. Values parsed before it stay in the copies and are
          // still shown.
          ErrorLog.getInstance().showError(strings().getString("buttonLoadCurve") + ": " + IDLE_UPS[i] + CHANNELS[channel]);
          return;
        }
      }
    }
  }

  /**
   * Static, because readValues is static and cannot reach the instance bundles.
   */
  private static ResourceBundle strings()
  {
    return Translations.getInstance().getBundle();
  }

  private static float[][][] copy(float[][][] values)
  {
    // Null channels stay null, and each inner float array is cloned, so the result shares no
    // arrays with values.
    float[][][] result = new float[values.length][][];
    for (int i = 0; i < values.length; i++)
    {
      if (values[i] == null)
        continue;
      result[i] = new float[values[i].length][];
      for (int j = 0; j < values[i].length; j++)
        result[i][j] = (float[]) values[i][j].clone();
    }
    return result;
  }
}
