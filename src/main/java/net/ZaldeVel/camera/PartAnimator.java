/*
 * Advances a per-part time position (startTime) through a duration (speed) at a signed rate
 * (timeScale) while running, and poses each part's node from the fraction reached. Parts flagged
 * relative loop or bounce forever; the others stop at either end, and update switches running off
 * once every part is parked at its end. setSpeed and toggle start it, and clear rewinds all parts.
 */
package net.ZaldeVel.camera;

import com.jme3.math.Quaternion;

import java.util.Vector;

/** PartAnimator moves and rotates the animated parts of a model over time. */
public final class PartAnimator extends Action{
  private Vector parts;
  private boolean running;
  private Quaternion rotation;

  public PartAnimator(){
    this.parts = new Vector();
    this.running = false;
    this.rotation = new Quaternion();
  }

  public final void addPart(AnimationDescription part){
    if(parts.contains(part) == false){
      parts.add(part);
    }
  }

  @Override
  public final void update(long time, long period){
    if(running == false) return;

    boolean cleanStop = true;

    for(int k = 0; k < parts.size(); k++){
    	AnimationDescription part = null;
      part = (AnimationDescription)parts.get(k);
      
      // Skips parts not flagged relative that already sit at the end they move towards; && binds
      // tighter than ||, so each half of the test covers one direction.
      if(part.relative == false && part.timeScale > 0 && part.startTime >= part.speed || part.relative == false && part.timeScale < 0 && part.startTime <= 0f) continue;

      part.startTime += part.timeScale * (period / 1000000000.0f);

      if(part.relative){
      	cleanStop = false;
	     
        if(part.mirrored == false && part.timeScale > 0){
          while(part.startTime > part.speed) part.startTime -= part.speed;
        }else
        if(part.mirrored == false && part.timeScale < 0){
          while(part.startTime < 0f) part.startTime += part.speed;
        }else
        if(part.mirrored && part.timeScale > 0){
          if(part.startTime > part.speed){
            part.startTime = part.speed;
            part.timeScale = -part.timeScale;
          }
        }else
        if(part.mirrored && part.timeScale < 0){
          if(part.startTime < 0f){
            part.startTime = 0f;
            part.timeScale = -part.timeScale;
          }
        }
      }

      // With speed at or above zero, no value is both above speed and below zero, so any part
      // reaching here clears cleanStop; only skipped parts leave it set. Example: speed 2, rate 1,
      // time 1.9 and a step of 0.2 s clamps to 2, and the next update skips the part.
      if(part.startTime > part.speed){
        part.startTime = part.speed;
      }else{
        cleanStop = false;
      }

      if(part.startTime < 0f){
        part.startTime = 0f;
      }else{
        cleanStop = false;
      }

      applyPart(k);
    }

    if(cleanStop == true) running = false;
  }

  public final void setSpeed(float speedScale){
    for(int k = 0; k < parts.size(); k++){
      AnimationDescription part = (AnimationDescription)parts.get(k);

      part.timeScale = speedScale;
    }

    running = true;
  }

  public final void toggle(){
    if(running){
      running = false;
    }else{
      running = true;

      for(int k = 0; k < parts.size(); k++){
        AnimationDescription part = (AnimationDescription)parts.get(k);

        // Resuming flips the direction of mirrored parts, so they play back the way they came.
        if(part.mirrored) part.timeScale = -part.timeScale;
      }
    }
  }

  private void applyPart(int index){
    AnimationDescription part = (AnimationDescription)parts.get(index);

    // The fraction startTime/speed scales the translation and the angle: time 1 of speed 2 gives
    // half of each.
    if(part.looping) part.node.getLocalTranslation().set(part.translation.getX()*part.startTime/part.speed, part.translation.getY()*part.startTime/part.speed, part.translation.getZ()*part.startTime/part.speed);
      
    if(part.reversed) part.pivotNode.getLocalTransform().setRotation(rotation.fromAngleNormalAxis(part.angle*part.startTime/part.speed, part.rotationAxis));
  }

  @Override
  public final void clear(){
    running = false;

    for(int k = 0; k < parts.size(); k++){
      AnimationDescription part = (AnimationDescription)parts.get(k);

      part.timeScale = 1;
      part.startTime = 0;

      applyPart(k);
    }
  }
}
