/*
 * Backs a statistics entry in the popup named popupStatistics, which shows a date label and a
 * button that opens an online page. init subscribes a NewsStatSubscriber to the button's click
 * events. setOnline stores the page address and disables the button when it does not begin with
 * "http"; online opens the address in a browser only if it passes the same test. setDate writes
 * the formatted date into the '#date' text child.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.Button;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

import org.bushe.swing.event.EventTopicSubscriber;

import net.ZaldeVel.localization.Translations;

import utils.BrowserLaunch;

public class NewsStatController implements Controller {
  private Nifty nifty;
  private Screen screen;
  private String controlId;
  private String onlineUrl;

  private EventTopicSubscriber onlineSubscriber;

  @Override
  public void bind(Nifty niftyInstance, Screen screenInstance, Element element, Parameters properties) {
    nifty = niftyInstance;
    screen = screenInstance;
  }

  @Override
  public void init(Parameters properties) {
    controlId = properties.get("id");

    // The null check keeps repeated init calls from subscribing a second time; bind must have run
    // first to supply nifty and screen.
    if (onlineSubscriber == null) {
      onlineSubscriber = new NewsStatSubscriber(this);
      nifty.subscribe(screen, controlId+"#buttonOnline", ButtonClickedEvent.class, onlineSubscriber);
    }
  }

  @Override
  public boolean inputEvent(NiftyInputEvent event) {
    return false;
  }

  @Override
  public void onFocus(boolean getFocus) {
  }

  @Override
  public void onStartScreen() {
  }

  public void onEndScreen() {}


  public void setOnline(String url) {
    onlineUrl = url;

    if (!onlineUrl.startsWith("http")) {
      // disable
      Button b = nifty.
          findPopupByName("popupStatistics").
          findNiftyControl(controlId + "#buttonOnline", Button.class);
      b.setEnabled(false);
    }
  }

  public void setDate(int year, int month, int day) {
    // set the date
    Element token = nifty.findPopupByName("popupStatistics").
        findElementById(controlId + "#date");
    TextRenderer tr = token.getRenderer(TextRenderer.class);
    tr.setText(Translations.getInstance().formatDateYmd(year, month, day));
  }

  /**
   * Reads onlineUrl directly, so setOnline must have been called before any click reaches here.
   */
  final void online() {
    // open the web page
    if (onlineUrl.startsWith("http")) {
      BrowserLaunch.openURL(onlineUrl);
    }
  }


}
