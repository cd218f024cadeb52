/*
 * Drives one row of a pilot list: it shows a pilot name and a helicopter name, two checkboxes with
 * the id suffixes chatVisible and heliVisible, and a focus highlight. bind stores the Nifty and
 * screen, and init must follow it, because init reads the row id, derives the row index from it
 * and subscribes one ChatVisibilityListener to both checkboxes on that screen. Every child element
 * is found by joining the row id, a '#' and a suffix. A static lastFocusedId links all rows, so
 * highlighting one row clears the background of the row highlighted before. A PilotInfoWindow
 * observer is told the focused row's index and the UP and DOWN keys.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.PanelRenderer;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.input.NiftyStandardInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.Color;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

import net.ZaldeVel.chat.PilotInfoWindow;

import org.bushe.swing.event.EventTopicSubscriber;

public class PilotInfoController 
implements Controller
{
    private Nifty 			nifty;
    private Screen 			screen;
    
    private String			baseId;
    
    private EventTopicSubscriber	checkBoxListener;
    
    /**
     * Set by hide and cleared by show; while it is true, gaining focus neither highlights this row
     * nor records it.
     */
    private boolean			hidden = false;
    
    int				index;
    
    boolean			showing = true;
    
    /**
     * Static, so every row shares it: the id of the row highlighted last, whose background is
     * cleared when another row takes the highlight.
     */
    private static String 	lastFocusedId = null;
    
    private PilotInfoWindow	dropDownObserver = null;
    PilotInfoWindow		checkboxObserver = null;
    
    /**
     * One static Color built once from the theme value and shared by every row's highlight.
     */
    private static Color 	focusColor = new Color(ColorTheme.focusColor);
    
    
    
    
    /** Standard bind method. */
    public void bind(Nifty nifty, Screen screen, Element element, Parameters parameter)
    {
	this.nifty = nifty;
	this.screen = screen;
    }

    private void makeControls()
    {
	// The listener is created once and reused, so a repeated init subscribes the same object again
	// rather than a new one.
	if (checkBoxListener == null) {
	    checkBoxListener = new ChatVisibilityListener(this);
	}
	
	nifty.subscribe(screen, baseId+"#chatVisible", CheckBoxStateChangedEvent.class, checkBoxListener);
	nifty.subscribe(screen, baseId+"#heliVisible", CheckBoxStateChangedEvent.class, checkBoxListener);
    }
    
    /** Standard init method. */
    public void init(Parameters parameter)
    {
	baseId = parameter.get("id");
	
	if (baseId != null) {
	    // The index is the text after the last dot of the id, e.g. "row.3" gives 3; an id with no
	    // dot must parse as a number in full.
	    index = Integer.parseInt(baseId.substring(baseId.lastIndexOf(".")+1));
	}	
	
	makeControls();		
    }
    

    public boolean inputEvent(final NiftyInputEvent inputEvent)
    {
	if (inputEvent != null)
	{
	    // Only the UP and DOWN codes are consumed, and they return true even when no observer is
	    // set; every other event returns false, which reports it as unhandled.
	    if (((NiftyStandardInputEvent) inputEvent).getCharacter() == 200)		//UP
	    {
		if (dropDownObserver != null) {
		    dropDownObserver.selectPrevious();
		}
		return true;
	    }
	    else if (((NiftyStandardInputEvent) inputEvent).getCharacter() == 208)		//DOWN
	    {
		if (dropDownObserver != null) {
		    dropDownObserver.selectNext();
		}
    	        return true;
	    }
	}
	
	return false;
    }
    
    
     public void onFocus(final boolean getFocus)
     {
	// Losing focus changes nothing here; the highlight moves only when another row gains focus, or
	// when unsetFocusFromExtern clears it.
	if (getFocus && !hidden)
	{
	    if (lastFocusedId != null)
	    {
		Element	lastElement = screen.findElementById(lastFocusedId);
		
		if (lastElement != null) {
		    (((PanelRenderer) lastElement.getRenderer(PanelRenderer.class))).setBackgroundColor(null);
		}
	    }
	    
	    Element element = screen.findElementById(baseId);
	    if (element != null)
	    {
		((PanelRenderer) element.getRenderer(PanelRenderer.class)).setBackgroundColor(focusColor);
		
		if (dropDownObserver != null) {
		    dropDownObserver.setSelectedIndex(true, index);
		}
	    }
	    
	    // This is recorded only on focus gain of a visible row.
	    lastFocusedId = baseId;
	}
    }
     

     public void onStartScreen()
     {
     }

     public void onEndScreen() {}
    
    
    /**
     * Same steps as onFocus, but the hidden flag is ignored, so a hidden row can still be
     * highlighted and recorded.
     */
    public void setFocusFromExtern() 
    {
	if (lastFocusedId != null)
	{
	    Element	lastElement = screen.findElementById(lastFocusedId);
	    
	    if (lastElement != null) {
		(((PanelRenderer) lastElement.getRenderer(PanelRenderer.class))).setBackgroundColor(null);
	    }
	}
	
	
	Element	e = null;
	
	e = screen.findElementById(baseId);
	if (e != null)
	{
	    ((PanelRenderer) e.getRenderer(PanelRenderer.class)).setBackgroundColor(focusColor);
	}
		
	lastFocusedId = baseId;
	
	if (dropDownObserver != null) {
	    dropDownObserver.setSelectedIndex(true, index);
	}	
    }

    
    /**
     * Clears only this row's background and leaves lastFocusedId naming this row.
     */
    public void unsetFocusFromExtern() 
    {
	Element	e;
	
	e = screen.findElementById(baseId);
	
	if (e != null) {
	    ((PanelRenderer) e.getRenderer(PanelRenderer.class)).setBackgroundColor(null);
	}
    }


    public void setUpDopwnObserver(PilotInfoWindow observer)
    {
	dropDownObserver = observer;
    }
    
    public void setPilotCheckboxOberver(PilotInfoWindow observer)
    {
	checkboxObserver = observer;
    }
    
    
    public void setPilotName(String pilotName)
    {
	Element		e = screen.findElementById(baseId+"#pilotName");
	
	if (e != null)
	{
	    // The text is cut to fit the element's current width before it is set.
	    pilotName = FontManager.getInstance().truncateToWidth(pilotName, e.getWidth());
	    
	    ((TextRenderer) e.getRenderer(TextRenderer.class)).setText(pilotName);
	}
    }
    
    
    public void setHeliName(String heliName)
    {
	Element		e = screen.findElementById(baseId+"#heliName");
	
	if (e != null)
	{
	    heliName = FontManager.getInstance().truncateToWidth(heliName, e.getWidth());
	    
	    ((TextRenderer) e.getRenderer(TextRenderer.class)).setText(heliName);
	}
    }
    
    
    public void setHeliVisible(boolean checked)
    {
	// Setting either checkbox first makes a hidden row visible again; these two setters are the
	// only callers of show.
	if (hidden) {
	    show();
	}
	
	CheckBox		c = screen.findNiftyControl(baseId+"#heliVisible", CheckBox.class);
	
	c.setChecked(checked);
    }
    
    
    public void setChatVisible(boolean checked)
    {
	if (hidden) {
	    show();
	}
	
	CheckBox		c = screen.findNiftyControl(baseId+"#chatVisible", CheckBox.class);
	
	c.setChecked(checked);
    }
    
    
    public void hide()
    {
	// Blanks both names through the normal setters and hides both checkboxes; the row element
	// itself stays, so the focus methods still find it.
	hidden = true;
	
	setPilotName("");
	setHeliName("");
	
	CheckBox		c = screen.findNiftyControl(baseId+"#heliVisible", CheckBox.class);
	c.getElement().hide();
	
	CheckBox		cc = screen.findNiftyControl(baseId+"#chatVisible", CheckBox.class);
	cc.getElement().hide();
    }
    
    
    private void show()
    {
	hidden = false;
	
	CheckBox		c = screen.findNiftyControl(baseId+"#heliVisible", CheckBox.class);
	c.getElement().show();
	
	CheckBox		cc = screen.findNiftyControl(baseId+"#chatVisible", CheckBox.class);
	cc.getElement().show();
    }
    
    
    
    /**
     * Disables both checkbox elements; nothing in this class enables them again.
     */
    public void deactivateCheckBoxes()
    {
	CheckBox		c = screen.findNiftyControl(baseId+"#heliVisible", CheckBox.class);
	c.getElement().disable();	
	
	CheckBox		cc = screen.findNiftyControl(baseId+"#chatVisible", CheckBox.class);
	cc.getElement().disable();
    }
}
