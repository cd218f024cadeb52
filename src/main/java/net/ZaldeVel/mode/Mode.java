package net.ZaldeVel.mode;

/**
 * verschiedene Zustände (Modi) des Programms;
 * gleichzeitig ist immer nur einer davon aktiv.
 * 
 * DEFAULT                 => normaler Modus (Standardzustand)
 */
public enum Mode {

	/**
	 * ModeManager compares these with ==; DEFAULT is both the start value and the reset value.
	 */
	DEFAULT, 
	ONLINE_SERVER, 
	ONLINE_CLIENT,
	VIDEO, 
	TRAINING_WITH_OBJECTS, 
	
}
