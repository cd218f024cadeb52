/*
 * Controls one selectable item in the popupLoad list: it highlights itself on focus, passes key
 * presses to a LoadPopup observer and can gray out its name. init takes the item index from the
 * text after the last dot of its id. A static lastSelectedId, shared by every item, keeps the
 * highlight on one item at a time: selecting an item resets the background of the item selected
 * before it. reset clears that shared memory.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.PanelRenderer;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.input.NiftyStandardInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

import net.ZaldeVel.support.KeyMapper;
import net.ZaldeVel.ui.LoadPopup;

public class SelectionItemController 
implements Controller
{
    private Nifty 		nifty;
    
    private String 		controlId;
 
    /**
     * Static and shared by all items; holds the id of the item highlighted last, or null.
     */
    private static String 	lastSelectedId = null;   
    
    private int		    	itemIndex;
    
    private LoadPopup		itemKeyObserver = null;

    
    public static void reset()
    {
	lastSelectedId = null;
    }
    
    
    
    
    public void bind(Nifty nifty, Screen screen, Element element, Parameters parameter)
    {
	this.nifty = nifty;
    }

    
    public void init(Parameters parameter)
    {
	controlId = parameter.get("id");
	
	// For example, the id "item.4" gives index 4, which setFocus passes to the observer's
	// selectItem.
	itemIndex = Integer.parseInt(controlId.substring(controlId.lastIndexOf(".")+1));	
    }
    

    /**
     * handle key presses: arrow keys move the selection, enter confirms,
     * any other key is passed on to the observer as a prefix to jump to.
     */
    
    public boolean inputEvent(final NiftyInputEvent inputEvent)
    {
	// The method returns true on every path, including a null event and an event that arrives with
	// no observer set.
	if (inputEvent != null)
	{
	    if (((NiftyStandardInputEvent) inputEvent).getCharacter() == 200 || ((NiftyStandardInputEvent) inputEvent).getCharacter() == 203)		//UP, LEFT
	    {
		if (itemKeyObserver != null)
		{
		    itemKeyObserver.selectPrevious();
		}
		return true;	
	    }
	    else if (((NiftyStandardInputEvent) inputEvent).getCharacter() == 208 || ((NiftyStandardInputEvent) inputEvent).getCharacter() == 205)	//DOWN, RIGHT
	    {
		if (itemKeyObserver != null)
		{
		    itemKeyObserver.selectNext();
		}
		return true;
	    }
	    else if (((NiftyStandardInputEvent) inputEvent).getCharacter() == 28 || ((NiftyStandardInputEvent) inputEvent).getCharacter() == 156)	//ENTER or RETURN
	    {
		if (itemKeyObserver != null)
		{
		    itemKeyObserver.confirm();
		}
		return true;	    	    
	    }
	    else
	    {
		// Any other key is turned into a key name through KeyMapper before the observer receives
		// it as a prefix.
		String 		s = KeyMapper.getInstance().getKeyName(((NiftyStandardInputEvent) inputEvent).getCharacter());
		
		if (itemKeyObserver != null)
		{
		    itemKeyObserver.jumpToPrefix(s);
		}
	    }
	}
	
	return true;
    }
    

    public void onFocus(final boolean getFocus) 
    {
	if (getFocus) {
	    setFocus();
	}
    }
    

    public void setInactive()
    {
	Element		e;
	
	//find the inner name element
	
	e = nifty.findPopupByName("popupLoad").findElementById(controlId+"#itemName");
	
	// Only the text color changes, and only when the name element is enabled.
	if (e != null && e.isEnabled())
	{
	    ((TextRenderer) e.getRenderer(TextRenderer.class)).setColor(ColorTheme.grayColor);
	}	
    }
    
    
    /*
     * changes the background color of the selected item.
     * additionally, it also changes the background color of the previously selected item.
     * 
     * this means that this method doesn't only change it's own background color.
     */
    
    private void setFocus()
    {
	Element		e;
	
	e = nifty.findPopupByName("popupLoad").findElementById(controlId);
	
	// The observer is told of the selection only when this item's element exists and is enabled,
	// but the previous item is cleared either way.
	if (e != null && e.isEnabled()) 
	{
	    ((PanelRenderer) e.getRenderer(PanelRenderer.class)).setBackgroundColor(ColorTheme.selectedColor);
	    
	    if (itemKeyObserver != null) {
		itemKeyObserver.selectItem(itemIndex);
	    }
	}

	// The id comparison skips clearing when the same item is selected again; clearing it would
	// erase the highlight just painted on it.
	if (lastSelectedId != null && controlId.compareTo(lastSelectedId) != 0)
	{
	    e = nifty.findPopupByName("popupLoad").findElementById(lastSelectedId);
	    
	    if (e != null) {
		((PanelRenderer) e.getRenderer(PanelRenderer.class)).setBackgroundColor(ColorTheme.defaultPanelColor);
	    }
	}
	
	lastSelectedId = controlId;
    }
    
    
     public void onStartScreen() {

     }

     public void onEndScreen() {}

     
     public void setTrueFocus()
     {
	 setFocus();
	 
	 // After setFocus, lastSelectedId equals this item's id, so this moves Nifty's keyboard focus
	 // to this item's own element.
	 Element		e = nifty.findPopupByName("popupLoad").findElementById(lastSelectedId);
	 
	 if (e != null) {
	     e.setFocus();
	 }
     }
     
     
    public void setFocusFromExtern() 
    {
	setFocus();
    }

    
    public void setItemKeyObserver(LoadPopup popup)
    {
	itemKeyObserver = popup;
    }
}
