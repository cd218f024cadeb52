/*
 * Turns Nifty keyboard events into standard input events for a control that wants every pressed
 * key. Any key down becomes Activate carrying the raw key code as its character. On release only
 * Shift produces an event (SelectionEnd), and every other release maps to null.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.input.NiftyStandardInputEvent;
import de.lessvoid.nifty.input.NiftyInputMapping;
import de.lessvoid.nifty.input.keyboard.KeyboardInputEvent;

////////// passes every pressed key on as Activate
public class InputMappingKeyboard implements NiftyInputMapping {
  @Override
  public NiftyInputEvent convert(final KeyboardInputEvent inputEvent) {
    if (inputEvent.isKeyDown()) {
      return handleKeyDownEvent(inputEvent);
    } else {
      return handleKeyUpEvent(inputEvent);
    }
  }

  private NiftyInputEvent handleKeyDownEvent(final KeyboardInputEvent inputEvent) {

    // the key code is handed on as the character
    NiftyStandardInputEvent evt = NiftyStandardInputEvent.Activate;
    // Activate is one shared constant, so the character set here is overwritten on every press and
    // holds only the latest key.
    evt.setCharacter((char) inputEvent.getKey());
    return evt;
  }

  private NiftyInputEvent handleKeyUpEvent(final KeyboardInputEvent inputEvent) {
    if (inputEvent.getKey() == KeyboardInputEvent.KEY_LSHIFT
        || inputEvent.getKey() == KeyboardInputEvent.KEY_RSHIFT) {
      return NiftyStandardInputEvent.SelectionEnd;
    }

    return null;
  }
}
