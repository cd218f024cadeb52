/*
 * Builds the scene-graph rigs for a craft's rotors, animated parts and spinning gears from its
 * model geometry and an XML settings reader. buildRotors looks up the rotor and keep geometries by
 * fixed names. It derives shared speed limits from the rev and throttle-curve settings, then calls
 * buildRotor for each group that has geometry and adds each result to the craft. buildRotor,
 * buildPartAnimator and buildSpinEffect share one pattern: detach the named geometries, wrap them
 * in new translation and pivot nodes, and reattach the wrapper to the last parent seen. All
 * methods are static, and the class holds no fields.
 */
package net.ZaldeVel.rotor;

import com.jme3.math.Quaternion;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;

import java.util.Vector;

import net.ZaldeVel.camera.AnimationDescription;
import net.ZaldeVel.camera.Gear;
import net.ZaldeVel.camera.PartAnimator;
import net.ZaldeVel.camera.SpinEffect;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.craft.Helicopter3;
import net.ZaldeVel.craft.RotorBlade;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.drive.model.FloatTriple;
import net.ZaldeVel.geometry.BodyState;
import net.ZaldeVel.settings.XmlReader;
import net.ZaldeVel.engine.Simulator;

import org.openmali.FastMath;
import org.openmali.vecmath2.Vector3f;

public final class RotorBuilder {

    /**
     * Rotor groups with no matching geometry are skipped. The speed values below are computed once
     * and shared by every rotor that is built, so all rotors get the same limit, maximum and stall
     * speed.
     */
    public static void buildRotors(Helicopter3 hd, BodyState bs, XmlReader rd, Simulator simulator) {
        // Each name yields a Vector of Geometry objects, and an empty Vector means that rotor is
        // not present. Each Keep group is passed to buildRotor beside its rotor group and is
        // detached and rewrapped the same way.
        Vector MainRotor = bs.getGeometriesByName("Mainrotor");
        Vector Main2Rotor = bs.getGeometriesByName("Main2rotor");
        Vector Main3Rotor = bs.getGeometriesByName("Main3rotor");
        Vector Main4Rotor = bs.getGeometriesByName("Main4rotor");
        Vector Main5Rotor = bs.getGeometriesByName("Main5rotor");
        Vector Main6Rotor = bs.getGeometriesByName("Main6rotor");
        Vector TailRotor = bs.getGeometriesByName("Tailrotor");
        Vector KeepMainRotor = bs.getGeometriesByName("KeepMainrotor");
        Vector KeepMain2Rotor = bs.getGeometriesByName("KeepMain2rotor");
        Vector KeepMain3Rotor = bs.getGeometriesByName("KeepMain3rotor");
        Vector KeepMain4Rotor = bs.getGeometriesByName("KeepMain4rotor");
        Vector KeepMain5Rotor = bs.getGeometriesByName("KeepMain5rotor");
        Vector KeepMain6Rotor = bs.getGeometriesByName("KeepMain6rotor");
        Vector KeepTailRotor = bs.getGeometriesByName("KeepTailrotor");

        // The default is -1. Main rotors 1, 3 and 5 get this value, while rotors 2, 4, 6 and the
        // tail get its negation, so neighbouring rotors turn in opposite senses.
        int orientation = rd.getInt("SenseOfOrientation", false, (-1));
        float tailRatio = 1.0f;
        // TailFrequencyRatio is required only when a tail rotor exists; otherwise the ratio stays
        // 1.0. The same ratio is also passed as the factor for the first main rotor, while rotors
        // 2 to 6 get 1.0.
        if (TailRotor.size() > 0) {
            tailRatio = rd.getFloat("TailFrequencyRatio", true, 0.0f);
        }

        // Rotor speeds (rad/s) from the rev settings, raised by the throttle curves; the lower one is the limit
        float engineRpmFirst = 0.0f;
        float engineRpmMax = 0.0f;
        float engineRpmMin;
        // Here engineRpmMin is the speed that a throttle value of 100 maps to, and both running
        // speeds stay 0 so the default curves below are used. For example, 1500 rpm gives 1500 *
        // pi / 30 ≈ 157.08 rad/s.
        if (rd.hasTag("RotorRevPerMin100")) {
            float rpmConst = rd.getFloat("RotorRevPerMin100", true, 0.0f);
            engineRpmMin = rpmConst * (float) (Math.PI / 30.0f);
        } else {
            // One or two comma-separated rpm values are expected; with only one, the second copies
            // it. The reference engineRpmMin is the second speed divided by 0.85. For example,
            // "1500,1700" gives first ≈ 157.08, max ≈ 178.02 and reference ≈ 209.44 rad/s.
            float[] mainRotorRevPerMin = rd.getFloatArray("RotorRevPerMin", ",", true);
            float rpmFirst;
            if(mainRotorRevPerMin.length < 1) {
                ConsoleLog.getInstance().addLine("Value for RotorRevPerMin and RotorRevPerMin100 is missing");
                rpmFirst = 1800.0f;
            } else {
                rpmFirst = mainRotorRevPerMin[0];
            }
            float rpmSecond = rpmFirst;
            if(mainRotorRevPerMin.length > 1) {
                rpmSecond = mainRotorRevPerMin[1];
            }
            engineRpmFirst = (float) (rpmFirst * (Math.PI / 30.0));
            engineRpmMax = (float) (rpmSecond * (Math.PI / 30.0));
            engineRpmMin = engineRpmMax / 0.85f;
        }

        // Row 0 holds the first throttle curve, row 1 ThrottleCurve2 and row 2 ThrottleCurveA,
        // each with five points. Because numOfMainRotorRanges is 1, each loop fills only one row
        // at offset j = 0.
        int numOfMainRotorRanges = 1;
        int[][] mainRotorRevPerMinRegions = new int[3][5];
        if (rd.hasTag("ThrottleCurve")) {
            int[] mainRotorRevPerMinConstRegion = readFiveInts(rd, "ThrottleCurve");
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[j][i] = mainRotorRevPerMinConstRegion[i];
                }
            }
        } else {
            int throttleFirst = 30;
            if(engineRpmFirst > 0) {
                // This inverts the mapping used in the loop below, where throttle t means (t +
                // 100) / 200 of engineRpmMin. With 157.08 and 209.44: 2 * 0.75 - 1 = 0.5, so the
                // throttle is 50.
                throttleFirst = Math.round(100 * (-1 + 2 * engineRpmFirst / engineRpmMin));
            }
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[j][i] = throttleFirst;
                }
            }
        }

        if (rd.hasTag("ThrottleCurve2")) {
            int[] volatileRanges = readFiveInts(rd, "ThrottleCurve2");
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[(1 + j)][i] = volatileRanges[i];
                }
            }
        } else {
            int throttleSecond = 70;
            if(engineRpmMax > 0) {
                // Because engineRpmMin was set to engineRpmMax / 0.85, this works out to round(100
                // * (2 * 0.85 - 1)) = 70 whenever it runs, the same value as the default.
                throttleSecond = Math.round(100 * (-1 + 2 * engineRpmMax / engineRpmMin));
            }
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[(1 + j)][i] = throttleSecond;
                }
            }
        }

        if (rd.hasTag("ThrottleCurveA")) {
            int[] throttleA = readFiveInts(rd, "ThrottleCurveA");
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[(2 + j)][i] = throttleA[i];
                }
            }
        } else {
            // A throttle of -100 maps to (−100 + 100) / 200 = 0 of the reference speed.
            int throttleA = -100;
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[(2 + j)][i] = throttleA;
                }
            }
        }

        // This loop only raises the two speeds, up to the highest of the five curve points in rows
        // 0 and 1. For example, with RotorRevPerMin100 1500 and default curves 30 and 70, first =
        // 0.65 * 157.08 ≈ 102.10 and max = 0.85 * 157.08 ≈ 133.52 rad/s.
        for (int numRaw = 0; numRaw < 5; numRaw++) {
            if (0.005 * (mainRotorRevPerMinRegions[0][numRaw] + 100) * engineRpmMin > engineRpmFirst) {
                engineRpmFirst = 0.005f * (mainRotorRevPerMinRegions[0][numRaw] + 100) * engineRpmMin;
            }
            if (0.005 * (mainRotorRevPerMinRegions[1][numRaw] + 100) * engineRpmMin > engineRpmMax) {
                engineRpmMax = 0.005f * (mainRotorRevPerMinRegions[1][numRaw] + 100) * engineRpmMin;
            }
        }
        // The limit is the smaller of the two speeds, converted back to rpm. In the example above,
        // 102.10 rad/s becomes about 975 rpm. With "1500,1700" and default curves, neither speed
        // is raised, so the limit is 1500 rpm.
        float rpmMainLimit = engineRpmFirst;
        if (engineRpmMax < engineRpmFirst) {
            rpmMainLimit = engineRpmMax;
        }
        rpmMainLimit = (float) (rpmMainLimit / Math.PI * 30.0f);



        // Same settings read again; here the mean of both speeds is used
        engineRpmFirst = 0.0f;
        engineRpmMax = 0.0f;
        if (rd.hasTag("RotorRevPerMin100")) {
            float rpmConst = rd.getFloat("RotorRevPerMin100", true, 0.0f);
            engineRpmMin = (float) (rpmConst * (Math.PI / 30.0));
        } else {
            float[] mainRotorRevPerMin = rd.getFloatArray("RotorRevPerMin", ",", true);
            float rpmFirst;
            if(mainRotorRevPerMin.length < 1) {
                ConsoleLog.getInstance().addLine("Value for RotorRevPerMin and RotorRevPerMin100 is missing");
                rpmFirst = 1800.0f;
            } else {
                rpmFirst = mainRotorRevPerMin[0];
            }
            float rpmSecond = rpmFirst;
            if(mainRotorRevPerMin.length > 1) {
                rpmSecond = mainRotorRevPerMin[1];
            }
            engineRpmFirst = (float) (rpmFirst * (Math.PI / 30.0));
            engineRpmMax = (float) (rpmSecond * (Math.PI / 30.0));
            engineRpmMin = engineRpmMax / 0.85f;
        }
        numOfMainRotorRanges = 1;
        mainRotorRevPerMinRegions = new int[3][5];
        if (rd.hasTag("ThrottleCurve")) {
            int[] mainRotorRevPerMinConstRegion = readFiveInts(rd, "ThrottleCurve");
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[j][i] = mainRotorRevPerMinConstRegion[i];
                }
            }
        } else {
            int throttleFirst = 30;
            if(engineRpmFirst > 0) {
                throttleFirst = Math.round(100 * (-1 + 2 * engineRpmFirst / engineRpmMin));
            }
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[j][i] = throttleFirst;
                }
            }
        }
        if (rd.hasTag("ThrottleCurve2")) {
            int[] volatileRanges = readFiveInts(rd, "ThrottleCurve2");
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[(1 + j)][i] = volatileRanges[i];
                }
            }
        } else {
            int throttleSecond = 70;
            if(engineRpmMax > 0) {
                throttleSecond = Math.round(100 * (-1 + 2 * engineRpmMax / engineRpmMin));
            }
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[(1 + j)][i] = throttleSecond;
                }
            }
        }
        if (rd.hasTag("ThrottleCurveA")) {
            int[] throttleA = readFiveInts(rd, "ThrottleCurveA");
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[(2 + j)][i] = throttleA[i];
                }
            }
        } else {
            int throttleA = -100;
            for (int j = 0; j < numOfMainRotorRanges; j++) {
                for (int i = 0; i < 5; i++) {
                    mainRotorRevPerMinRegions[(2 + j)][i] = throttleA;
                }
            }
        }


        for (int numRaw = 0; numRaw < 5; numRaw++) {
            if (0.005 * (mainRotorRevPerMinRegions[0][numRaw] + 100) * engineRpmMin > engineRpmFirst) {
                engineRpmFirst = 0.005f * (mainRotorRevPerMinRegions[0][numRaw] + 100) * engineRpmMin;
            }
            if (0.005 * (mainRotorRevPerMinRegions[1][numRaw] + 100) * engineRpmMin > engineRpmMax) {
                engineRpmMax = 0.005f * (mainRotorRevPerMinRegions[1][numRaw] + 100) * engineRpmMin;
            }
        }

        // In the RotorRevPerMin100 1500 example, (102.10 + 133.52) / 2 ≈ 117.81 rad/s, which is
        // about 1125 rpm. In the "1500,1700" case the result is 1600 rpm.
        float mainRotorMax = 0.5f * (engineRpmFirst + engineRpmMax);
        mainRotorMax = mainRotorMax / (float) Math.PI * 30.0f;

        float stallKoeff   = 0.8f;
        // When StallRevPerMin is absent, the stall speed defaults to 80 % of the limit, for
        // example 0.8 * 975 = 780 rpm.
        float stallRPM = rd.getFloat("StallRevPerMin", false, stallKoeff * rpmMainLimit);

        // Both visual blade factors default to 0 and are passed unchanged to every rotor,
        // including the tail.
        float visualBladePitch = rd.getFloat("FactorVisualElasticBladePitch", false, 0.0f);
        float visualBladeCyclic = rd.getFloat("FactorVisualElasticBladeCyclic", false, 0.0f);

        float mainRotorKoeff   = rd.getFloat("VisualRotorFactor", false, 1.0f);

        float tailRotorKoeff = rd.getFloat("VisualTailRotorFactor", false, 1.0f);

        // The axis is normalized here because buildRotor builds its quaternion straight from the
        // axis components. The id passed is 1 for this rotor, up to 6 for Main6, and 0 for the
        // tail.
        if(MainRotor.size() > 0) {
            float[] angle = rd.getFloatArray("MainrotorAngle", ",", true);
            Vector3f rotorPos = rd.getVector3f("MainrotorPosition");
            Vector3f rotorTurnAxis = rd.getVector3f("MainrotorTurnAxis");
            rotorTurnAxis.normalize();
            RotorBlade rotor = buildRotor(hd, MainRotor, KeepMainRotor, rotorPos, rotorTurnAxis, orientation, angle, false, rpmMainLimit, mainRotorMax, stallRPM, simulator, tailRatio, visualBladePitch, visualBladeCyclic, mainRotorKoeff, 1);
            hd.addRotor(rotor);
        }

        if(Main2Rotor.size() > 0) {
            float[] angle = rd.getFloatArray("Main2rotorAngle", ",", true);
            Vector3f rotorPos = rd.getVector3f("Main2rotorPosition");
            Vector3f rotorTurnAxis = rd.getVector3f("Main2rotorTurnAxis");
            rotorTurnAxis.normalize();
            RotorBlade rotor2 = buildRotor(hd, Main2Rotor, KeepMain2Rotor, rotorPos, rotorTurnAxis, -orientation, angle, false, rpmMainLimit, mainRotorMax, stallRPM, simulator, 1.0f, visualBladePitch, visualBladeCyclic, mainRotorKoeff, 2);
            hd.addRotor(rotor2);
        }

        if(Main3Rotor.size() > 0) {
            float[] angle = rd.getFloatArray("Main3rotorAngle", ",", true);
            Vector3f rotorPos = rd.getVector3f("Main3rotorPosition");
            Vector3f rotorTurnAxis = rd.getVector3f("Main3rotorTurnAxis");
            rotorTurnAxis.normalize();
            RotorBlade rotor3 = buildRotor(hd, Main3Rotor, KeepMain3Rotor, rotorPos, rotorTurnAxis, orientation, angle, false, rpmMainLimit, mainRotorMax, stallRPM, simulator, 1.0f, visualBladePitch, visualBladeCyclic, mainRotorKoeff, 3);
            hd.addRotor(rotor3);
        }

        if(Main4Rotor.size() > 0) {
            float[] angle = rd.getFloatArray("Main4rotorAngle", ",", true);
            Vector3f rotorPos = rd.getVector3f("Main4rotorPosition");
            Vector3f rotorTurnAxis = rd.getVector3f("Main4rotorTurnAxis");
            rotorTurnAxis.normalize();
            RotorBlade rotor4 = buildRotor(hd, Main4Rotor, KeepMain4Rotor, rotorPos, rotorTurnAxis, -orientation, angle, false, rpmMainLimit, mainRotorMax, stallRPM, simulator, 1.0f, visualBladePitch, visualBladeCyclic, mainRotorKoeff, 4);
            hd.addRotor(rotor4);
        }

        if(Main5Rotor.size() > 0) {
            float[] angle = rd.getFloatArray("Main5rotorAngle", ",", true);
            Vector3f rotorPos = rd.getVector3f("Main5rotorPosition");
            Vector3f rotorTurnAxis = rd.getVector3f("Main5rotorTurnAxis");
            rotorTurnAxis.normalize();
            RotorBlade rotor5 = buildRotor(hd, Main5Rotor, KeepMain5Rotor, rotorPos, rotorTurnAxis, orientation, angle, false, rpmMainLimit, mainRotorMax, stallRPM, simulator, 1.0f, visualBladePitch, visualBladeCyclic, mainRotorKoeff, 5);
            hd.addRotor(rotor5);
        }

        if(Main6Rotor.size() > 0) {
            float[] angle = rd.getFloatArray("Main6rotorAngle", ",", true);
            Vector3f rotorPos = rd.getVector3f("Main6rotorPosition");
            Vector3f rotorTurnAxis = rd.getVector3f("Main6rotorTurnAxis");
            rotorTurnAxis.normalize();
            RotorBlade rotor6 = buildRotor(hd, Main6Rotor, KeepMain6Rotor, rotorPos, rotorTurnAxis, -orientation, angle, false, rpmMainLimit, mainRotorMax, stallRPM, simulator, 1.0f, visualBladePitch, visualBladeCyclic, mainRotorKoeff, 6);
            hd.addRotor(rotor6);
        }

        // The tail rotor is the only call that passes true for the tail flag. It also receives its
        // own visual factor, VisualTailRotorFactor, instead of VisualRotorFactor.
        if (TailRotor.size() > 0) {
            Vector3f tailRotorPos = rd.getVector3f("TailrotorPosition");
            Vector3f TailrotorTurnAxis = rd.getVector3f("TailrotorTurnAxis");
            TailrotorTurnAxis.normalize();
            float[] angle = rd.getFloatArray("TailrotorAngle", ",", true);
            RotorBlade rotor7 = buildRotor(hd, TailRotor, KeepTailRotor, tailRotorPos, TailrotorTurnAxis, -orientation, angle, true, rpmMainLimit, mainRotorMax, stallRPM, simulator, tailRatio, visualBladePitch, visualBladeCyclic, tailRotorKoeff, 0);
            hd.addRotor(rotor7);
        }
    }

    /**
     * Detaches the rotor and keep geometries from the model and builds the node chain parent →
     * rotorA (at pos, rotated about axis) → rotors → tmpNode (at -pos). Anything placed under
     * tmpNode therefore keeps its model coordinates while rotorA's rotation turns it about pos.
     * The detached geometries and tmpNode are handed to the new RotorBlade.
     */
    private static RotorBlade buildRotor(Helicopter3 hd, Vector Rotor, Vector KeepMainRotor, Vector3f pos, Vector3f axis, int orientation, float[] angle, boolean tail, float rpmMainLimit, float mainRotorMax, float stallRPM, Simulator simulator, float factor, float visualBladePitch, float visualBladeCyclic, float mainRotorKoeff, int id) {
        Node rotors = new Node();
        Node tmpNode = new Node();
        tmpNode.setLocalTranslation(-pos.getX(), -pos.getY(), -pos.getZ());
        Node bNode = null;
        // bNode ends up as the parent of the last geometry detached, from the keep list if it has
        // entries, and that parent receives the new rig.
        for (int i = 0; i < Rotor.size(); i++) {
            Geometry geometry = (Geometry) Rotor.get(i);
            bNode = geometry.getParent();
            bNode.detachChild(geometry);
        }

        for (int i = 0; i < KeepMainRotor.size(); i++) {
            Geometry geometry = (Geometry) KeepMainRotor.get(i);
            bNode = geometry.getParent();
            bNode.detachChild(geometry);
        }

        Node rotorA = new Node();
        // When both Vectors are empty, bNode stays null, so the problem is logged and rotorA is
        // built but never attached to the scene.
        if (bNode != null) {
            bNode.attachChild(rotorA);
        } else {
            ConsoleLog.getInstance().addLine("Problems with Rotor");
        }
        rotorA.attachChild(rotors);
        rotors.attachChild(tmpNode);
        // The quaternion is formed as (s·axis, c), which only has unit length because the caller
        // normalized the axis.
        float s = FastMath.sin(2.0f);
        float c = FastMath.cos(2.0f);
        Quaternion localRot = new Quaternion(s * axis.getX(), s * axis.getY(), s * axis.getZ(), c);
        rotorA.setLocalRotation(localRot);
        rotorA.setLocalTranslation(pos.getX(), pos.getY(), pos.getZ());

        // The Y component of the position is passed separately as the last argument.
        return new RotorBlade(simulator, hd, axis, Rotor, KeepMainRotor, tmpNode, orientation, angle, rotorA, rpmMainLimit, mainRotorMax, stallRPM, tail, factor, visualBladePitch, visualBladeCyclic, mainRotorKoeff, id, pos.getY());
    }

    /**
     * Returns null when the reader lists no animations. Otherwise it rewires each named shape
     * group under new nodes according to the looping and reversed flags, and registers every
     * description with the animator.
     */
    public static PartAnimator buildPartAnimator(Helicopter2 hd, XmlReader reader) {
        AnimationDescription[] animations;
        if((animations = reader.getAnimations()).length == 0) {
            return null;
        }

        PartAnimator animator = new PartAnimator();
        Vector parts;

        for(int i = 0; i < animations.length; i++) {
            parts = hd.getModel().getGeometriesByName(animations[i].shapeName);
            Node bNode = null;
            // As in buildRotor, bNode is the parent of the last part detached; if no geometry
            // matches the shape name, nothing is reattached below.
            for (int j = 0; j < parts.size(); j++) {
                bNode = ((Geometry) parts.get(j)).getParent();
                ((Geometry) parts.get(j)).getParent().detachChild((Spatial) parts.get(j));
            }
            animations[i].node = null;
            if (animations[i].looping) {
                animations[i].node = new Node();
                animations[i].node.getLocalTransform().setTranslation(0, 0, 0);
            }

            animations[i].pivotNode = null;
            Node negNode = null;
            Node posNode = null;
            // Reversed parts get the chain posNode (+pivot) → pivotNode → negNode (−pivot) →
            // parts, so rotating pivotNode turns the parts about the pivot point instead of the
            // model origin.
            if(animations[i].reversed) {
                animations[i].pivotNode = new Node();
                animations[i].pivotNode.getLocalRotation().fromAngles(0, 0, 0);
                posNode = new Node();
                posNode.setLocalTranslation(animations[i].pivot.getX(), animations[i].pivot.getY(), animations[i].pivot.getZ());
                negNode = new Node();
                negNode.setLocalTranslation(-animations[i].pivot.getX(), -animations[i].pivot.getY(), -animations[i].pivot.getZ());
            }

            if(animations[i].reversed) {
                for (int j = 0; j < parts.size(); j++) {
                    negNode.attachChild((Spatial) parts.get(j));
                }
                animations[i].pivotNode.attachChild(negNode);
                posNode.attachChild(animations[i].pivotNode);
            }

            // When both flags are set, the looping node wraps the whole pivot chain, so its
            // transform is applied outside the pivot rotation.
            if(animations[i].reversed && animations[i].looping) {
                animations[i].node.attachChild(posNode);
                if (bNode != null) {
                    bNode.attachChild(animations[i].node);
                }
            }

            if(animations[i].reversed && !animations[i].looping) {
                if (bNode != null) {
                    bNode.attachChild(posNode);
                }
            }

            // When neither flag is set, no wrapper is built and the parts remain detached, though
            // the description is still added to the animator.
            if(!animations[i].reversed && animations[i].looping) {
                for (int j = 0; j < parts.size(); j++) {
                    animations[i].node.attachChild((Spatial) parts.get(j));
                }
                if (bNode != null) {
                    bNode.attachChild(animations[i].node);
                }
            }

            animator.addPart(animations[i]);
        }

        return animator;
    }

    /**
     * Returns null when no gears are configured or the craft's physics body is null. Each gear's
     * geometries are wrapped in the same plus (+pivot) → gear node → minus (−pivot) chain, so
     * rotating the gear node spins them about the pivot.
     */
    public static SpinEffect buildSpinEffect(Helicopter2 hd, XmlReader reader) {
        Gear[] gears;
        if((gears = reader.getGears()).length == 0)  {
            return null;
        }

        SpinEffect spinEffect = new SpinEffect();
        // The body is cast to FloatTriple before the null check, and a non-null body of another
        // type would make this cast fail.
        FloatTriple body = (FloatTriple) hd.getPhysicsBody();
        if(body == null) {
            return null;
        }
        spinEffect.setOwner(body);
        Vector objects;
        for(int i = 0; i < gears.length; i++) {
            objects = hd.getModel().getGeometriesByName(gears[i].name);
            Node bNode = null;
            for (int j = 0; j < objects.size(); j++) {
                bNode = ((Geometry) objects.get(j)).getParent();
                ((Geometry) objects.get(j)).getParent().detachChild((Spatial) objects.get(j));
            }

            gears[i].node = null;

            Node minus = null;
            Node plus = null;
            gears[i].node = new Node();
            gears[i].node.getLocalRotation().fromAngles(0, 0, 0);
            plus = new Node();
            plus.setLocalTranslation(gears[i].pivot.getX(), gears[i].pivot.getY(), gears[i].pivot.getZ());
            minus = new Node();
            minus.setLocalTranslation(-gears[i].pivot.getX(), -gears[i].pivot.getY(), -gears[i].pivot.getZ());
            for (int k = 0; k < objects.size(); k++) {
                minus.attachChild((Spatial) objects.get(k));
            }
            gears[i].node.attachChild(minus);
            plus.attachChild(gears[i].node);
            if (bNode != null) {
                bNode.attachChild(plus);
            }

            spinEffect.addSpinner(gears[i]);
        }
        return spinEffect;
    }

    /**
     * Any count other than exactly five values is logged and replaced by five zeros. Each zero
     * throttle point maps to half of the reference speed in buildRotors.
     */
    private static int[] readFiveInts(XmlReader rd, String xml_tag) {
        int[] it = rd.getIntArray(xml_tag, ",", true);
        if (it.length != 5) {
            ConsoleLog.getInstance().addLine("Problems while reading tag "+xml_tag+". Expecting 5 values");
            it = new int[5];
        }
        return it; 
    }
}
