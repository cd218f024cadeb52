/*
 * Builds and runs a scrollable popup where each button gets an assigned function and an invert
 * flag. The constructor builds the window, adds one ButtonInputControl row per fixed name and per
 * extra ButtonBinding, loads the current choices into those controls, subscribes the OK, Cancel
 * and window-close events, and creates an InputPollThread over the same controls. saveAndClose
 * copies the controls back into the caller's arrays and bindings; closeAndNotify hides the popup,
 * tells the listener and stops the poller.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.ControlBuilder;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.ScrollPanel;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.dynamic.TextCreator;
import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;

import java.util.ResourceBundle;
import java.util.Vector;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.support.BindingSet;
import net.ZaldeVel.input.ButtonBinding;
import net.ZaldeVel.keys.KeyBindingRegistry;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.BooleanListener;
import net.ZaldeVel.nifty.ButtonInputController;
import net.ZaldeVel.nifty.ColorTheme;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.InputPollThread;
import net.ZaldeVel.nifty.PopupManager2;

import org.bushe.swing.event.EventTopicSubscriber;

public final class ButtonAssignmentPopup extends ScalableWindow {
   private Screen screen;
   private Nifty nifty;
   Simulator host;
   ResourceBundle bundle;
   private EventTopicSubscriber buttonClickHandler;
   private EventTopicSubscriber windowCloseHandler;
   /**
    * Created on the first showPopup call and reused after that, so the popup is registered with
    * Nifty once per instance.
    */
   private Element popupElement = null;
   private Element scrollPanel;
   /**
    * Parent of every button row; buildButtons resets its height to 25px per row so the scroll
    * panel covers all rows.
    */
   private Element listPanel;
   private Element scrollChildRoot;
   private Element contentPanel;
   private Element windowContent;
   private String[] buttonNames;
   /**
    * Parallel to buttonNames and owned by the caller: saveAndClose writes new choices into these
    * same arrays, so each needs at least buttonNames.length entries.
    */
   boolean[] inverted;
   int[] selections;
   int primaryCount;
   int secondaryCount;
   private BooleanListener listener;
   /**
    * Every element is cast to ButtonBinding, so anything else here throws ClassCastException while
    * the rows are built.
    */
   Vector items;
   /**
    * Slot i below primaryCount maps to buttonNames[i]; slot primaryCount + j maps to items.get(j).
    * With 3 names and 2 items, slots 0 to 2 are fixed buttons and 3 to 4 are bindings.
    */
   ButtonInputController[] controllers;
   private InputPollThread inputBinder;

   public ButtonAssignmentPopup(Simulator host, BindingSet bindings, String[] buttonNames, boolean[] inverted, int[] selections, Vector items, BooleanListener listener) {
      super(598, 450, 598, 598, 450, 450, "popupButton");
      this.host = host;
      this.screen = host.getScreen();
      this.nifty = host.getNifty();
      this.bundle = Translations.getInstance().getBundle();
      this.buttonNames = buttonNames;
      this.inverted = inverted;
      this.selections = selections;
      this.items = items;
      this.primaryCount = buttonNames.length;
      // Taken once here, so bindings added to the Vector afterwards get no row and are not saved.
      this.secondaryCount = items.size();
      this.listener = listener;
      // Must run before buildButtons, because it creates listPanel and the scroll panel the rows
      // are added to.
      this.showPopup();
      // Sized for both groups before buildButtons fills every slot; applyStateToControls reads
      // every slot afterwards.
      this.controllers = new ButtonInputController[this.primaryCount + this.secondaryCount];
      this.buildButtons();
      this.applyStateToControls();
      this.buttonClickHandler = new ButtonClickSubscriber(this);
      this.windowCloseHandler = new RefreshSubscriber2(this);
      // These ids are the ones given to the OK and Cancel buttons and the window in showPopup;
      // renaming one side leaves the handler unattached.
      this.nifty.subscribe(this.screen, "buttonButtonCancel", ButtonClickedEvent.class, this.buttonClickHandler);
      this.nifty.subscribe(this.screen, "buttonButtonOk", ButtonClickedEvent.class, this.buttonClickHandler);
      this.nifty.subscribe(this.screen, "windowButton", WindowClosedEvent.class, this.windowCloseHandler);
      this.inputBinder = new InputPollThread(bindings, this.items, this.primaryCount, this.controllers);
   }

   /**
    * The dropdown index is the function's registry index plus one, undone by minus one in
    * saveAndClose: a function at registry index 4 selects entry 5, and entry 5 saves back as
    * functionAt(4).
    */
   private void applyStateToControls() {
      int index;
      for(index = 0; index < this.primaryCount; ++index) {
         this.controllers[index].setInverted(this.inverted[index]);
         this.controllers[index].setSelected(KeyBindingRegistry.getInstance().indexOfFunction(this.selections[index]) + 1);
      }

      for(index = 0; index < this.secondaryCount; ++index) {
         this.controllers[this.primaryCount + index].setInverted(((ButtonBinding)this.items.get(index)).isInverted());
         this.controllers[this.primaryCount + index].setSelected(KeyBindingRegistry.getInstance().indexOfFunction(((ButtonBinding)this.items.get(index)).getFunction()) + 1);
      }

   }

   /**
    * Adds one ButtonInputControl per row under listPanel and stores its controller in the matching
    * slot; ids run from button.0 to button.(n-1) across both groups, so they stay unique.
    */
   private void buildButtons() {
      this.nifty.findPopupByName(this.getName2());
      String[] functionNames = KeyBindingRegistry.getInstance().getFunctionNames();

      int index;
      ControlBuilder builder;
      Element control;
      // one row per fixed button, followed by one row per extra binding
      for(index = 0; index < this.primaryCount; ++index) {
         (builder = new ControlBuilder("button." + index, "ButtonInputControl")).set("button", this.buttonNames[index]);
         control = builder.build(this.nifty, this.screen, this.listPanel);
         this.controllers[index] = (ButtonInputController)control.getControl(ButtonInputController.class);
      }

      for(index = this.primaryCount; index < this.secondaryCount + this.primaryCount; ++index) {
         (builder = new ControlBuilder("button." + index, "ButtonInputControl")).set("button", ((ButtonBinding)this.items.get(index - this.primaryCount)).getName());
         control = builder.build(this.nifty, this.screen, this.listPanel);
         this.controllers[index] = (ButtonInputController)control.getControl(ButtonInputController.class);
      }

      // Rows are 25px each, so 5 rows give 125px; this replaces the 340px set in showPopup, and
      // the layout pass applies it.
      this.listPanel.setConstraintHeight(new SizeValue((this.primaryCount + this.secondaryCount) * 25 + "px"));
      this.element.layoutElements();

      for(index = 0; index < this.primaryCount + this.secondaryCount; ++index) {
         this.controllers[index].setFuntions(functionNames);
      }

      ((ScrollPanel)this.scrollPanel.getNiftyControl(ScrollPanel.class)).setVerticalPos(0.0F);
   }

   /**
    * Closes the popup by its getName2() id, reports true to the listener when one was given, then
    * asks the poll thread to stop; arrays and bindings are not written here.
    */
   final void closeAndNotify() {
      PopupManager2.getInstance().closePrimaryPopup(this.getName2());
      if (this.listener != null) {
         this.listener.onChanged(true);
      }

      this.inputBinder.requestStop(true);
   }

   // writes the values chosen in the controls back into the arrays and bindings, then closes
   final void saveAndClose() {
      // Both loops use the slot layout from buildButtons: fixed buttons first, then items offset
      // by primaryCount.
      int index;
      for(index = 0; index < this.primaryCount; ++index) {
         this.inverted[index] = this.controllers[index].getIsInverted();
         // Subtracting one reverses the offset added in applyStateToControls.
         this.selections[index] = KeyBindingRegistry.getInstance().functionAt(this.controllers[index].getSelectedIndex() - 1);
      }

      for(index = 0; index < this.secondaryCount; ++index) {
         ((ButtonBinding)this.items.get(index)).setInverted(this.controllers[index + this.primaryCount].getIsInverted());
         ((ButtonBinding)this.items.get(index)).setFunction(KeyBindingRegistry.getInstance().functionAt(this.controllers[index + this.primaryCount].getSelectedIndex() - 1));
      }

      // Closing comes after the write-back, so the listener is notified only once the new values
      // are stored.
      this.closeAndNotify();
   }

   /**
    * Builds the popup element and the window only while their fields are still null, so later
    * calls reuse them; the popup is shown on every call.
    */
   private void showPopup() {
      if (this.popupElement == null) {
         PopupBuilder popupBuilder;
         (popupBuilder = new PopupBuilder(this.getName2() + "Builder")).childLayoutAbsolute();
         // The builder is registered as getName2() plus "Builder" and the instance gets getName2()
         // as id, which closeAndNotify passes to PopupManager2.
         popupBuilder.registerPopup(this.nifty);
         this.popupElement = this.nifty.createPopupWithId(this.getName2() + "Builder", this.getName2());
      }

      if (this.element == null) {
         this.element = (new SimpleWindowBuilder(this, "windowButton", this.bundle.getString("buttonAssignmentWindow"))).build(this.nifty, this.screen, this.popupElement);
         this.windowContent = this.element.findElementById("#window-content");
         PanelCreator contentCreator;
         (contentCreator = new PanelCreator()).setWidth("100%");
         contentCreator.setHeight("100%");
         contentCreator.setChildLayout("vertical");
         contentCreator.setFocusable("false");
         // windowContent is replaced by this full-size vertical panel, so every later section goes
         // inside it rather than straight into #window-content.
         this.windowContent = contentCreator.create(this.nifty, this.screen, this.windowContent);
         PanelCreator headerCreator;
         (headerCreator = new PanelCreator()).setWidth("100%");
         headerCreator.setHeight("20px");
         headerCreator.setChildLayout("horizontal");
         headerCreator.setStyle("helixbar");
         headerCreator.setFocusable("false");
         Element header = headerCreator.create(this.nifty, this.screen, this.windowContent);
         TextCreator titleCreator;
         (titleCreator = new TextCreator("")).setWidth("100px");
         titleCreator.setAlign("left");
         titleCreator.setTextHAlign("left");
         titleCreator.setHeight("20px");
         titleCreator.setFont(FontManager.getInstance().getFontName());
         titleCreator.setPaddingLeft("4px");
         titleCreator.setFocusable("false");
         titleCreator.setColor("#000f");
         titleCreator.setText(this.bundle.getString("buttonTitle"));
         titleCreator.create(this.nifty, this.screen, header);
         (new InvertTitleText(this)).build(this.nifty, this.screen, header);
         (new FunctionTitleText(this)).build(this.nifty, this.screen, header);
         PanelCreator spacerCreator;
         (spacerCreator = new PanelCreator()).setWidth("100%");
         spacerCreator.setHeight("6px");
         spacerCreator.setFocusable("false");
         spacerCreator.create(this.nifty, this.screen, this.windowContent);
         PanelCreator listAreaCreator;
         (listAreaCreator = new PanelCreator()).setWidth("100%");
         listAreaCreator.setHeight(this.primaryCount * 25 + "");
         listAreaCreator.setChildLayout("vertical");
         listAreaCreator.setFocusable("false");
         listAreaCreator.setBackgroundColor(ColorTheme.panelColorHex);
         this.contentPanel = listAreaCreator.create(this.nifty, this.screen, this.windowContent);
         ScrollPanelBuilder scrollBuilder;
         (scrollBuilder = new ScrollPanelBuilder("buttonScroll")).width("580px");
         scrollBuilder.height("340px");
         scrollBuilder.childLayoutCenter();
         scrollBuilder.childClip(true);
         scrollBuilder.set("horizontal", "false");
         scrollBuilder.font(FontManager.getInstance().getFontName());
         scrollBuilder.focusable(false);
         scrollBuilder.style("base-font");
         scrollBuilder.set("vertical", "true");
         scrollBuilder.set("stepSizeY", "18");
         // A fixed 580 by 340 box that scrolls only vertically, 18 pixels per step.
         this.scrollPanel = scrollBuilder.build(this.nifty, this.screen, this.contentPanel);
         this.scrollPanel.layoutElements();
         // The list is attached under the scroll panel's child root so it moves with the scroll
         // position.
         this.scrollChildRoot = this.scrollPanel.findElementById("#nifty-scrollpanel-child-root");
         PanelCreator listCreator;
         (listCreator = new PanelCreator()).setWidth("550px");
         listCreator.setHeight("340px");
         listCreator.setChildLayout("vertical");
         listCreator.setChildClip("true");
         listCreator.setFocusable("false");
         listCreator.setBackgroundColor(ColorTheme.panelColorHex);
         this.listPanel = listCreator.create(this.nifty, this.screen, this.scrollChildRoot);
         this.scrollPanel.layoutElements();
         PanelCreator gapCreator;
         (gapCreator = new PanelCreator()).set("width", "100%");
         gapCreator.set("height", "16px");
         gapCreator.create(this.nifty, this.screen, this.contentPanel);
         PanelCreator buttonRowCreator;
         (buttonRowCreator = new PanelCreator()).set("width", "100%");
         buttonRowCreator.set("height", "22px");
         buttonRowCreator.set("childLayout", "horizontal");
         Element buttonRow = buttonRowCreator.create(this.nifty, this.screen, this.contentPanel);
         // Each button is 285px wide with a 5px inner margin, so 285 + 5 + 5 + 285 spans 580px,
         // the scroll panel's width.
         ButtonBuilder okButton;
         (okButton = new ButtonBuilder("buttonButtonOk", this.bundle.getString("buttonOK"))).width("285px");
         okButton.height("22px");
         okButton.marginRight("5px");
         ButtonBuilder cancelButton;
         (cancelButton = new ButtonBuilder("buttonButtonCancel", this.bundle.getString("buttonCancel"))).width("285px");
         cancelButton.height("22px");
         cancelButton.marginLeft("5px");
         okButton.build(this.nifty, this.screen, buttonRow);
         cancelButton.build(this.nifty, this.screen, buttonRow);
         this.element.layoutElements();
      }

      PopupManager2.getInstance().showPrimaryPopup(this.screen, this.getName2(), null);
   }
}
