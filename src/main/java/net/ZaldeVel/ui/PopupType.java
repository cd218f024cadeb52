/*
 * Enumerates five popup categories; declaration order gives each its ordinal.
 */
package net.ZaldeVel.ui;

public enum PopupType {
    HELICOPTER,	
    AIRPORT, 
    SCENE,
    UTILITY, 
    FLIGHT

}
