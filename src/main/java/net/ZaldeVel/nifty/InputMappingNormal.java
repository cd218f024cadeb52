/*
 * Maps every key press to an Activate event that holds the key code as its character, and reduces
 * releases to two signals: releasing Shift ends a selection and releasing Escape escapes. convert
 * dispatches on isKeyDown() to one of the two private handlers.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.input.NiftyStandardInputEvent;
import de.lessvoid.nifty.input.NiftyInputMapping;
import de.lessvoid.nifty.input.keyboard.KeyboardInputEvent;

public class InputMappingNormal implements NiftyInputMapping {
  @Override
  public NiftyInputEvent convert(final KeyboardInputEvent inputEvent) {
    if (inputEvent.isKeyDown()) {
      return handleKeyDownEvent(inputEvent);
    } else {
      return handleKeyUpEvent(inputEvent);
    }
  }

  private NiftyInputEvent handleKeyDownEvent(final KeyboardInputEvent inputEvent) {

    NiftyStandardInputEvent evt = NiftyStandardInputEvent.Activate;
    // Casting getKey() to char passes the numeric key code, not the typed character.
    evt.setCharacter((char) inputEvent.getKey());
    return evt;
  }


  private NiftyInputEvent handleKeyUpEvent(final KeyboardInputEvent inputEvent) {
    if (inputEvent.getKey() == KeyboardInputEvent.KEY_LSHIFT
        || inputEvent.getKey() == KeyboardInputEvent.KEY_RSHIFT) {
      return NiftyStandardInputEvent.SelectionEnd;
    }

    if (inputEvent.getKey() == KeyboardInputEvent.KEY_ESCAPE) {
      return NiftyStandardInputEvent.Escape;
    }

    // Any other released key yields null, so no event is produced.
    return null;
  }
}
