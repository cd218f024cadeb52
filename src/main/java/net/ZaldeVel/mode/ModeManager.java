package net.ZaldeVel.mode;

import java.util.ArrayList;

/**
 * <h1>Verwaltet den aktuellen Modus des Programms.
 * Gleichzeitig ist immer nur ein bestimmter Modus aktiv.</h1>
 * 
 * Diese Klasse ist EINE Implementierung des Observer Patterns.
 * Sie enthält eine Liste von Objekten, deren Klasse das Interface ModeListener realisieren muss, damit sichergestellt
 * ist, dass diese Objekte die Methode onModeChanged() zur Verfügung stellen. Ändert sich der Modus,
 * so wird der onModeChanged-Methode jedes Listeners der aktuelle Modus mitgeteilt.
 *
 */
public final class ModeManager {

    //enthält diese Klasse (Singleton, siehe getInstance())
    private static ModeManager instance = null;

    //die aktuelle(r) Modus (Flag)
    private Mode mode;

    //enthält alle Objekte, die ein Interface ModeListener implementieren
    private ArrayList<ModeListener> listeners = new ArrayList<ModeListener>();
	

    /**
     * liefert EINE einzige Instanz dieser Klasse ("singleton")
     */
    public static ModeManager getInstance() {
	// Created on the first call; every later call returns that same object.
	if (instance == null) {
	    instance = new ModeManager();
	}
	    return instance;
    }
	
	
    //
    //EINZIGER Konstruktor
    //=> DAMIT kann man nur EINE EINZIGE Instanz dieser Klasse erzeugen.
    //
	
    /**
     * EINZIGER Konstruktor
     * Erzeugt den Standardzustand DEFAULT
     */
    private ModeManager() {
	// Starts in DEFAULT, so getMode() is never null unless a caller passes null to setMode or
	// forceMode.
	mode = Mode.DEFAULT;
    }
	
	
    /**
     * Fügt <code>listener</code> in die Liste der Listener ein, falls sich dieser Listener noch nicht in der Liste befand.
     */
    public final void addListener(ModeListener listener) {
	// Uses equals(), so a listener added twice is still notified only once per change.
	if(!listeners.contains(listener))
	    listeners.add(listener);
    }

	
    /**
     * Meldet den aktuellen Modus an alle Listener weiter.
     */
    private void notifyListeners() {
	// Listeners are called in registration order. Calling addListener from inside onModeChanged
	// changes the list while it is being iterated, and ArrayList then throws
	// ConcurrentModificationException.
	for(ModeListener current : listeners)
	    current.onModeChanged(mode);
    }
	
    /**
     * Setzt den Modus auf DEFAULT zurück, falls der aktuelle Modus
     * ungleich <code>newMode</code> ist, und informiert dann alle Listener.
     */
    public final void resetModeIfDiffers(Mode newMode){
	// Resets when the current mode is NOT newMode. Listeners are notified even if the mode was
	// already DEFAULT.
	if(mode != newMode){
	    mode = Mode.DEFAULT;
	    notifyListeners();
	}
    }

    /**
     * setzt den Modus auf den übergebenen Modus newMode
     * => Modus wird nicht gesetzt (und niemand informiert), wenn
     * dieser Modus schon gesetzt ist.
     */
    public final void setMode(Mode newMode){
	// Enum constants are compared by identity. When newMode is unchanged, nothing is stored and
	// nobody is notified.
	if(mode != newMode){
	    mode = newMode;
	    notifyListeners();
	}
    }
	
    /**
     * setzt den Modus auf newMode, egal welchen Wert der aktuelle Modus hat
     */
    public final void forceMode(Mode newMode){
	// Unlike setMode, this notifies listeners even when newMode equals the current mode.
	mode = newMode;
	notifyListeners();
    }

    /**
     * Falls Modus == <code>compMode</code> ist, dann wird dieser auf DEFAULT zurückgesetzt.
     */
    public final void clearModeIfCurrent(Mode compMode){
	// If compMode is DEFAULT and the mode is DEFAULT, listeners still receive DEFAULT again.
	if(mode == compMode){
	    mode = Mode.DEFAULT;
	    notifyListeners();
	}
    }
	
    /**
     *  Falls Modus == <code>compMode1</code> ODER <code>compMode2</code> ist, dann wird dieser auf DEFAULT zurückgesetzt.
     */
    public final void clearModeIfEither(Mode compMode1, Mode compMode2){
	// Both arguments reset to DEFAULT; equal arguments behave like clearModeIfCurrent.
	if(mode == compMode1 || mode == compMode2){
	    mode = Mode.DEFAULT;
	    notifyListeners();
	}
    }
	
    /**
     * liefert den aktuellen Modus zurück.
     */
    public final Mode getMode(){
	return mode;
    }
}
