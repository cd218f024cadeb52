package net.ZaldeVel.nifty;

import java.util.Vector;

public class ScreenSizeController 
{
    private Vector<ScreenSizeObserver>		observers = new Vector<ScreenSizeObserver>();
    /**
     * Created on the first getInstance call.
     */
    private static ScreenSizeController		instance;
    



    
    private ScreenSizeController()
    {
	
    }
    

    public static ScreenSizeController getInstance()
    {
	if (instance == null)
	{
	    instance = new ScreenSizeController();
	}
	
	return instance;
    }
    
    
    
    
    public void registerObserver(ScreenSizeObserver observer)
    {
	// Duplicates are ignored, so each observer is notified once per newSize.
	if (!observers.contains(observer))
	{
	    observers.add(observer);
	}
    }
    
    
    public void unregisterObserver(ScreenSizeObserver observer)
    {
	if (observers.contains(observer))
	{
	    observers.remove(observer);
	}
    }
    
    
    public void newSize(int x, int y)
    {
	for (ScreenSizeObserver observer: observers)
	{
	    // The last two arguments are always 0.
	    observer.newSize(x, y, 0, 0);
	}
    }    
}
