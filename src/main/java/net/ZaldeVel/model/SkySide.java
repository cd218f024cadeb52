package net.ZaldeVel.model;

/**
 * The six faces of the sky cube, named by the axis their outward normal points along.
 */
public enum SkySide {
  X_PLUS, X_MINUS, Y_PLUS, Y_MINUS, Z_PLUS, Z_MINUS
}
