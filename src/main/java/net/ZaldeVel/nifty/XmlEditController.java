/*
 * Controls one value row in the popupEdit popup. init derives a numeric index from the control id.
 * setValue and getValue write and read that row's text field, which is looked up again on every
 * call.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

public class XmlEditController implements Controller {
  private Nifty nifty;
  private String controlId;
  private int index;

  @Override
  public void bind(Nifty nifty, Screen screen, Element element, Parameters properties) {
    this.nifty = nifty;
  }

  @Override
  public void init(Parameters properties) {
    controlId = properties.get("id");
    String numberStr;
    // The index is the text after the last dot, so id edit.12 gives 12. Without a dot the whole id
    // is parsed, and non-digit text throws NumberFormatException.
    numberStr = controlId.substring(controlId.lastIndexOf(".") + 1);
    index = Integer.parseInt(numberStr);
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
    // Returning true marks every input event as consumed by this control.
    return true;
  }
  
  public void setValue(String newValue) {
    TextField textfield = nifty.findPopupByName("popupEdit").findNiftyControl(controlId + "#value", TextField.class);
    textfield.setText(newValue);
  }

  public String getValue() {
    TextField textfield = nifty.findPopupByName("popupEdit").findNiftyControl(controlId + "#value", TextField.class);
    return textfield.getRealText();
  }

  public int getIndex() {
    return index;
  }
  
}
