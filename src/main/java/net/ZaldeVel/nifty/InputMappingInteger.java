/*
 * Maps keyboard events just as InputMappingAll does for navigation, editing, focus and Ctrl
 * shortcuts, and differs only in the printable-character branch. There, only digits and the minus
 * sign become Character events, so a field using this mapping receives no other typed characters.
 * Key releases map only Shift to SelectionEnd and Escape to Escape; everything else yields null.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.input.NiftyStandardInputEvent;
import de.lessvoid.nifty.input.NiftyInputMapping;
import de.lessvoid.nifty.input.keyboard.KeyboardInputEvent;

/**
 * Maps keyboard events to nifty input events, accepting only digits and the
 * minus sign as characters.
 */
public class InputMappingInteger implements NiftyInputMapping {

  /**
   * convert the specified event into specific nifty input event.
   * 
   * @param inputEvent key input event
   * @return converted nifty specific event
   */
  public NiftyInputEvent convert(final KeyboardInputEvent inputEvent) {
    // Presses and releases take separate paths, and releases never produce characters.
    if (inputEvent.isKeyDown()) {
      return handleKeyDownEvent(inputEvent);
    }
    return handleKeyUpEvent(inputEvent);
  }

  private NiftyInputEvent handleKeyDownEvent(final KeyboardInputEvent inputEvent) {
    if (inputEvent.getKey() == KeyboardInputEvent.KEY_UP) {
      return NiftyStandardInputEvent.MoveCursorUp;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_DOWN) {
      return NiftyStandardInputEvent.MoveCursorDown;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_LEFT) {
      return NiftyStandardInputEvent.MoveCursorLeft;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_F1) {
      return NiftyStandardInputEvent.ConsoleToggle;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_RIGHT) {
      return NiftyStandardInputEvent.MoveCursorRight;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_RETURN) {
      return NiftyStandardInputEvent.SubmitText;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_DELETE) {
      return NiftyStandardInputEvent.Delete;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_BACK) {
      return NiftyStandardInputEvent.Backspace;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_END) {
      return NiftyStandardInputEvent.MoveCursorToLastPosition;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_HOME) {
      return NiftyStandardInputEvent.MoveCursorToFirstPosition;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_LSHIFT || inputEvent.getKey() == KeyboardInputEvent.KEY_RSHIFT) {
      return NiftyStandardInputEvent.SelectionStart;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_TAB) {
      if (inputEvent.isShiftDown()) {
        return NiftyStandardInputEvent.PrevInputElement;
      }
      return NiftyStandardInputEvent.NextInputElement;
    } else if (!Character.isISOControl(inputEvent.getCharacter())) {
    	// Character.isDigit accepts any Unicode decimal digit, so digits from other scripts pass
    	// as well as 0-9.
    	if (Character.isDigit(inputEvent.getCharacter())){//nur Zahlen
    		NiftyStandardInputEvent character = NiftyStandardInputEvent.Character;
    		character.setCharacter(inputEvent.getCharacter());
    		return character;
    	}
    	// The filter sees one key at a time, so where and how often a minus appears is not
    	// limited; typing 5, -, - yields three Character events, while any other printable
    	// character, such as '.' or 'a', is dropped by returning null.
    	if (inputEvent.getCharacter()=='-'){//minus wird akzeptiert
    		NiftyStandardInputEvent character = NiftyStandardInputEvent.Character;
    		character.setCharacter(inputEvent.getCharacter());
    		return character;
    	} else 	return null;
    } else if (inputEvent.isControlDown()) {
      // non character specific controls
      if (inputEvent.getKey() == KeyboardInputEvent.KEY_X) {
        // Ctrl shortcuts are reached only when the event's character is a control character; a
        // printable character typed with Ctrl held goes through the digit filter above instead.
        return NiftyStandardInputEvent.Cut;
      } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_C) {
        return NiftyStandardInputEvent.Copy;
      } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_V) {
        return NiftyStandardInputEvent.Paste;
      } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_A) {
        return NiftyStandardInputEvent.SelectAll;
      }
      return null;
    }
    // A key that matches none of the tests above, has a control character and is pressed without
    // Ctrl produces no event.
    return null;
  }

  private NiftyInputEvent handleKeyUpEvent(final KeyboardInputEvent inputEvent) {
    if (inputEvent.getKey() == KeyboardInputEvent.KEY_LSHIFT || inputEvent.getKey() == KeyboardInputEvent.KEY_RSHIFT) {
      return NiftyStandardInputEvent.SelectionEnd;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_ESCAPE) {
      // Escape is reported when the key is released.
      return NiftyStandardInputEvent.Escape;
    }
    return null;
  }
}
