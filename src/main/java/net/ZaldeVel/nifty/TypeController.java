/*
 * Controls a type selection inside the popupLoad popup. init reads the control id, enables the
 * favorites checkbox from the hasFavorites parameter, and subscribes listeners for that checkbox,
 * the type drop down and the reload button. setTypes refills the drop down and preselects an
 * entry, and setTypeObserver stores a LoadPopup reference. bind must run before init, because init
 * uses the Nifty and screen that bind stores.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.CheckBoxStateChangedEvent;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.DropDownSelectionChangedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

import net.ZaldeVel.ui.LoadPopup;

import org.bushe.swing.event.EventTopicSubscriber;

public class TypeController implements Controller {
  Nifty nifty;
  private Screen screen;
  String controlId;
  LoadPopup typeObserver = null;
  boolean hasFavorites;

  private EventTopicSubscriber checkFavoritesSubscriber;
  private EventTopicSubscriber dropDownTypeSubscriber;
  private EventTopicSubscriber reloadSubscriber;

  @Override
  public void bind(Nifty nifty, Screen screen, Element element, Parameters properties) {
    this.nifty = nifty;
    this.screen = screen;
  }

  @Override
  public void init(Parameters properties) {
    controlId = properties.get("id");
    // Child controls are found by prefixing the control id. For example, id typeA gives
    // typeA#checkFavorites.
    CheckBox box = nifty.findPopupByName("popupLoad").findNiftyControl(controlId + "#checkFavorites", CheckBox.class);

    // Any value other than the exact string true disables the checkbox.
    if (properties.get("hasFavorites").equals("true")) {
      hasFavorites = true;
    }
    else {
      hasFavorites = false;
    }
    box.setEnabled(hasFavorites);

    // The null checks stop a repeated init from subscribing the same listener a second time.
    if (checkFavoritesSubscriber == null) {
      checkFavoritesSubscriber = new CheckFavoritesListener(this);
      nifty.subscribe(screen, controlId + "#checkFavorites", CheckBoxStateChangedEvent.class, checkFavoritesSubscriber);
    }
    if (dropDownTypeSubscriber == null) {
      dropDownTypeSubscriber = new SelectionEventSubscriber(this);
      nifty.subscribe(screen, controlId + "#dropDownType", DropDownSelectionChangedEvent.class, dropDownTypeSubscriber);
    }
    if (reloadSubscriber == null) {
      reloadSubscriber = new ClearEventSubscriber(this);
      nifty.subscribe(screen, controlId + "#buttonReload", ButtonClickedEvent.class, reloadSubscriber);
    }
  }

  @Override
  public void onStartScreen() {
  }

  public void onEndScreen() {}

  @Override
  public void onFocus(final boolean getFocus) {
  }

  @Override
  public boolean inputEvent(final NiftyInputEvent inputEvent) {
    // Returning false leaves every input event to other handlers.
    return false;
  }


  public void setTypes(String[] items, String preselection) {
    DropDown<String> dropDown = nifty.findPopupByName("popupLoad").findNiftyControl(controlId + "#dropDownType", DropDown.class);
    // Clears all earlier entries, so repeated calls do not pile up items.
    dropDown.removeAllItems(dropDown.getItems());
    // With no match the first entry is selected, and with several matches the last one wins. For
    // example, items A, B, C with preselection C select index 2.
    int preselectionIndex = 0;
    for (int i=0; i<items.length; i++) {
      dropDown.addItem(items[i]);
      if (items[i].equals(preselection)) {
        preselectionIndex = i;
      }
    }
    dropDown.selectItemByIndex(preselectionIndex);
  }

  public void setTypeObserver(LoadPopup observer) {
    typeObserver = observer;
  }
}
