package net.ZaldeVel.physics2;

/**
 * A contact sphere or rope owner that an anchored polyline can attach to.
 */
public interface Anchorable {
}
