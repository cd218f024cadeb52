/*
 * Process-wide registry, created lazily by getInstance, that relays a new screen size to each
 * registered SizeListener in registration order; a listener registered twice is kept only once.
 */
package net.ZaldeVel.nifty;

import java.util.Vector;

public class ScreenSizeController 
{
    private Vector<SizeListener>		observers = new Vector<SizeListener>();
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
    
    
    
    
    public void registerObserver(SizeListener observer)
    {
	if (!observers.contains(observer))
	{
	    observers.add(observer);
	}
    }
    
    
    public void unregisterObserver(SizeListener observer)
    {
	if (observers.contains(observer))
	{
	    observers.remove(observer);
	}
    }
    
    
    public void newSize(int x, int y)
    {
	for (SizeListener observer: observers)
	{
	    // Only width and height are known here; the last two arguments are always passed as 0.
	    observer.newSize(x, y, 0, 0);
	}
    }    
}
