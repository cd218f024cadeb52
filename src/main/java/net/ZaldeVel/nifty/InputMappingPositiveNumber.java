/*
 * Filters keyboard input for a field that takes only non-negative numbers. The key-down handler
 * maps navigation, editing, Tab and Shift keys by key code, and maps Ctrl+X/C/V/A to clipboard and
 * select-all events. It lets digits, '.' and ',' through as Character events, and a minus sign is
 * not among them. Releasing Shift ends a selection, releasing Escape escapes, and all other input
 * yields null.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.input.NiftyStandardInputEvent;
import de.lessvoid.nifty.input.NiftyInputMapping;
import de.lessvoid.nifty.input.keyboard.KeyboardInputEvent;

////////// accept only positive numbers
public class InputMappingPositiveNumber implements NiftyInputMapping {
  @Override
  public NiftyInputEvent convert(final KeyboardInputEvent inputEvent) {
    if (inputEvent.isKeyDown()) {
      return handleKeyDownEvent(inputEvent);
    } else {
      return handleKeyUpEvent(inputEvent);
    }
  }

  private NiftyInputEvent handleKeyDownEvent(final KeyboardInputEvent inputEvent) {
    // Key codes are tested before characters, so a navigation key is never taken as text.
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
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_LSHIFT
        || inputEvent.getKey() == KeyboardInputEvent.KEY_RSHIFT) {
      return NiftyStandardInputEvent.SelectionStart;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_TAB) {
      // Tab with Shift held steps to the previous input element, otherwise to the next.
      if (inputEvent.isShiftDown()) {
        return NiftyStandardInputEvent.PrevInputElement;
      } else {
        return NiftyStandardInputEvent.NextInputElement;
      }
    } else if (Character.isISOControl(inputEvent.getCharacter())) {
      // Control combinations arrive as ISO control characters. Only the four clipboard and
      // select-all letters are mapped; any other control character, or one without Ctrl held, ends
      // in null.
      if (inputEvent.isControlDown()) {
        if (inputEvent.getKey() == KeyboardInputEvent.KEY_X) {
          return NiftyStandardInputEvent.Cut;
        } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_C) {
          return NiftyStandardInputEvent.Copy;
        } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_V) {
          return NiftyStandardInputEvent.Paste;
        } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_A) {
          return NiftyStandardInputEvent.SelectAll;
        }
      }
    } else if (Character.isDigit(inputEvent.getCharacter()) ||
      inputEvent.getCharacter() == '.' || inputEvent.getCharacter() == ',') {

      // Unlike the signed number mapping, '-' is not accepted: pressing it reaches the final
      // return and yields null, while '5' yields Character holding '5'.
      NiftyStandardInputEvent evt = NiftyStandardInputEvent.Character;
      // Character is one shared constant, so its stored character is replaced on each accepted
      // key.
      evt.setCharacter(inputEvent.getCharacter());
      return evt;
    }

    return null;
  }


  /**
   * Releases produce only SelectionEnd for either Shift and Escape for the Escape key.
   */
  private NiftyInputEvent handleKeyUpEvent(final KeyboardInputEvent inputEvent) {
    if (inputEvent.getKey() == KeyboardInputEvent.KEY_LSHIFT
        || inputEvent.getKey() == KeyboardInputEvent.KEY_RSHIFT) {
      return NiftyStandardInputEvent.SelectionEnd;
    }

    if (inputEvent.getKey() == KeyboardInputEvent.KEY_ESCAPE) {
      return NiftyStandardInputEvent.Escape;
    }

    return null;
  }
}
