/*
 * A periodic trigger that, while recording, writes one plain-text frame to a file each time fire
 * runs. startRecording opens the file, sets the start time and writes frame 0. stopRecording
 * closes the file. startMillis also serves as the recording flag. writeFrame reads car, sound,
 * binding, trigger and sampler, so all five must be set before recording starts. Each frame is
 * three rotation rows, a position line, a line of six values, two lines of seven values, the
 * scaled time and a blank line, which is the layout TrackData.load reads back.
 */
package net.ZaldeVel.playback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.camera.PeriodicTrigger;
import net.ZaldeVel.physics.AbstractBody;
import net.ZaldeVel.drive.model.FloatTriple;
import net.ZaldeVel.sampling.SmokeSource;
import net.ZaldeVel.sound.Emitter;
import net.ZaldeVel.support.BindingSet;

import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Vector3f;

public final class Recorder extends PeriodicTrigger {

  private long       startMillis = -1;             // beginning of recording, -1 while not recording
  private long       elapsedSeconds;

  private Matrix3f   rotation    = new Matrix3f();
  private Point3f    position    = new Point3f();
  private Vector3f   velocity    = new Vector3f();
  private Vector3f   target;
  private float      collective;
  private float      nick;
  private float      roll;
  private float      yaw;
  private float      timeA;
  private float      timeB;
  private float      timeC;
  private float      timeD;
  private float      timeE;
  private float      timeF;
  private float      visible;
  private float      scale;                        // playback speed as a factor
  private float      sceneA;
  private float      sceneB;
  private int        sampleCount;

  private OutputStream out;
  AbstractBody        car;
  Emitter             sound;
  BindingSet          binding;
  FloatTriple         trigger;
  SmokeSource         sampler;

  /*
    Writes the string character by character to the output stream.
  */
  private void writeLine(String linefeed) {
    try {
      for (int i=0; i<linefeed.length(); i++) {
        out.write((int)linefeed.charAt(i));
      }
    }
    catch (IOException ex) {
      ex.printStackTrace();
      startMillis = -1;
    }
  }

  /*
    Captures the current state and writes it out as one frame record,
    followed by the scaled time and an empty line.
  */
  private void writeFrame(long time) {

    // The rotation, position and velocity fields are reused buffers, and each frame overwrites
    // them.
    car.copyOrientation(rotation);
    car.copyPosition(position);
    car.copyVelocity(velocity);
    target=sound.getVelocity();
    collective = binding.getCollective();
    nick = binding.getNick();
    roll = binding.getRoll();
    yaw = binding.getYaw();
    // Written as a float, 1 or 0, so the flag fits the numeric line format.
    if  (car.isBlocked()) {
      visible = 1;
    }
    else {
      visible = 0;
    }
    timeA = sound.gainAt(0);
    timeB = sound.pitchAt(0);
    timeC = sound.getMinDistance();
    timeD = sound.getReverb();
    timeE = sound.getMaxDistance();
    timeF = sound.getRolloff();
    sceneA = trigger.getFirst();
    sceneB = trigger.getThird();
    sampleCount = sampler.getIndex();
    // Scales the elapsed time by the playback speed factor. For example, time 40 at scale 0.5 is
    // written as 20.
    long t = (long)(time*scale);
    writeLine(rotation.m00() + " " + rotation.m01() + " " + rotation.m02() + "\n");
    writeLine(rotation.m10() + " " + rotation.m11() + " " + rotation.m12() + "\n");
    writeLine(rotation.m20() + " " + rotation.m21() + " " + rotation.m22() + "\n");
    writeLine(position.getX() + " " + position.getY() + " " + position.getZ() + "\n");
    writeLine(velocity.getX() + " " + velocity.getY() + " " + velocity.getZ() + " "
      + target.getX() + " " + target.getY() + " " + target.getZ() + "\n");
    writeLine(collective + " " + nick + " " + roll + " " + yaw + " "
      + sceneA + " " + sceneB + " " + sampleCount + "\n");
    writeLine(timeA + " " + timeB + " " + timeC + " " + visible + " " + timeD + " "
      + timeE + " " + timeF + "\n");
    writeLine(t + "" + "\n" + "\n");
  }

  @Override
  public final boolean fire(long currentMillis) {
    if (startMillis >= 0) {
      // The stored value is currentMillis/1000000, and startMillis is subtracted from it.
      // startRecording must therefore receive its time in the same unit as that quotient.
      elapsedSeconds = currentMillis/1000000;
      writeFrame(elapsedSeconds-startMillis);
    }
    // Always returns false, whether or not a frame was written.
    return false;
  }

  public Recorder(long frequency) {
    super(frequency);
    startMillis = -1;
  }

  // Opens the output file and writes the first frame
  public final void startRecording(long time, String path) {
    File output = new File(path);
    // Converts the speed percentage into a factor, so 50 becomes 0.5.
    scale = EventBus.getInstance().getPlaybackSpeed()/100.0f;
    try {
      out = new FileOutputStream(output);
      // The buffer collects the single-byte writes, and close in stopRecording flushes it.
      out = new BufferedOutputStream(out);
      // Set only after the file opens, so a failed open leaves fire() idle; a failed write
      // clears it again.
      startMillis = time;
      writeFrame(0);
      System.out.println("Recording started.");
    }
    catch (IOException ex) {
      ex.printStackTrace();
    }
  }

  // Closes the output stream and stops recording
  public final void stopRecording() {
    try {
      if (out != null) {
        out.close();
      }
    }
    catch (IOException ex) {
      ex.printStackTrace();
    }
    // The flag is cleared even if close threw, so fire stops writing in every case.
    startMillis = -1;
    System.out.println("Recording stopped.");
  }
}
