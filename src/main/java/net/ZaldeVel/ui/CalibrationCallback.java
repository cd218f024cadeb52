/*
 * Runs the controller popup. The constructor snapshots the BindingSet's channel assignments and
 * axis ranges, builds the window, and registers this object as the observer of the five
 * StickOutputController rows. It also subscribes the buttons, the five-channel box and the window
 * close. Row callbacks and the calibration result write straight into the BindingSet, so changes
 * act while the popup is open. channelAxis and channelReversed mirror the BindingSet for display
 * and add the engine-speed entry, which lives only in JoystickSettings. A Tickable repaints the
 * live values until close() sets closed; doOk persists everything, and doCancel puts the snapshot
 * back.
 */
package net.ZaldeVel.ui;

import java.io.File;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.camera.Tickable;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.settings.KeyboardSetup;
import net.ZaldeVel.input.calibration.AxisRange;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.BooleanListener;
import net.ZaldeVel.nifty.FilePairCallback;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.nifty.StickOutputController;
import net.ZaldeVel.settings.JoystickSettings;
import net.ZaldeVel.support.BindingSet;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Controller configuration popup ("popupController"): which controller axis drives each channel
 * and whether it is reversed, with the live stick values, the expo/dual-rate, pitch-thrust and
 * five-channel options, and the stick calibration, button and key assignment and load/save
 * dialogs. The channel settings are made on the BindingSet; OK saves it, Cancel reverts it.
 */
public final class CalibrationCallback extends ScalableWindow implements BooleanListener, FilePairCallback
{
  /** Row ids in BindingSet channel order (collective, roll, nick, yaw), then engine speed. */
  private static final String[] ROWS = { "stickPitch", "stickRoll", "stickNick", "stickRudder", "stickEngine" };

  Simulator app;
  private Screen screen;
  private Nifty nifty;
  /**
   * clock, strings and bundle all refer to the same bundle object.
   */
  ResourceBundle clock = Translations.getInstance().getBundle();
  ResourceBundle strings = clock;
  ResourceBundle bundle = clock;
  Element popupElement;
  BindingSet inputSource;
  /**
   * axes is the array returned by the BindingSet, so set() on its elements changes the live
   * ranges.
   */
  AxisRange[] axes;
  /**
   * When non-null, onCancelled copies these back into axes.
   */
  AxisRange[] axisRanges;
  HashMap keyMap;
  Vector items;
  int primaryCount;
  int secondaryCount;
  boolean busy;
  boolean loading;
  private boolean closed;
  /**
   * Indexed like ROWS. Entry 4 (engine speed) is not passed to the BindingSet; only doOk stores
   * it, in JoystickSettings.
   */
  private final int[] channelAxis = new int[ROWS.length];
  private final boolean[] channelReversed = new boolean[ROWS.length];
  /**
   * Values from construction that doCancel restores.
   */
  private final int[] oldChannelAxis = new int[BindingSet.CHANNELS];
  private final boolean[] oldChannelReversed = new boolean[BindingSet.CHANNELS];
  /**
   * Separate AxisRange objects made from axes at construction, so later set() calls on axes leave
   * them as they were.
   */
  private final AxisRange[] oldRanges;
  private final StickOutputController[] rows = new StickOutputController[ROWS.length];

  public CalibrationCallback(Simulator simulator)
  {
    super(620, 310, 620, 620, 310, 310, "popupController");
    app = simulator;
    screen = simulator.getScreen();
    nifty = simulator.getNifty();
    inputSource = simulator.getBindings();
    axes = inputSource.getAxisRanges();
    oldRanges = new AxisRange[axes.length];
    for (int i = 0; i < axes.length; i++)
      oldRanges[i] = new AxisRange(axes[i]);
    keyMap = inputSource.getKeyMap();
    items = inputSource.getButtonBindings();
    primaryCount = inputSource.getButtonNames().length;
    secondaryCount = items.size();
    for (int i = 0; i < BindingSet.CHANNELS; i++)
    {
      // The snapshot and the working copy both start from the BindingSet's current assignment.
      oldChannelAxis[i] = channelAxis[i] = inputSource.getChannelAxis(i);
      oldChannelReversed[i] = channelReversed[i] = inputSource.isChannelReversed(i);
    }
    JoystickSettings settings = JoystickSettings.getInstance();
    // Entry 4 comes from the joystick settings, the same keys doOk writes back.
    channelAxis[4] = settings.readInt("EngineSpeedAxis", false, 4);
    channelReversed[4] = settings.readBoolean("EngineSpeedReversed", false);

    PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");
    popupBuilder.childLayoutAbsolute();
    popupBuilder.registerPopup(nifty);
    // The popup is registered under name + "Builder" and created with the plain name, which
    // showPrimaryPopup and closePrimaryPopup use.
    popupElement = nifty.createPopupWithId(getName2() + "Builder", getName2());
    // The window must be built into popupElement before the findControl calls below can find its
    // rows.
    element = new ControllerWindowBuilder(this, "windowController", clock.getString("menuControllerConfiguration")).build(nifty, screen, popupElement);

    String[] names = new String[axes.length];
    for (int i = 0; i < axes.length; i++)
      names[i] = axes[i].getName();
    // Each row gets its ROWS position as its index and this window as its observer.
    // onStickSelected and onInvertedChanged use the channel number as an index into the ROWS-sized
    // arrays.
    for (int i = 0; i < ROWS.length; i++)
    {
      rows[i] = popupElement.findControl(ROWS[i], StickOutputController.class);
      rows[i].setStickNames(names);
      rows[i].setInternalIndex(i);
      rows[i].setStickOutputObserver(this);
    }
    // Runs only after every row is found, because showChannels writes to all five.
    showChannels();
    popupElement.findNiftyControl("ignorePitchThrust", CheckBox.class).setChecked(settings.readBoolean("IgnorePitchThrust", false));
    popupElement.findNiftyControl("ignoreExpoDualRate", CheckBox.class).setChecked(settings.readBoolean("IgnoreExpoDualRate", false));
    boolean five = settings.readBoolean("Use5Channels", false);
    popupElement.findNiftyControl("use5channels", CheckBox.class).setChecked(five);
    setReverse(five);

    EventTopicSubscriber buttonSubscriber = new ControllerButtonSubscriber(this);
    String[] buttons = { "controllerButtonOk", "controllerButtonCancel", "controllerButtonSticks",
        "controllerButtonButtons", "controllerButtonKeyboard", "controllerButtonLoad", "controllerButtonSave" };
    for (int i = 0; i < buttons.length; i++)
      nifty.subscribe(screen, buttons[i], ButtonClickedEvent.class, buttonSubscriber);
    nifty.subscribe(screen, "use5channels", CheckBoxStateChangedEvent.class, new CheckBoxStateSubscriber(this));
    nifty.subscribe(screen, "windowController", WindowClosedEvent.class, new RefreshFrameSubscriber(this));

    // Shows the live channel values until the popup closes.
    EventBus.getInstance().addTickable(new Tickable() {
      // Returns closed, so the tickable reports completion on the first tick after close() runs.
      public boolean update(long timeInNanos, long intervalInNanos) {
        if (!closed)
          showValues();
        return closed;
      }
    });

    PopupManager2.getInstance().showPrimaryPopup(screen, getName2(), null);
    postDelayed("controllerButtonOk");
  }

  private void showChannels()
  {
    for (int i = 0; i < ROWS.length; i++)
    {
      // An axis outside 0..axes.length-1 (for example -1) leaves the row's selection unchanged.
      // The reversed flag is always applied.
      if (channelAxis[i] >= 0 && channelAxis[i] < axes.length)
        rows[i].setStickIndex(channelAxis[i]);
      rows[i].setInverted(channelReversed[i]);
    }
  }

  private void showValues()
  {
    // The order matches ROWS 0..3: collective, roll, nick, yaw.
    float[] values = { inputSource.getCollective(), inputSource.getRoll(), inputSource.getNick(), inputSource.getYaw() };
    for (int i = 0; i < values.length; i++)
      rows[i].setValue(values[i]);
    int engine = channelAxis[4];
    // The engine value is raw poll data, negated when reversed. A poll of 0.3 shows as -0.3 when
    // reversed.
    if (engine >= 0 && engine < inputSource.getAxisCount())
      rows[4].setValue(inputSource.getComponent(engine).getPollData() * (channelReversed[4] ? -1 : 1));
  }

  /** A row's drop-down picked another controller axis. */
  public void onStickSelected(int channel, int axis)
  {
    // For channel 4 only the local array changes; it is stored when doOk runs.
    channelAxis[channel] = axis;
    if (channel < BindingSet.CHANNELS)
      inputSource.setChannel(channel, axis, channelReversed[channel]);
  }

  /** A row's reverse box changed. */
  public void onInvertedChanged(int channel, boolean inverted)
  {
    channelReversed[channel] = inverted;
    if (channel < BindingSet.CHANNELS)
      inputSource.setChannel(channel, channelAxis[channel], inverted);
  }

  /** The five-channel box: the engine speed row is used only with five channels. */
  void setReverse(boolean fiveChannels)
  {
    // Enables row 4 only when five channels are in use.
    rows[4].setEnabled(fiveChannels);
  }

  void doSetBusy(boolean busy)
  {
    this.busy = busy;
  }

  /** Result of the stick calibration: the detected axis and direction of each channel. */
  public void onCalibrated(int first, int second, int third, int fourth,
      boolean firstReversed, boolean secondReversed, boolean thirdReversed, boolean fourthReversed)
  {
    // A negative value means the calibration found no axis for that channel.
    int[] detected = { first, second, third, fourth };
    boolean[] reversed = { firstReversed, secondReversed, thirdReversed, fourthReversed };
    for (int i = 0; i < BindingSet.CHANNELS; i++)
    {
      // A channel that was not detected keeps its assignment.
      if (detected[i] >= 0)
      {
        channelAxis[i] = detected[i];
        channelReversed[i] = reversed[i];
        inputSource.setChannel(i, detected[i], reversed[i]);
      }
    }
    // doCancel clears this flag again.
    inputSource.setModified(true);
    showChannels();
  }

  /** The stick calibration was abandoned: the ranges it reset get their old values back. */
  public void onCancelled()
  {
    // Copies up to the shorter of the two arrays; does nothing while axisRanges is null.
    if (axisRanges != null)
      for (int i = 0; i < axes.length && i < axisRanges.length; i++)
        axes[i].set(axisRanges[i]);
  }

  /** A dialog opened from here closed. */
  public void onChanged(boolean changed)
  {
    doSetBusy(false);
    showChannels();
  }

  /** The load/save dialog picked a file (confirmed) or was left. */
  public void onFilesSelected(boolean confirmed, File directory, File file)
  {
    // Cleared whether the dialog was confirmed or left.
    doSetBusy(false);
    if (!confirmed || file == null)
      return;
    if (loading)
    {
      // After a load, the working arrays are re-read so the rows show the file's channels. Engine
      // entry 4 keeps its value.
      inputSource.load(file.getPath());
      for (int i = 0; i < BindingSet.CHANNELS; i++)
      {
        channelAxis[i] = inputSource.getChannelAxis(i);
        channelReversed[i] = inputSource.isChannelReversed(i);
      }
      showChannels();
    }
    else
    {
      String path = file.getPath();
      // "pad" is saved as "pad.xml"; "pad.xml" stays as it is.
      inputSource.save(path.endsWith(".xml") ? path : path + ".xml");
    }
  }

  /** OK: keeps the settings and writes them to the joystick settings file. */
  void doOk()
  {
    JoystickSettings settings = JoystickSettings.getInstance();
    // The engine axis is stored as its decimal string.
    settings.setValue("EngineSpeedAxis", String.valueOf(channelAxis[4]));
    settings.setBoolean("EngineSpeedReversed", channelReversed[4]);
    settings.setBoolean("IgnorePitchThrust", popupElement.findNiftyControl("ignorePitchThrust", CheckBox.class).isChecked());
    settings.setBoolean("IgnoreExpoDualRate", popupElement.findNiftyControl("ignoreExpoDualRate", CheckBox.class).isChecked());
    settings.setBoolean("Use5Channels", popupElement.findNiftyControl("use5channels", CheckBox.class).isChecked());
    inputSource.save();
    // the keys of the keyboard popup act from now on
    KeyboardSetup.install(app);
    // closed is set before the refresh tickable is added.
    close();
    EventBus.getInstance().addTickable(new RefreshTask(this, 5));
  }

  /** Cancel: the channels and the calibration go back to what they were. */
  void doCancel()
  {
    // Only BindingSet channels are reverted. Entry 4 and the checkboxes never reached
    // JoystickSettings, because only doOk writes them.
    for (int i = 0; i < BindingSet.CHANNELS; i++)
      inputSource.setChannel(i, oldChannelAxis[i], oldChannelReversed[i]);
    // The calibration may have changed axes, so the ranges from construction go back in.
    inputSource.setAxisRanges(oldRanges);
    inputSource.setModified(false);
    close();
  }

  private void close()
  {
    // Set first, so the tickable stops calling showValues from the next tick on.
    closed = true;
    PopupManager2.getInstance().closePrimaryPopup(getName2());
  }
}
