/*
 * Lists the three control modes: scene, flight and stick curve.
 */
package net.ZaldeVel.ui;

public enum ControlMode {
    SCENE,
    FLIGHT,
    STICK_CURVE
}
