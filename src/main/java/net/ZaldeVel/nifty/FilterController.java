/*
 * On init, checks one box in each of three rows of the "popupLoad" popup, taking its column from
 * LoadPopup.getHelicopterSettings. It then subscribes a single CheckBoxGroupListener to every box
 * in those rows. The chosen columns stay in checkValues, and setFilterObserver stores a LoadPopup
 * in filterObserver.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

import net.ZaldeVel.ui.LoadPopup;

import org.bushe.swing.event.EventTopicSubscriber;

public class FilterController extends NiftyChangeNotifier implements Controller {

	Nifty nifty;
	private Screen screen;

	// UI elements
	String controllerId;
	int[] checkCounts = {5, 3, 6}; //number of check boxes per row
	/**
	 * Column of the checked box per row; row i needs a value below checkCounts[i] for its box to
	 * exist.
	 */
	int[] checkValues = new int[3];


	// ---------listener & subscriber------------
	boolean initialized = false;

	private EventTopicSubscriber checkSubscriber;

	// -------xml / Java interface------------
	LoadPopup filterObserver = null;

	@Override
	public void bind(Nifty nifty, Screen screen, Element element, Parameters properties) {
		this.nifty = nifty;
		this.screen = screen;
	}

	@Override
	public void init(Parameters properties) {
		this.controllerId = properties.get("id");

		// check the box of the stored filter value in each row
		int checkedBox;
		for (int i=0;i<3;i++){
			checkValues[i] = LoadPopup.getHelicopterSettings()[i];
			  checkedBox = checkValues[i];
			  // Example: id "f" with a stored value of 2 in row 1 looks up "f#check12"; row and
			  // column are joined without a separator, which stays unambiguous while rows have at
			  // most 10 boxes.
			  CheckBox check = nifty.findPopupByName("popupLoad").findNiftyControl(controllerId + "#check" + i + checkedBox ,CheckBox.class);
			  check.setChecked(true);
		}

		// The stored values above are reapplied on every init, but the listener is subscribed only
		// once.
		if (this.checkSubscriber == null) {
			this.checkSubscriber = new CheckBoxGroupListener(this);
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < checkCounts[i]; j++) {
					nifty.subscribe(screen, controllerId + "#check" + i + j, CheckBoxStateChangedEvent.class, checkSubscriber);
				}
			}
		}

	}

	@Override
	public boolean inputEvent(NiftyInputEvent event) {
		return false;
	}

	@Override
	public void onFocus(boolean getFocus) {
	}

	@Override
	public void onStartScreen() {
	}

	public void onEndScreen() {}

	public void setFilterObserver(LoadPopup filterObserver) {
		this.filterObserver = filterObserver;
	}


}
