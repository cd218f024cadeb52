/*
 * Drives one key-binding slot in the popup named popupKeyboard. init takes the slot's index from
 * the control id. inputEvent treats each event's character as a raw key code and either moves the
 * selection, clears the slot, ignores two codes, or stores the code, shows its name in the '#key'
 * text child and reports it to the KeyboardPopup observer. setKey fills the slot from outside
 * without notifying the observer, and focus changes recolour the panel. bind must run first, since
 * every lookup goes through the stored Nifty.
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
import net.ZaldeVel.ui.KeyboardPopup;

////////// controller for a single key input element
public class KeyboardInputController implements Controller {
  private Nifty nifty;
  private String controlId;
  private int index;
  /**
   * Current key code; -1 marks an empty slot after backspace or delete.
   */
  private int keyCode;
  private KeyboardPopup keyObserver;   // link to the window


  public KeyboardInputController() {
    keyObserver = null;
  }


  // interface Controller
  public void bind(Nifty n, Screen screen, Element element, Parameters parameter) {
    this.nifty = n;
  }


  public void init(final Parameters parameter) {
    controlId = parameter.get("id");
    // The index is the text after the last '.', so an id ending in '.3' gives 3. Without a '.',
    // the whole id is parsed, and a non-numeric suffix makes parseInt throw NumberFormatException.
    String s = controlId.substring(controlId.lastIndexOf(".") + 1);
    index = Integer.parseInt(s);
  }


  public boolean inputEvent(NiftyInputEvent event) {
    if (event == null) {
      return false;
    }

    // The cast expects a NiftyStandardInputEvent like those the mappings build, whose character is
    // the key code, so these tests compare key codes. Each handled case returns true and consumes
    // the event even when no observer is set.
    if (((NiftyStandardInputEvent) event).getCharacter() == 200 || ((NiftyStandardInputEvent) event).getCharacter() == 203) { // up or left
      if (keyObserver != null) {
        keyObserver.moveUp();
      }
      return true;
    } else if (((NiftyStandardInputEvent) event).getCharacter() == 208 || ((NiftyStandardInputEvent) event).getCharacter() == 205) { // down or right
      if (keyObserver != null) {
        keyObserver.moveDown();
      }
      return true;
    } else if (((NiftyStandardInputEvent) event).getCharacter() == 14 || ((NiftyStandardInputEvent) event).getCharacter() == 211) { // backspace or delete
      Element keyField = nifty.findPopupByName("popupKeyboard").
          findElementById(controlId + "#key");
      TextRenderer tr = keyField.getRenderer(TextRenderer.class);
      tr.setText("");
      // Clearing both the text and the stored code, then reporting -1, keeps the observer's
      // assignment in step with the display.
      keyCode = -1;
      if (keyObserver != null) {
        keyObserver.assignKey(index, keyCode);
      }
      return true;
    } else if (((NiftyStandardInputEvent) event).getCharacter() == ':' || ((NiftyStandardInputEvent) event).getCharacter() == 29) { // : or left control
      // Returning false leaves these two codes unconsumed, so they are neither stored nor shown.
      return false;
    }

    // set the key code
    keyCode = ((NiftyStandardInputEvent) event).getCharacter();
    Element keyField = nifty.findPopupByName("popupKeyboard").
        findElementById(controlId + "#key");
    TextRenderer tr = keyField.getRenderer(TextRenderer.class);
    tr.setText("" + KeyMapper.getInstance().getKeyName(keyCode));

    if (keyObserver != null) {
      keyObserver.assignKey(index, keyCode);
    }
    return true;
  }


  public void onStartScreen() {
  }

  public void onEndScreen() {}


  public void onFocus(final boolean getFocus) {
    if (getFocus) {
      // on
      Element tmp = nifty.findPopupByName("popupKeyboard").findElementById(controlId);
      if (tmp != null) {
        PanelRenderer pr = tmp.getRenderer(PanelRenderer.class);
        pr.setBackgroundColor(ColorTheme.focusColor);
        if (keyObserver != null) {
          keyObserver.setSelectedIndex(index);
        }
      }
    } else {
      // off
      Element tmp = nifty.findPopupByName("popupKeyboard").findElementById(controlId);
      if (tmp != null) {
        PanelRenderer pr = tmp.getRenderer(PanelRenderer.class);
        // Losing focus clears the background colour; the observer is still given this slot's
        // index.
        pr.setBackgroundColor(null);
        if (keyObserver != null) {
          keyObserver.setSelectedIndex(index);
        }
      }
    }
  }


  /**
   * set the keyboardInputController Element to focus
   */
  public void setFocusFromExtern() {
    Element e = nifty.findPopupByName("popupKeyboard").findElementById(controlId);
    e.setFocus();
  }


  /**
   * setter for the window
   *
   * @param listener window that is told about key changes
   */
  public void setKeyObserver(KeyboardPopup listener) {
    keyObserver = listener;
  }


  /**
   * set the displayed key
   *
   * @param k key to display
   */
  public void setKey(int k) {
    Element keyField = nifty.findPopupByName("popupKeyboard").
        findElementById(controlId + "#key");
    keyCode = k;

    // A negative code, such as the -1 stored on clearing, blanks the field instead of asking
    // KeyMapper for a name.
    if (keyCode < 0) {
      TextRenderer tr = keyField.getRenderer(TextRenderer.class);
      tr.setText("");
      return;
    }

    TextRenderer tr = keyField.getRenderer(TextRenderer.class);
    tr.setText("" + KeyMapper.getInstance().getKeyName(keyCode));
  }

  public int getKey() {
    return keyCode;
  }


}
