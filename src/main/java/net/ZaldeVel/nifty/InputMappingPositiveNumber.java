package net.ZaldeVel.nifty;

import de.lessvoid.nifty.input.NiftyInputEvent;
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

  /**
   * Key codes are tested before characters, so arrows, Tab, shift and the editing keys act even
   * though their character would fail the number filter below.
   */
  private NiftyInputEvent handleKeyDownEvent(final KeyboardInputEvent inputEvent) {
    if (inputEvent.getKey() == KeyboardInputEvent.KEY_UP) {
      return NiftyInputEvent.MoveCursorUp;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_DOWN) {
      return NiftyInputEvent.MoveCursorDown;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_LEFT) {
      return NiftyInputEvent.MoveCursorLeft;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_F1) {
      return NiftyInputEvent.ConsoleToggle;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_RIGHT) {
      return NiftyInputEvent.MoveCursorRight;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_RETURN) {
      return NiftyInputEvent.SubmitText;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_DELETE) {
      return NiftyInputEvent.Delete;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_BACK) {
      return NiftyInputEvent.Backspace;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_END) {
      return NiftyInputEvent.MoveCursorToLastPosition;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_HOME) {
      return NiftyInputEvent.MoveCursorToFirstPosition;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_LSHIFT
        || inputEvent.getKey() == KeyboardInputEvent.KEY_RSHIFT) {
      return NiftyInputEvent.SelectionStart;
    } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_TAB) {
      if (inputEvent.isShiftDown()) {
        return NiftyInputEvent.PrevInputElement;
      } else {
        return NiftyInputEvent.NextInputElement;
      }
    } else if (Character.isISOControl(inputEvent.getCharacter())) {
      if (inputEvent.isControlDown()) {
        if (inputEvent.getKey() == KeyboardInputEvent.KEY_X) {
          return NiftyInputEvent.Cut;
        } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_C) {
          return NiftyInputEvent.Copy;
        } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_V) {
          return NiftyInputEvent.Paste;
        } else if (inputEvent.getKey() == KeyboardInputEvent.KEY_A) {
          return NiftyInputEvent.SelectAll;
        }
      }
    } else if (Character.isDigit(inputEvent.getCharacter()) ||
      inputEvent.getCharacter() == '.' || inputEvent.getCharacter() == ',') {

      // Character is a shared enum constant, so every accepted key replaces the character stored
      // on it.
      NiftyInputEvent evt = NiftyInputEvent.Character;
      evt.setCharacter(inputEvent.getCharacter());
      return evt;
    }

    // Letters, '-' and other printable characters end here as null.
    return null;
  }


  private NiftyInputEvent handleKeyUpEvent(final KeyboardInputEvent inputEvent) {
    if (inputEvent.getKey() == KeyboardInputEvent.KEY_LSHIFT
        || inputEvent.getKey() == KeyboardInputEvent.KEY_RSHIFT) {
      return NiftyInputEvent.SelectionEnd;
    }

    if (inputEvent.getKey() == KeyboardInputEvent.KEY_ESCAPE) {
      return NiftyInputEvent.Escape;
    }

    return null;
  }
}
