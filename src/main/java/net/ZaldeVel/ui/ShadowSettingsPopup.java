/*
 * Shows a window for editing shadow rendering: the edge filter, lambda, intensity, and cast and
 * receive flags for each scene object. The constructor registers and creates a Nifty popup, builds
 * the window inside it, shows it as the primary popup through PopupManager2, and then fills each
 * control from RenderSettings. It then subscribes subscriber objects built with this instance to
 * the OK and Cancel buttons and to the window-close event. applySettings makes the reverse trip:
 * it reads the same controls, passes all values to RenderSettings.set in one call, closes the
 * popup and shows an info message. Each control is found by id string within popupElement, so the
 * ids used here must match the controls inside the popup.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;

import org.bushe.swing.event.EventTopicSubscriber;

public final class ShadowSettingsPopup extends ScalableWindow{
	/**
	 * Taken from the host once in the constructor and reused for creating the popup, building the
	 * window and subscribing to events.
	 */
	private Screen screen;
	private Nifty nifty;
    net.ZaldeVel.engine.Simulator host;
    ResourceBundle strings;   
    ResourceBundle bundle = net.ZaldeVel.localization.Translations.getInstance().getBundle();
	/**
	 * Kept in fields so that one buttonListener instance serves both the OK and Cancel ids, while
	 * windowListener serves the window-close event.
	 */
	private EventTopicSubscriber buttonListener;
	private EventTopicSubscriber windowListener;
  
    /**
     * Holds the created popup; every control lookup in this class searches within it.
     */
    Element popupElement = null;
    /**
     * Guard for applySettings. Once set, it stays true for this instance, so later calls do
     * nothing.
     */
    boolean applying = false;
  
	public ShadowSettingsPopup(net.ZaldeVel.engine.Simulator host) { 
		super(320, 520, 320, 320, 520, 520, "popupShadow");
		this.host = host;		
		this.screen= this.host.getScreen();
        this.nifty= host.getNifty();			
		this.strings = net.ZaldeVel.localization.Translations.getInstance().getBundle();
		
	    // The popup is registered under getName2() plus "Builder" and instantiated with id
	    // getName2(), the same name later passed to showPrimaryPopup and closePrimaryPopup.
	    if(popupElement == null){				
			PopupBuilder popupBuilder = new PopupBuilder(getName2() + "Builder");   
			popupBuilder.childLayoutAbsolute();
			popupBuilder.registerPopup(nifty); 
 
			popupElement = nifty.createPopupWithId(getName2() + "Builder", getName2());		
		}	
		
		// The window is built inside popupElement, so the popup must be created before this step.
		if(element == null){  
			ShadowWindowBuilder winBuilder= new ShadowWindowBuilder(this,"windowShadow",strings.getString("shadowConfiguration"));
			element=winBuilder.build(nifty, screen, popupElement);
		}	
		
		net.ZaldeVel.nifty.PopupManager2.getInstance().showPrimaryPopup(screen, this.getName2(), null);
		
		// Items must be added before selectItemByIndex below, which picks by position. For
		// example, an edge mode of 3 selects the fourth entry, PCF4.
		populateFilterDropDown();	 

		DropDown dropdownControl = popupElement.findNiftyControl("dropDownEdgeFiltering", DropDown.class);
		dropdownControl.selectItemByIndex(net.ZaldeVel.settings.RenderSettings.getInstance().getEdgeMode());		

		// Numbers are turned into text by string concatenation, and applySettings parses them back
		// with Float.parseFloat.
		TextField numberField = popupElement.findNiftyControl("shadowIntensity", TextField.class);
		numberField.setText(net.ZaldeVel.settings.RenderSettings.getInstance().getIntensity() + "");
		
		numberField = popupElement.findNiftyControl("shadowLambda", TextField.class);
		numberField.setText(net.ZaldeVel.settings.RenderSettings.getInstance().getLambda() + "");
		
		// Each object has a receive and a cast checkbox, except the flight path symbol and the
		// line, which have only a cast checkbox.
		CheckBox checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowHeli", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOnHeliOn());

		checkbox = popupElement.findNiftyControl("checkBoxCastShadowHeli", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOfHeliOn());
		
		checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowBox", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOnBoxOn());

		checkbox = popupElement.findNiftyControl("checkBoxCastShadowBox", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOfBoxOn());
		
		checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowBall", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOnBallOn());

		checkbox = popupElement.findNiftyControl("checkBoxCastShadowBall", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOfBallOn());
		
		checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowBalloon", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOnBalloonOn());

		checkbox = popupElement.findNiftyControl("checkBoxCastShadowBalloon", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOfBalloonOn());
		
		checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowCage", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOnCageOn());

		checkbox = popupElement.findNiftyControl("checkBoxCastShadowCage", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOfCageOn());
		
		checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowPylon", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOnPylonOn());

		checkbox = popupElement.findNiftyControl("checkBoxCastShadowPylon", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOfPylonOn());
		
		checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowBasket", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOnBasketOn());

		checkbox = popupElement.findNiftyControl("checkBoxCastShadowBasket", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOfBasketOn());
				
		checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowRotor", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOnRotorDiskOn());

		checkbox = popupElement.findNiftyControl("checkBoxCastShadowRotor", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOfRotorDiskOn());
		
		checkbox = popupElement.findNiftyControl("checkBoxCastShadowSymbol", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOfFlightPathSymbolOn());
		
		checkbox = popupElement.findNiftyControl("checkBoxCastShadowLine", CheckBox.class);
		checkbox.setChecked(net.ZaldeVel.settings.RenderSettings.getInstance().isShadowOfLineOn());
		
	    buttonListener = new ShadowButtonSubscriber(this);
    
	    windowListener = new WindowCloseSubscriber(this);

	    // Subscriptions go by element id on this screen: both button ids share one subscriber, and
	    // windowShadow close events go to the other.
	    nifty.subscribe(screen, "shadowButtonCancel", ButtonClickedEvent.class, buttonListener);
	    nifty.subscribe(screen, "shadowButtonOk", ButtonClickedEvent.class, buttonListener);
	    nifty.subscribe(screen, "windowShadow", WindowClosedEvent.class, windowListener);
	    
		this.postDelayed("shadowButtonOk");

	}

    /**
     * Appends the filter names in a fixed order. A name's index is the value stored as edge mode,
     * and applySettings reads it back with getSelectedIndex. A second call would append the names
     * again.
     */
    private void populateFilterDropDown(){
    	DropDown dropdownControl = popupElement.findNiftyControl("dropDownEdgeFiltering", DropDown.class); 
    	String[] filters = {"Nearest", "Bilinear", "Dither", "PCF4", "PCF-Poisson", "PCF8"};
    	for (int i=0; i< filters.length; i++){
    		dropdownControl.addItem(filters[i]);
    	}

    }
          
	/**
	 * Closes through PopupManager2 under the same name used to show the popup; applySettings ends
	 * with this call.
	 */
	final void closePopup(){
      net.ZaldeVel.nifty.PopupManager2.getInstance().closePrimaryPopup(getName2());
	}
	
	// reads the controls, stores them in the render settings and closes the popup; runs only once
	final void applySettings(){
		if(!applying){
			// The index is a position in the list from populateFilterDropDown; for example,
			// Bilinear gives 1.
			DropDown dropdownControl = popupElement.findNiftyControl("dropDownEdgeFiltering", DropDown.class);
			int edgeFilter = dropdownControl.getSelectedIndex();

			TextField numberField = popupElement.findNiftyControl("shadowLambda", TextField.class);
			// An empty or non-numeric field makes parseFloat throw NumberFormatException. Nothing
			// is stored and closePopup is not reached; the popup stays open for the next OK.
			float shadowLambda = Float.parseFloat(numberField.getRealText());

			numberField = popupElement.findNiftyControl("shadowIntensity", TextField.class);
			float shadowIntensity = Float.parseFloat(numberField.getRealText());
			// Raised only after both parses succeed and before anything is stored, so a repeated
			// call during or after storing and closing returns without effect.
			applying = true;

			CheckBox checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowHeli", CheckBox.class);
			boolean receiveHeli = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxCastShadowHeli", CheckBox.class);
			boolean castHeli = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowBox", CheckBox.class);
			boolean receiveBox = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxCastShadowBox", CheckBox.class);
			boolean castBox = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowBall", CheckBox.class);
			boolean receiveBall = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxCastShadowBall", CheckBox.class);
			boolean castBall = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowBalloon", CheckBox.class);
			boolean receiveBalloon = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxCastShadowBalloon", CheckBox.class);
			boolean castBalloon = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowCage", CheckBox.class);
			boolean receiveCage = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxCastShadowCage", CheckBox.class);
			boolean castCage = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowPylon", CheckBox.class);
			boolean receivePylon = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxCastShadowPylon", CheckBox.class);
			boolean castPylon = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowBasket", CheckBox.class);
			boolean receiveBasket = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxCastShadowBasket", CheckBox.class);
			boolean castBasket = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxReceiveShadowRotor", CheckBox.class);
			boolean receiveRotor = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxCastShadowRotor", CheckBox.class);
			boolean castRotor = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxCastShadowSymbol", CheckBox.class);
			boolean castSymbol = checkbox.isChecked();

			checkbox = popupElement.findNiftyControl("checkBoxCastShadowLine", CheckBox.class);
			boolean castLine = checkbox.isChecked();

			// The setter takes cast before receive for each object, with castLine placed before
			// the rotor pair and castSymbol after it, so the argument order differs from the
			// reading order. Swapping two booleans here would still compile but store the wrong
			// flags.
			net.ZaldeVel.settings.RenderSettings.getInstance().set(castHeli, receiveHeli, castBox, receiveBox,
					castBall, receiveBall, castBalloon, receiveBalloon, castCage, receiveCage, castPylon, receivePylon,
					castBasket, receiveBasket, castLine, castRotor, receiveRotor, castSymbol,
					shadowLambda, shadowIntensity, edgeFilter);
			// The popup closes first, and then the text for the warningShadow key is shown as
			// info.
			closePopup();
			ErrorLog.getInstance().showInfo(strings.getString("warningShadow"));
		}
	}
	
}
