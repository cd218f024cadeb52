/*
 * Turns raw keyboard events into Nifty's standard input events. Presses cover cursor movement,
 * console toggle, submit, delete, backspace, Home and End, selection start, Tab focus changes,
 * typed characters and Ctrl shortcuts. Releases cover only selection end and Escape, and any
 * unmatched key yields null.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.input.NiftyStandardInputEvent;
import de.lessvoid.nifty.input.NiftyInputMapping;
import de.lessvoid.nifty.input.keyboard.KeyboardInputEvent;

/**
 * Maps keyboard events to nifty input events.
 */
public class InputMappingAll implements NiftyInputMapping {

  /**
   * convert the specified event into specific nifty input event.
   * 
   * @param inputEvent key input event
   * @return converted nifty specific event
   */
  public NiftyInputEvent convert(final KeyboardInputEvent inputEvent) {
    // Presses and releases are mapped separately, so one key can yield two events; for example
    // Shift gives SelectionStart when pressed and SelectionEnd when released.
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
      // Shift+Tab moves focus backwards and plain Tab forwards.
      if (inputEvent.isShiftDown()) {
        return NiftyStandardInputEvent.PrevInputElement;
      }
      return NiftyStandardInputEvent.NextInputElement;
    } else if (!Character.isISOControl(inputEvent.getCharacter())) {
      // Every printable character becomes a Character event whatever modifier is held, since the
      // key code is not checked here.
      NiftyStandardInputEvent character = NiftyStandardInputEvent.Character;
      character.setCharacter(inputEvent.getCharacter());
      return character;
    } else if (inputEvent.isControlDown()) {
      // non character specific controls
      if (inputEvent.getKey() == KeyboardInputEvent.KEY_X) {
        // Ctrl shortcuts are reached only when the event's character is an ISO control character,
        // because printable characters are caught by the branch above.
        return NiftyStandardInputEvent.Cut;
      } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_C) {
        return NiftyStandardInputEvent.Copy;
      } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_V) {
        return NiftyStandardInputEvent.Paste;
      } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_A) {
        return NiftyStandardInputEvent.SelectAll;
      }
      // Any other Ctrl combination produces no event.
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
      // Escape is reported when the key is released, not when it is pressed.
      return NiftyStandardInputEvent.Escape;
    }
    return null;
  }
}
