/*
 * Spins every registered gear about its axis at a rate scaled by the owner's second value, doing
 * nothing until an owner is set.
 */
package net.ZaldeVel.camera;

import com.jme3.math.Quaternion;

import java.util.Vector;

import net.ZaldeVel.drive.model.FloatTriple;

/** SpinEffect controls all spinning aircraft parts of each aircraft. */
public final class SpinEffect extends Action{
  private FloatTriple owner = null;
  private Vector spinners = new Vector();
  private Quaternion rotation;

  public SpinEffect(){
    this.rotation = new Quaternion();
  }

  public final void setOwner(FloatTriple owner){
    this.owner = owner;
  }

  public final void addSpinner(Gear gear){
    if(spinners.contains(gear) == false){
      spinners.add(gear);
    }
  }

  @Override
  public final void update(long time, long period){
    if(owner == null) return;

    for(int k = 0; k < spinners.size(); k++){
      Gear gear = (Gear)spinners.get(k);

      // The angle grows by seconds times speedFactor times owner.getSecond() times 3: 0.1 s with
      // factor 2 and value 5 adds 3 radians.
      gear.angle += (period / 1000000000.0f) * gear.speedFactor * owner.getSecond() * 3.0f;

		gear = (Gear)spinners.get(k);
		gear.node.getLocalTransform().setRotation(rotation.fromAngleNormalAxis(gear.angle, gear.rotationAxis));
    }
  }
}
