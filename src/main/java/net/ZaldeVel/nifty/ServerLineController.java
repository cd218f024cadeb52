/*
 * Controls one server line in the popupClient popup. init derives the line index from the text
 * after the last dot of its id. Focus drives the look: gaining focus paints the selected color and
 * tells the ClientJoinPopup observer which server index is selected, and losing focus clears the
 * background.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.PanelRenderer;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

import net.ZaldeVel.ui.ClientJoinPopup;

public class ServerLineController 
implements Controller
{
    private Nifty 		nifty;
    
    private String 		controlId;
    private int		    	index;
    
    private ClientJoinPopup	observer = null;
    

    /** Standard bind method. */
    public void bind(Nifty nifty, Screen screen, Element element, Parameters parameter)
    {
	this.nifty = nifty;
    }

    
    /** Standard init method. */
    public void init(Parameters parameter)
    {
	controlId = parameter.get("id");
	
	// For example, "server.2" gives 2, the value returned by getIndex and passed to selectServer.
	index = Integer.parseInt(controlId.substring(controlId.lastIndexOf(".")+1));	
    }
    

    public boolean inputEvent(final NiftyInputEvent inputEvent)
    {
	// Key events are never consumed by this control.
	return false;
    }

    
    public void onFocus(final boolean getFocus) {
	if (getFocus)
	{
	    Element		e;
	    
	    e = nifty.findPopupByName("popupClient").findElementById(controlId);
	    
	    if (e != null) {
		((PanelRenderer) e.getRenderer(PanelRenderer.class)).setBackgroundColor(ColorTheme.selectedColor);
	    }
	    
	    if (observer != null) {
		observer.selectServer(index);
	    }
	}
	else
	{
	    Element		e;
	    
	    e = nifty.findPopupByName("popupClient").findElementById(controlId);
		
	    if (e != null) {
		((PanelRenderer) e.getRenderer(PanelRenderer.class)).setBackgroundColor(null);
	    }		    
	}
    }

     public void onStartScreen() {

     }

     public void onEndScreen() {}

     
    public void setFocusFromExtern() 
    {
	Element		e;
	
	e = nifty.findPopupByName("popupClient").findElementById(controlId);
	
	// The highlight color is painted after the focus call, so it overrides any background set
	// during that call.
	e.setFocus();
	((PanelRenderer) e.getRenderer(PanelRenderer.class)).setBackgroundColor(ColorTheme.highlightColor);
    }
    
    
    public int getIndex() {
	return index;
    }
    
    
    public void setObserver(ClientJoinPopup observer)
    {
	this.observer = observer;
    }
}
