/*
 * Fills and reads the preferred-resolution drop-down inside the popupLoad popup, and sets a type
 * label next to it. init reads the low, medium and high item texts from its parameters and
 * replaces any existing items with those three, in that order. As a result, index 0, 1 and 2 stand
 * for low, medium and high in the two index methods. Every lookup finds the popup by name, then
 * the element by an id built from the control id.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

public class ResolutionController 
implements Controller
{
    private Nifty 		nifty;
    
    private String		controlId;
    
    
    
    /** Standard bind method. */
    public void bind(Nifty nifty, Screen screen, Element element, Parameters parameter)
    {
	this.nifty = nifty;
    }

    
    /** Standard init method. */
    public void init(Parameters parameter)
    {
	controlId = parameter.get("id");
	
	String		low = parameter.get("low");
	String		medium = parameter.get("medium");
	String		high = parameter.get("high");
	
	DropDown	dd;
	
	dd = nifty.findPopupByName("popupLoad").findNiftyControl(controlId+"#dropDownPreferredResolution", DropDown.class);
	
	// Clearing first keeps a repeated init from adding a second set of three items.
	dd.removeAllItems(dd.getItems());
	dd.addItem(low);
	dd.addItem(medium);
	dd.addItem(high);
    }
    

    public boolean inputEvent(final NiftyInputEvent inputEvent)
    {
	return false;
    }
    

    public void onFocus(final boolean getFocus) { }
    

     public void onStartScreen() { }

     public void onEndScreen() { }
    
    
     public void setPreferredResolutionNumber(int number)
     {
	 DropDown	dd;
	 
	 dd = nifty.findPopupByName("popupLoad").findNiftyControl(controlId+"#dropDownPreferredResolution", DropDown.class);
	 
	 // The number is a position in the list built by init, e.g. 2 selects the high entry.
	 dd.selectItemByIndex(number);
     }
     
     
     public int getPreferredResolutionNumber()
     {
	 DropDown	dd;
	 
	 dd = nifty.findPopupByName("popupLoad").findNiftyControl(controlId+"#dropDownPreferredResolution", DropDown.class);
	 
	 return dd.getSelectedIndex();
     }
     
     
     
     public void setTypeString(String type)
     {
	 Element 	e;
	 
	 e = nifty.findPopupByName("popupLoad").findElementById(controlId+"#typeString");
	 // Unlike the drop-down lookups, a missing label is skipped rather than dereferenced.
	 if (e != null) {
	     ((TextRenderer) e.getRenderer(TextRenderer.class)).setText(type);
	 }
     }
}
