/*
 * Shows the popup for importing Stabi presets, with checkboxes that choose which settings groups
 * to take over. The constructor builds and shows the popup, subscribes the ok, cancel and close
 * listeners, and resets the checkboxes to their defaults. A PresetImporter set through setCallback
 * receives the choice from applyImport or cancelImport. The shared applied flag lets only the
 * first of these two calls act.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.physics.PresetImporter;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * This class allows to import Stabi presets.
 * 
 */

public final class StabiPopup extends ScalableWindow{
	private Screen screen;
	private Nifty nifty;
	
	Simulator host;
	ResourceBundle bundle;
	ResourceBundle strings = Translations.getInstance().getBundle();
	
	private EventTopicSubscriber buttonListener;
	private EventTopicSubscriber windowListener;
	
	Element popupElement = null;
	
	PresetImporter importer;
	boolean applied = false;
	
    public StabiPopup(
    	final Simulator sim
    	){
		// The fixed size is 300x315, and it is also the minimum size.
		super(
			300, // the logical dimensions are 300x315 on screen
    		315,
    		300, // the minimal size is also 300x315
    		300,
    		315,
    		315,
    		"popupStabi");
		
		this.host = sim;
		
		this.screen = sim.getScreen();
		this.nifty = sim.getNifty();
		this.bundle = Translations.getInstance().getBundle();
		
		// Registers a popup with an absolute layout and creates the instance under the popup's
		// name, whose controls are later found by id.
		if(popupElement == null){
			PopupBuilder builder = new PopupBuilder(this.getName2()+"Builder");
			builder.childLayoutAbsolute();
	        builder.registerPopup(nifty);
	        popupElement = (Element) nifty.createPopupWithId(this.getName2()+"Builder",this.getName2());
		}
		
		// Builds the window only when the inherited element is not yet set, with its title read
		// from the stabiImportConfiguration bundle entry.
		if(element == null) element = new StabiWindowBuilder(this,"windowStabi",bundle.getString("stabiImportConfiguration")).build(nifty,screen,popupElement);
        
		// The listener for the close event is an OptionText21Builder, subscribed below to
		// windowStabi.
		buttonListener = new StabiButtonListener(this);
		windowListener = new OptionText21Builder(this);
		
		// to cancel
		nifty.subscribe(screen,"stabiButtonCancel",ButtonClickedEvent.class,buttonListener);
		nifty.subscribe(screen,"stabiButtonOk",ButtonClickedEvent.class,buttonListener);
        
		// close if we click X
		nifty.subscribe(screen,"windowStabi", WindowClosedEvent.class, windowListener);
		
		// The checkboxes are reset after the popup is shown. Saving is off by default, and all
		// five settings groups are on.
		PopupManager2.getInstance().showPrimaryPopup(screen,this.getName2(),null);
		
		// check boxes set to default
    	final CheckBox cb1 = (CheckBox)popupElement.findNiftyControl("checkBoxSaveSettings",CheckBox.class);
    	cb1.setChecked(false);
    	
    	final CheckBox cb2 = (CheckBox)popupElement.findNiftyControl("checkBoxUsePitchSettings",CheckBox.class);
    	cb2.setChecked(true);
    	
    	final CheckBox cb3 = (CheckBox)popupElement.findNiftyControl("checkBoxUseTSSettings",CheckBox.class);
    	cb3.setChecked(true);
    	
    	final CheckBox cb4 = (CheckBox)popupElement.findNiftyControl("checkBoxUseTSExpo",CheckBox.class);
    	cb4.setChecked(true);
    	
    	final CheckBox cb5 = (CheckBox)popupElement.findNiftyControl("checkBoxUseTailSettings",CheckBox.class);
    	cb5.setChecked(true);
    	
    	final CheckBox cb6 = (CheckBox)popupElement.findNiftyControl("checkBoxUseTailExpo",CheckBox.class);
    	cb6.setChecked(true);
	}
   
   final void closePopup(){
	   PopupManager2.getInstance().closePrimaryPopup(this.getName2());
   }
   
   /**
    * Without an importer, both the cancel and the apply path just close the popup.
    */
   public final void setCallback(PresetImporter importer){
	   this.importer = importer;
   }
   
   /**
    * Passes false for every flag, so the importer takes over nothing. The applied flag stops a
    * later applyImport from also acting.
    */
   final void cancelImport(){
	   // react only once
	   if(!applied){
		   applied = true;
		   if(importer != null) importer.applyImport(false,false,false,false,false,false,false);
		   closePopup();
	   }
   }
   
   /**
    * Closes the popup first and then reads the checkboxes through popupElement.
    */
   final void applyImport(){
	   // react only once
	   if(!applied){
		   applied = true;
		   closePopup();
		   
		   final CheckBox cb1 = (CheckBox)popupElement.findNiftyControl("checkBoxSaveSettings",CheckBox.class);
		   final boolean save = cb1.isChecked();
		   
		   final CheckBox cb2 = (CheckBox)popupElement.findNiftyControl("checkBoxUsePitchSettings",CheckBox.class);
		   final boolean usePitch = cb2.isChecked();
		   
		   final CheckBox cb3 = (CheckBox)popupElement.findNiftyControl("checkBoxUseTSSettings",CheckBox.class);
		   final boolean useTS = cb3.isChecked();
		   
		   final CheckBox cb4 = (CheckBox)popupElement.findNiftyControl("checkBoxUseTSExpo",CheckBox.class);
		   final boolean useTSExpo = cb4.isChecked();
		   
		   final CheckBox cb5 = (CheckBox)popupElement.findNiftyControl("checkBoxUseTailSettings",CheckBox.class);
		   final boolean useTail = cb5.isChecked();
		   
		   final CheckBox cb6 = (CheckBox)popupElement.findNiftyControl("checkBoxUseTailExpo",CheckBox.class);
		   final boolean useTailExpo = cb6.isChecked();
		   
		   // The leading true marks the import as accepted. The five group flags follow in
		   // checkbox order, and the save flag comes last, although it is read first.
		   if(importer != null) importer.applyImport(true,usePitch,useTS,useTSExpo,useTail,useTailExpo,save);
	   }
   }
}
