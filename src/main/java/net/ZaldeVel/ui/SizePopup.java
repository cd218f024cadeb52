/*
 * Shows a popup where a new window resolution is chosen from width and height drop-downs. The
 * constructor builds and shows the popup, fills both lists from ResolutionLists, preselects the
 * entries nearest to the current size and subscribes listeners to the ok, cancel and close events.
 * When the ok listener calls applySize, the chosen pair is passed to
 * SettingsMenuScreen.applyResolution and the popup closes. The widths and heights arrays must be
 * filled by selectCurrentSizes before applySize, because they map drop-down indices back to pixel
 * values.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.menu.SettingsMenuScreen;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.ResolutionLists;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * The resolution picker shows up to select a new size.
 * 
 */

public final class SizePopup extends ScalableWindow{
	private Screen screen;
	private Nifty nifty;
	
	Simulator host;
	ResourceBundle bundle;
	ResourceBundle strings = Translations.getInstance().getBundle();
	
	private EventTopicSubscriber buttonListener;
	private EventTopicSubscriber windowListener;
	
	Element popupElement = null;
	boolean applied = false;
	
	SettingsMenuScreen callback;
	
	int[] heights;
	int[] widths;
	
	/**
	 * The screen argument is kept only as the callback, and the field screen is taken from the
	 * host.
	 */
	public SizePopup(final Simulator host,final SettingsMenuScreen screen
	){
		super(
			280, // the logical dimensions are 280x150 on screen
    		150,
    		280, // the minimal size is also 280x150
    		280,
    		150,
    		150,
    		"popupSize");
		
		this.host = host;
		this.screen = host.getScreen();
		this.nifty = host.getNifty();
		this.bundle = Translations.getInstance().getBundle();
		
		callback = screen;
		
		// Registers a popup with an absolute layout under the name plus Builder, then creates the
		// instance whose id is the popup name, so the controls can later be looked up by id.
		if(popupElement == null) {
			final PopupBuilder builder = new PopupBuilder(this.getName2()+"Builder");
	        builder.childLayoutAbsolute();
	        builder.registerPopup(nifty);
	        
	        popupElement = (Element) nifty.createPopupWithId(this.getName2()+"Builder",this.getName2());
		}
		
		// Builds the window into the popup only when the inherited element is not yet set.
		if(element == null) element = new SizeWindowBuilder(this,"windowSize",bundle.getString("windowSize")).build(nifty,this.screen,popupElement);
        
        // Shows the popup before the lists are filled, because the drop-downs are found through
        // popupElement.
        PopupManager2.getInstance().showPrimaryPopup(this.screen,this.getName2(),null);
        
        // populate the width & height dropdown
        populateDropDowns();
        
        // select the current sizes in the drop downs
        selectCurrentSizes();
        
		// listeners
        buttonListener = new SizeButtonClickListener(this);
        windowListener = new SizeWindowClosedListener(this);
        
        nifty.subscribe(this.screen,"sizeButtonCancel",ButtonClickedEvent.class,buttonListener);
		nifty.subscribe(this.screen,"sizeButtonOk",ButtonClickedEvent.class,buttonListener);
        
        // exit button
        nifty.subscribe(this.screen,"windowSize", WindowClosedEvent.class, windowListener);
        
        this.postDelayed("sizeButtonOk");
	}

    /**
     * Picks, for each axis separately, the list entry closest to the host's current size. With
     * widths {800, 1024, 1280} and a current width of 1100, the distances are 300, 76 and 180, so
     * index 1 is selected. Ties keep the earlier entry because the comparison is strict, and an
     * empty list leaves index 0.
     */
    private void selectCurrentSizes(){
    	// get current size
    	heights = ResolutionLists.getInstance().getHeights();
    	widths = ResolutionLists.getInstance().getWidths();
    	
    	final int x = host.getWidth();
    	int index = 0; 
    	float min = Float.MAX_VALUE;
    	
    	for(int i=0;i<widths.length;i++){
    		float y = (float)Math.abs(widths[i]-x);
    		if(y < min){
    			min = y;
    			index = i;
    		}
    	}
    	
    	int index2 = 0;
    	float min2 = Float.MAX_VALUE;
    	
    	final int x2 = host.getHeight();
    	for(int i=0;i<heights.length;i++){
    		float y2 = (float)Math.abs(heights[i]-x2);
    		
    		if(y2 < min2){
    			min2 = y2;
    			index2 = i;
    		}
    	}
    	
    	final DropDown dropdown = (DropDown)this.popupElement.findNiftyControl("dropDownWidth",DropDown.class);
    	dropdown.selectItemByIndex(index);
    	
    	final DropDown dropdown2 = (DropDown)this.popupElement.findNiftyControl("dropDownHeight",DropDown.class);
    	dropdown2.selectItemByIndex(index2);
    }
    
    /**
     * Adds each width and height as decimal text, in list order. This must run before
     * selectCurrentSizes so that the indices exist.
     */
    private void populateDropDowns(){
    	final DropDown dropdown = (DropDown)this.popupElement.findNiftyControl("dropDownWidth",DropDown.class);
    	
    	final int[] widths = ResolutionLists.getInstance().getWidths();
    	for(int i=0; i<widths.length; i++){
    		dropdown.addItem(""+widths[i]+"".trim());
    	}
    	
    	final DropDown dropdown2 = (DropDown)this.popupElement.findNiftyControl("dropDownHeight",DropDown.class);
    	
    	final int[] heights = ResolutionLists.getInstance().getHeights();
    	for(int i=0; i<heights.length; i++){
    		dropdown2.addItem(""+heights[i]+"".trim());
    	}
    }
    
    final void closePopup(){
		PopupManager2.getInstance().closePrimaryPopup(this.getName2());
   }
    
    /**
     * The applied flag makes a repeated ok click do nothing after the first one.
     */
    final void applySize(){
    	// apply only once
    	if(!applied){
    		applied = true;
    		
    		final DropDown dropdown = (DropDown)this.popupElement.findNiftyControl("dropDownWidth",DropDown.class);
    		final int widthIndex = dropdown.getSelectedIndex();
    		
    		final DropDown dropdown2 = (DropDown)this.popupElement.findNiftyControl("dropDownHeight",DropDown.class);
    		final int heightIndex = dropdown2.getSelectedIndex();
    		
    		// Looks up each selected index in the arrays filled by selectCurrentSizes, so width
    		// and height are chosen independently. The leading true is passed on to
    		// applyResolution unchanged.
    		callback.applyResolution(true,widths[widthIndex],heights[heightIndex]);
    		closePopup();
    	}
    }
}
