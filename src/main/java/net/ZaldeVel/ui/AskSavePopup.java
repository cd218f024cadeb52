/*
 * Asks for a name and a comment before saving a stick curve, a scene or a flight, and hands the
 * answer to a SelectionCallback. For scene and flight saves, the constructor first counts the
 * scene objects by type and fills two parallel arrays with localized labels and counts. It then
 * builds the popup and its window, subscribes the button and window-close listeners, and shows the
 * popup as the primary popup. confirmSave and cancelSave each notify the callback and then close
 * the popup through PopupManager2.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.util.ResourceBundle;
import java.util.Vector;

import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.menu.SelectionCallback;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Popup that asks for saving stick curve, scene or flight data with a name
 * and a comment.
 */
public final class AskSavePopup extends ScalableWindow
{
	private Screen screen;
	private Nifty nifty;
	Simulator app;
	ResourceBundle bundle;
	ResourceBundle strings = Translations.getInstance().getBundle();
	private EventTopicSubscriber<ButtonClickedEvent> okButtonSubscriber;
	private EventTopicSubscriber<WindowClosedEvent> windowClosedSubscriber;
	Element popupElement = null;
	/**
	 * Drives the window height, the title and whether counts are gathered, and is passed back to
	 * the callback unchanged.
	 */
	ControlMode saveType;

	/**
	 * Parallel arrays: fieldLabels[i] names the count held in fieldValues[i]; both stay null for
	 * STICK_CURVE.
	 */
	String[] fieldLabels;
	String[] fieldValues;
	SelectionCallback callback;
	
	// scene related counts
	private int flightCount;
	private int boxCount;
	private int pylonCount;
	private int heliportCount;
	private int activeHeliportCount;
	private int dynamicBallCount;
	private int dynamicBoxCount;
	
	/**
	 * Ask save popup constructor; scene, flight and joystick curve data may be saved
	 * 
	 * @param app simulator application
	 * @param type of data that should be saved
	 * @param callback selection callback
	 */
	public AskSavePopup(Simulator app, ControlMode type, final SelectionCallback callback)
	{
		// The height is 190, plus 210 only for scene and flight saves, which are the same cases
		// that build the seven count rows.
		super(400, 190+(type!=ControlMode.STICK_CURVE? 210 : 0), 300, 300, 340, 340, "popupAskSave");
		this.app = app;
		this.saveType = type;
		this.screen = app.getScreen();
		this.nifty = app.getNifty();
		this.callback = callback;
		
		bundle = Translations.getInstance().getBundle();
		
		boxCount = 0;
		pylonCount = 0;
		heliportCount = 0;
		activeHeliportCount = 0;
		dynamicBoxCount = 0;
		dynamicBallCount = 0;
		// compute the number of items in the scene
		Vector<Helicopter2> helis = app.getHelicopters();
		if (this.saveType==ControlMode.FLIGHT || this.saveType==ControlMode.SCENE)
		{
			// A flight save always reports one helicopter; a scene reports one only when a current
			// helicopter exists, so an empty scene gives 0.
			flightCount = this.saveType==ControlMode.FLIGHT ? 1 :  (app.getHelicopter()!=null ? 1 : 0);
			for (int i=0;i<helis.size();i++)
			{
				Helicopter2 thisHeli = helis.get(i);
				// Type names are compared exactly; an object whose type matches none of these
				// strings is not counted, and the else-if chain counts each object at most once.
				if (thisHeli.getType().equals("Heliport"))
				{
					heliportCount++;
				}
				else if (thisHeli.getType().equals("Box"))
				{
					boxCount++;
				}
				else if (thisHeli.getType().equals("Pylon"))
				{
					pylonCount++;
				}
				else if (thisHeli.getType().equals("ActiveHeliport"))
				{
					activeHeliportCount++;
				}
				else if (thisHeli.getType().equals("DynamicBall"))
				{
					dynamicBallCount++;
				}
				else if (thisHeli.getType().equals("DynamicBox"))
				{
					dynamicBoxCount++;
				}
			}
		}
		if (this.saveType!=ControlMode.STICK_CURVE)
		{
			fieldLabels = new String[7];
			fieldValues = new String[7];
			
			// Label i must stay aligned with value i below, e.g. index 1 pairs "boxes" with
			// boxCount, so reordering one array requires reordering the other.
			fieldLabels[0] = bundle.getString("helicopters")+":";
			fieldLabels[1] = bundle.getString("boxes")+":";
			fieldLabels[2] = bundle.getString("dynamicBoxes")+":";
			fieldLabels[3] = bundle.getString("dynamicBalls")+":";
			fieldLabels[4] = bundle.getString("pylons")+":";
			fieldLabels[5] = bundle.getString("heliports")+":";
			fieldLabels[6] = bundle.getString("activeHeliports")+":";
			
			fieldValues[0] = ""+flightCount;
			fieldValues[1] = ""+boxCount;
			fieldValues[2] = ""+dynamicBoxCount;
			fieldValues[3] = ""+dynamicBallCount;
			fieldValues[4] = ""+pylonCount;
			fieldValues[5] = ""+heliportCount;
			fieldValues[6] = ""+activeHeliportCount;
		}
		
		if (popupElement==null)
		{
			PopupBuilder windowBuilder = new PopupBuilder(this.getName2()+"Builder");
			windowBuilder.childLayoutAbsolute();
			windowBuilder.registerPopup(this.nifty);
			popupElement = nifty.createPopupWithId(this.getName2()+"Builder", this.getName2());
		}
		
		if (element==null)
		{
			// FLIGHT and SCENE each get their own title; any other type, here STICK_CURVE, gets
			// the stick curve title.
			final String aTitle = this.saveType==ControlMode.FLIGHT ? bundle.getString("saveFlight") : (this.saveType==ControlMode.SCENE ? bundle.getString("saveScene") : bundle.getString("saveStickCurves"));
			ShadowWindowBuilder2 windowBuilder = new ShadowWindowBuilder2(this, "windowAskSave", aTitle, aTitle);
			element = windowBuilder.build(nifty, screen, popupElement);
		}
		
		// Subscribe to the ok and cancel buttons
		okButtonSubscriber = new AskSaveButtonListener(this);
		// Subscribe to the window close button
		windowClosedSubscriber = new ConfigChangeSubscriber(this);
		// register listeners
		nifty.subscribe(screen, "askSaveButtonCancel", ButtonClickedEvent.class, okButtonSubscriber);
		// One subscriber instance is registered for both the cancel and the ok button.
		nifty.subscribe(screen, "askSaveButtonOk", ButtonClickedEvent.class, okButtonSubscriber);
		nifty.subscribe(screen, "windowAskSave", WindowClosedEvent.class, windowClosedSubscriber);		
		
		// show popup on top of everything else
		PopupManager2.getInstance().showPrimaryPopup(screen, this.getName2(), null);
		postDelayed("askSaveButtonOk");
	}

	final void closePopup()
	{
		// Closes by the same name that was used to show the popup.
		PopupManager2.getInstance().closePrimaryPopup(this.getName2());
	}

	/**
	 * Notify the callback without name and comment, then close the popup
	 */
	void cancelSave()
	{
		if (callback != null)
		{
			// A null name and comment tell the callback that the save was cancelled; with no
			// callback set, the popup just closes.
			callback.onSelected(null, null, saveType);
		}
		closePopup();
	}

	/**
	 * Pass the entered name and comment to the callback, then close the popup
	 */
	void confirmSave()
	{
		// Reads the controls with ids "name" and "comment" from the popup element, so the built
		// window must contain both text fields.
		TextField nameField = popupElement.findNiftyControl("name", TextField.class);
		String name = nameField.getRealText();
		TextField commentField = popupElement.findNiftyControl("comment", TextField.class);
		String comment = commentField.getRealText();
		if (callback != null)
		{
			// The callback runs before the popup closes.
			callback.onSelected(name, comment, saveType);
		}
		closePopup();
	}
}
