package net.ZaldeVel.nifty;

/**
 * Marker interface without members.
 */
public interface PanelMarker {}
