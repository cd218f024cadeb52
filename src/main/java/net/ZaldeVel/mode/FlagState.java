package net.ZaldeVel.mode;

import java.util.ArrayList;

/**
 * <h1>Hält Zustand des Flag</h1>
 *
 *
 */
public final class FlagState {
	
    //enthält diese Klasse (Singleton, siehe getInstance())
    private static FlagState instance = null;
	
    //aktuelle Flag
    private boolean flag;
	
	
    //Liste der Listener (wird in dieser Klasse nie befüllt)
    private ArrayList<Object> listeners = new ArrayList<Object>();

    /**
     * liefert EINE einzige Instanz dieser Klasse ("singleton")
     */
    public static FlagState getInstance() {
    	if (instance == null) {
    		instance = new FlagState();
    	}
    	return instance;
    }
	
    /**
     * Public, so instances besides the one from getInstance() can exist, each starting with false.
     */
    public FlagState(){
	this.flag = false;
    }
	
    /**
     * Setzt den Zustand des Flag, wenn <code>flag</code> ungleich dem aktuellen Zustand ist.
     */
    public final void setFlag(boolean flag){
	// Setting the value it already holds does nothing; only a real change reaches the loop.
	if(this.flag != flag){
	    this.flag = flag;
			
	    // die Liste wird durchlaufen, die Listener werden dabei aber nicht benachrichtigt
	    for(Object current : listeners) {
	    }
	}
    }
	
	

}
