/*
 * Plays back a recorded flight. The constructor reads every TrackData frame from a file. Each
 * update call turns elapsed time into a clip time, finds the two frames around it, and linearly
 * blends every recorded value into the fields the getters return. It reads speed, speedStep,
 * restarting, reversed, panel and session from the VideoController singleton and writes the
 * percent into that panel's position slider and label. reset must run before the first update,
 * because it creates the rotation, position, velocity and scale objects that update writes into;
 * VideoController.play does this.
 */
package net.ZaldeVel.playback;

import de.lessvoid.nifty.controls.Slider;
import de.lessvoid.nifty.elements.render.TextRenderer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.ZaldeVel.craft.Helicopter;

import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Vector3f;

public final class VideoClip
{
   private float tilt;
   
   private float frameTime;
   
   private float alpha;
   
   private float lastPosition;
   
   private long lastUpdateTime;

   private Matrix3f rotation;
   
   private Point3f position;
   
   private Vector3f velocity;
   
   private Vector3f scale;
   
   private float fov;

   private float aspect;

   private float nearPlane;

   private float farPlane;

   private float roll;

   private float pitch;

   private float yaw;

   private float totalDuration;

   private int percent;

   private VideoController controller;

   private Helicopter source;

   private float segmentStart;

   private float currentTime;

   private float segmentProgress;

   private int segmentIndex;

   private int frameIndex;

   private TrackData nextFrame;

   private TrackData previousFrame;

   private List frames;

   private int activeFrameIndex;
   

   /**
    * Reads the whole file before returning, so a missing, unreadable or empty file throws out of
    * here; VideoController.loadVideo then drops the clip. The source is a new Helicopter built
    * from the given one's name.
    */
   public VideoClip(VideoController videoController, String playbackPath, Helicopter source)
      throws IOException
   {
      controller = videoController;

      readFrames(new FileInputStream(new File(playbackPath)));
      this.source = new Helicopter(source.getName(), true, false);
   }

   public final int getFrameIndex()
   {
      return frameIndex;
   }

   public final Matrix3f getRotation()
   {
      return rotation;
   }

   public final Point3f getPosition()
   {
      return position;
   }

   public final Vector3f getVelocity()
   {
      return velocity;
   }

   public final Vector3f getScale()
   {
      return scale;
   }

   public final float getFov()
   {
      return fov;
   }

   public final float getAspect()
   {
      return aspect;
   }

   public final float getNearPlane()
   {
      return nearPlane;
   }

   public final float getFarPlane()
   {
      return farPlane;
   }

   /**
    * Active while the interpolated alpha, blended from the frames' duration field, is above zero.
    */
   public final boolean isActive()
   {
      if (alpha > 0f)
      {
         return true;
      }
      return false;
   }

   public final float getRoll()
   {
      return roll;
   }

   public final float getPitch()
   {
      return pitch;
   }

   public final float getYaw()
   {
      return yaw;
   }
   
   public final float getTilt()
   {
      return tilt;
   }

   public final float getFrameTime()
   {
      return frameTime;
   }

   /**
    * Loads TrackData records one after another until load returns false; only the frames whose
    * load returned true are kept.
    */
   private void readFrames(InputStream signal)
      throws IOException
   {
      frames = new ArrayList();
      boolean more = true;
      // The stream is wrapped in a buffer unless it is already buffered, and it is closed in
      // finally even if a load throws.
      if (!(signal instanceof BufferedInputStream))
      {
         signal = new BufferedInputStream(signal);
      }
      try
      {
         while (more)
         {
            TrackData f = new TrackData();
            more = f.load(signal);
            if (more)
            {
               frames.add(f);
            }
         }
      }
      finally
      {
         signal.close();
      }
      // Clip length is the last frame's time. The forward search in update needs frame times in
      // rising order.
      totalDuration = ((TrackData)frames.get(frames.size() - 1)).frameTime;
      percent = 0;
   }

   /**
    * Allocates fresh output objects and rewinds to the start. now is stored as the last update
    * time, so the first update measures elapsed time from here.
    */
   public final void reset(long now)
   {
      rotation = new Matrix3f();
      position = new Point3f();
      velocity = new Vector3f();
      scale = new Vector3f();
      lastPosition = 0;
      lastUpdateTime = now;
      segmentIndex = 0;
      segmentStart = 0;
      percent = 0;
      frameIndex = 0;
   }
   
   public final void update(long inputTime)
   {
      // The input is scaled by 0.000001 and rounded, so 5,000,000 becomes 5; lastUpdateTime holds
      // values in this unit between calls.
      long now = Math.round(0.000001 * inputTime);
      VideoController ctl = VideoController.getInstance();
      // A restart jumps to speedStep percent of the clip, so 25 of a 200-long clip gives time 50.
      // It clears the flag so the jump happens once, and the frame search starts again from frame
      // 0.
      if (ctl.restarting)
      {
         float base = totalDuration * 0.01f;
         VideoController.getInstance().restarting = false;
         currentTime = base * VideoController.getInstance().speedStep;
         activeFrameIndex = 0;
      }
      else if (VideoController.getInstance().reversed)
      {
         // While reversed, clip time stays where it was.
         currentTime = lastPosition;
         activeFrameIndex = segmentIndex;
      }
      else
      {
         // In normal play, clip time moves by elapsed time times speed: last position 10, elapsed
         // 4 and speed 2 give 18. The search resumes from the current segment.
         currentTime = lastPosition + ((now - lastUpdateTime) * VideoController.getInstance().speed);
         activeFrameIndex = segmentIndex;
      }
      nextFrame = (TrackData)frames.get(activeFrameIndex);

      // Whole percent of the clip, so 18 of 200 gives 9; the panel is only touched when this value
      // changes.
      int calculatedPercent = (int)(100.f * currentTime / totalDuration);
      if (calculatedPercent -  percent != 0)
      {
         percent = calculatedPercent;
         PlayControlPanel panel = VideoController.getInstance().panel;
         if (panel != null)
         {
            // positionUpdating is raised before the slider is moved from code.
            panel.positionUpdating = true;
            ((Slider)panel.positionSlider.getNiftyControl(Slider.class)).setValue(percent);
            ((TextRenderer)panel.positionLabel.getRenderer(TextRenderer.class)).setText(percent + "%");
         }
      }

      // Steps forward until nextFrame lies past currentTime. Running off the last frame rewinds
      // everything to 0 and sets the index to -1, so the increment below lands on frame 0.
      while (currentTime >= nextFrame.frameTime)
      {
         if (activeFrameIndex + 1 >= frames.size())
         {
            // end of the clip: start over from the beginning
            lastUpdateTime = now;
            lastPosition = 0;
            segmentStart = 0;
            currentTime = 0;
            segmentIndex = 0;
            activeFrameIndex = -1;
            // Resets the playback helicopter's dynamics through VideoSession.release each time the
            // clip wraps.
            controller.session.release();
         }

         nextFrame = (TrackData)frames.get(++activeFrameIndex);
      }
      // previousFrame is the frame just before nextFrame, so the two frames bracket currentTime.
      segmentIndex = activeFrameIndex - 1;
      previousFrame = (TrackData)frames.get(segmentIndex);
      segmentStart = previousFrame.frameTime;

      float segmentDuration = nextFrame.frameTime - previousFrame.frameTime;
      // Fraction of the way through the segment: frames at 10 and 20 with time 18 give 0.8. Two
      // frames with the same time give 0 to avoid dividing by zero.
      if (segmentDuration > 0)
      {
         segmentProgress = (currentTime - segmentStart) / segmentDuration;
      }
      else
      {
         segmentProgress = 0;
      }
      // Every output is prev + (next - prev) * progress of the matching TrackData field; rotation
      // instead uses Matrix3f.interpolate between the two frame rotations.
      rotation.interpolate(previousFrame.rotation, nextFrame.rotation, segmentProgress);
      position.setX(previousFrame.position.getX() + (nextFrame.position.getX() - previousFrame.position.getX()) * segmentProgress);
      position.setY(previousFrame.position.getY() + (nextFrame.position.getY() - previousFrame.position.getY()) * segmentProgress);
      position.setZ(previousFrame.position.getZ() + (nextFrame.position.getZ() - previousFrame.position.getZ()) * segmentProgress);
      velocity.setX(previousFrame.target.getX() + (nextFrame.target.getX() - previousFrame.target.getX()) * segmentProgress);
      velocity.setY(previousFrame.target.getY() + (nextFrame.target.getY() - previousFrame.target.getY()) * segmentProgress);
      velocity.setZ(previousFrame.target.getZ() + (nextFrame.target.getZ() - previousFrame.target.getZ()) * segmentProgress);
      scale.setX(previousFrame.up.getX() + (nextFrame.up.getX() - previousFrame.up.getX()) * segmentProgress);
      scale.setY(previousFrame.up.getY() + (nextFrame.up.getY() - previousFrame.up.getY()) * segmentProgress);
      scale.setZ(previousFrame.up.getZ() + (nextFrame.up.getZ() - previousFrame.up.getZ()) * segmentProgress);
      fov = previousFrame.distance + (nextFrame.distance - previousFrame.distance) * segmentProgress;
      aspect = previousFrame.focal + (nextFrame.focal - previousFrame.focal) * segmentProgress;
      nearPlane = previousFrame.aperture + (nextFrame.aperture - previousFrame.aperture) * segmentProgress;
      farPlane = previousFrame.zoom + (nextFrame.zoom - previousFrame.zoom) * segmentProgress;
      roll = previousFrame.startX + (nextFrame.startX - previousFrame.startX) * segmentProgress;
      pitch = previousFrame.startY + (nextFrame.startY - previousFrame.startY) * segmentProgress;
      yaw = previousFrame.startZ + (nextFrame.startZ - previousFrame.startZ) * segmentProgress;
      tilt = previousFrame.endX + (nextFrame.endX - previousFrame.endX) * segmentProgress;
      frameTime = previousFrame.endZ + (nextFrame.endZ - previousFrame.endZ) * segmentProgress;
      alpha = previousFrame.duration + (nextFrame.duration - previousFrame.duration) * segmentProgress;
      // frameIndex is the blended mode value truncated toward zero, so going from 2 to 3 at
      // progress 0.8 gives 2.
      frameIndex = (int)(previousFrame.mode + (nextFrame.mode - previousFrame.mode) * segmentProgress);
      // Saved so that the next call measures elapsed time from here and resumes from this clip
      // time.
      lastUpdateTime = now;
      lastPosition = currentTime;
   }

   public final Helicopter getSource()
   {
      return source;
   }

   /**
    * Returns frame 0's own objects rather than copies, so a caller that changes them changes the
    * stored frame.
    */
   public final Point3f getFirstPosition()
   {
      return ((TrackData)frames.get(0)).position;
   }

   public final Matrix3f getFirstRotation()
   {
      return ((TrackData)frames.get(0)).rotation;
   }
}
