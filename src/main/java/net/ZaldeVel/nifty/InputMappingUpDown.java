/*
 * Hands every key press on as an Activate event whose character is the raw key code, so the
 * receiving control decides which codes mean up, down or anything else. Releases map Shift to
 * SelectionEnd and Escape to Escape, and every other release yields null.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.input.NiftyStandardInputEvent;
import de.lessvoid.nifty.input.NiftyInputMapping;
import de.lessvoid.nifty.input.keyboard.KeyboardInputEvent;

public class InputMappingUpDown implements NiftyInputMapping {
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
    // Activate is a single shared constant, so the character set here is overwritten by the next
    // press.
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

    return null;
  }
}
