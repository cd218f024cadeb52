/*
 * Shows a popup window that lists the entries of an XML file as edit controls inside a scrolling
 * panel, and writes accepted values back to the file. The constructor reads the file through
 * XmlReader, registers and creates the popup, builds the window (header row, scroll panel, content
 * panel, OK and Cancel buttons), and shows it as the primary popup through PopupManager2. It then
 * fills the controls in loadXmlControls and subscribes the button and window listeners. OK copies
 * the control values into the XML nodes and saves; OK and Cancel both end in notifyVisibility,
 * which closes the popup and reports true or false to the optional listener.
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

import net.ZaldeVel.nifty.XmlEditController;

import org.bushe.swing.event.EventTopicSubscriber;

public final class EditPopup extends ScalableWindow {

	private Nifty nifty;
	/**
	 * The application.
	 */
	net.ZaldeVel.engine.Simulator app;
	
	/**
	 * The app's screen.
	 */
	private Screen screen;

	private ResourceBundle bundle;

	/**
	 * The popup the window is built on.
	 */
	private Element popup = null;
	
	/**
	 * The content panel as child of the scrollpane.
	 */
	private Element contentPanel;
	/**
	 * Inner root of the scroll panel, found by id after layout; contentPanel is created inside it,
	 * so the rows scroll.
	 */
	private Element scrollChild;

	/**
	 * The scroll panel element.
	 */
	private Element scrollPanel;
	/**
	 * Column under the header that holds the scroll panel, a 16px spacer and the button row.
	 */
	private Element formPanel;
	/**
	 * First the window's own content element, then replaced by the full-size vertical panel
	 * created inside it, which all later parts are added to.
	 */
	private Element windowContent;

	/**
	 * Subscribed to both the OK and Cancel button ids, so one instance handles both clicks.
	 */
	private EventTopicSubscriber<ButtonClickedEvent> buttonListener;

	private EventTopicSubscriber<WindowClosedEvent> windowListener;

	/**
	 * Listener that is notified when the result of a user action is known. The
	 * result is given as a boolean.
	 */
	private net.ZaldeVel.nifty.BooleanListener listener;

	/**
	 * Opened on xmlPath in the constructor; its nodes are edited in place and written back by
	 * save() when OK is pressed.
	 */
	net.ZaldeVel.settings.XmlReader xmlDoc;
	/**
	 * Entries returned by getElements; when null, no controls are built, the array stays null and
	 * OK saves nothing.
	 */
	net.ZaldeVel.settings.ConfigEntry[] xmlControls;
	private String xmlPath ;
	
	/**
	 * Same length as xmlControls so slot i pairs with entry i; slots for non-editable entries stay
	 * null.
	 */
	XmlEditController[] editControls;
	/**
	 * Collects the positions of entries that got no edit control because they are not editable.
	 */
	private Vector skippedIndexes;
	/**
	 * Creates and shows the popup for editing the entries of an XML file.
	 * 
			 * @param app
			 *            The application
			 * @param xmlPath
			 *            Path of the XML file to edit
			 */

			public EditPopup(net.ZaldeVel.engine.Simulator app, String xmlPath) {
				super(760,450,760,760,450,450,"popupEdit");


				this.app = app;
				this.screen = app.getScreen();
				this.nifty = app.getNifty();
				// Supplies the localized OK and Cancel labels.
				bundle = net.ZaldeVel.localization.Translations.getInstance().getBundle();

		this.xmlPath = xmlPath;
		// The file is read before any UI is built, so loadXmlControls can fill the window right
		// after it is shown.
		xmlDoc = new net.ZaldeVel.settings.XmlReader(this.xmlPath);
		skippedIndexes = new Vector();
		// The popup is the basis of the window which is created later
		if (popup == null) {
			// Registered under getName2()+"Builder", then instantiated with id getName2(); that id
			// is what PopupManager2 shows, closes and checks.
			PopupBuilder popupBuilder = new PopupBuilder(this
					.getName2() + "Builder") {
				{
					childLayoutAbsolute();
				}
			};
			popupBuilder.registerPopup(this.nifty);

			this.popup = nifty.createPopupWithId(this.getName2() + "Builder",
					this.getName2());
		}

		// Now lets create the Window
		if (this.element == null) {
			// Create the Window!
			this.element = new CenteredEditWindow(this, "windowEdit", "Edit").build(nifty, screen, popup);
			
			// The window's content area is looked up by id so the layout below can be placed
			// inside it.
			windowContent = this.element.findElementById("#window-content");
			PanelCreator windowContentcreator = new PanelCreator();
			windowContentcreator.setWidth("100%");
			windowContentcreator.setHeight("100%");
			windowContentcreator.setChildLayout("vertical");
			windowContent = windowContentcreator.create(nifty,screen,windowContent);
			
			PanelCreator topBarCreator = new PanelCreator();
			topBarCreator.setWidth("100%");
			topBarCreator.setHeight("20px");
			topBarCreator.setChildLayout("horizontal");
			topBarCreator.setBackgroundColor("#cccf");
			
			Element topBarPanel = topBarCreator.create(nifty,screen,windowContent);
			
			// Header row: a 50px "ID" column, a spacer, then the key and value labels.
			TextCreator text1creator = new TextCreator("");
			text1creator.setWidth("50px");
			text1creator.setAlign("left");
			text1creator.setTextHAlign("left");
			text1creator.setHeight("20px");
			text1creator.setFont(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
			text1creator.setPaddingLeft("4px");
			text1creator.setColor("#000f");
			text1creator.setText("ID");
			text1creator.create(nifty, screen, topBarPanel);
			
			SmallSpacerPanel2 padding = new SmallSpacerPanel2(this);
			padding.build(nifty, screen, topBarPanel);
			
			KeyLabel keyLabel = new KeyLabel(this);
			keyLabel.build(nifty, screen, topBarPanel);

			ValueLabel valueLabel = new ValueLabel(this);
			valueLabel.build(nifty, screen, topBarPanel);
			

			PanelCreator headerSpacerPanelBuilder = new PanelCreator();
			headerSpacerPanelBuilder.setWidth("100%");
			headerSpacerPanelBuilder.setHeight("6px");
			headerSpacerPanelBuilder.create(nifty,screen,this.windowContent);

			PanelCreator formcreator = new PanelCreator();  
			formcreator.setWidth("100%");
			formcreator.setHeight("375");
			formcreator.setChildLayout("vertical");
			formPanel = formcreator.create(nifty,screen,this.windowContent);
			
			// Scrolls vertically only, 18 pixels per step, and clips children so rows beyond its
			// 340px height are hidden until scrolled to.
			ScrollPanelBuilder sPanelBuilder = new ScrollPanelBuilder("editScroll") {
				{
					this.width("730px");
					this.height("340px");
					childLayoutCenter();
					childClip(true);
					set("horizontal","false");
					font(net.ZaldeVel.nifty.FontManager.getInstance().getFontName());
					focusable(true);
					this.style("base-font");
					set("vertical", "true");
					set("stepSizeY","18");
					
				}
			};
			
			// Laid out once before the inner child root is looked up, and again after contentPanel
			// is added to it.
			scrollPanel = sPanelBuilder.build(nifty, screen, formPanel);
			scrollPanel.layoutElements();
			scrollChild = scrollPanel.findElementById("#nifty-scrollpanel-child-root");
			
			PanelCreator panelCreator = new PanelCreator();
			panelCreator.setWidth("700px");
			panelCreator.setHeight("700px");
			panelCreator.setChildLayout("vertical");
			panelCreator.setChildClip("true");
			panelCreator.setFocusable("true");
			
			// Starts at a fixed 700px height; loadXmlControls later resizes it to fit the rows it
			// adds.
			this.contentPanel = panelCreator.create(nifty, screen,scrollChild);
			scrollPanel.layoutElements();
			
			PanelCreator spacerCreator = new PanelCreator();
			spacerCreator.set("width", "100%");
			spacerCreator.set("height","16px");
			spacerCreator.create(nifty,screen,formPanel);
			
			int buttonHeight=22;

			PanelCreator buttonRowCreator = new PanelCreator();
			buttonRowCreator.set("width", "100%");
			buttonRowCreator.set("height", "22px");
			buttonRowCreator.set("childLayout","horizontal");
			Element buttonPanel = buttonRowCreator.create(nifty,screen,formPanel);
			
			// Its id is one of the topics subscribed to buttonListener at the end of the
			// constructor, so renaming it means changing that subscription too.
			ButtonBuilder okButton = new ButtonBuilder("editButtonOk", bundle.getString("buttonOK")) {
				{
					this.width("48%");
					this.height(buttonHeight+"px");
					this.marginLeft("5px");
					this.marginRight("5px");
					this.focusable(false);
				
				}
			};
			ButtonBuilder cancelButton = new ButtonBuilder("editButtonCancel", bundle.getString("buttonCancel")) {
				{
					this.width("48%");
					this.height(buttonHeight+"px");
					this.marginLeft("5px");
					this.marginRight("5px");
					this.focusable(false);

				}
			};

			okButton.build(nifty,screen,buttonPanel);
			cancelButton.build(nifty,screen,buttonPanel);
			
			
			this.element.layoutElements();

		}

		// Shown before the controls are added and before the listeners are subscribed.
		net.ZaldeVel.nifty.PopupManager2.getInstance().showPrimaryPopup(screen, this.getName2(), null);

		loadXmlControls();

		this.buttonListener = new EditDialogButtonListener(this);
		this.windowListener = new GuardedEventSubscriber(this);

		this.nifty.subscribe(this.screen, "editButtonCancel",
				ButtonClickedEvent.class, this.buttonListener);

		this.nifty.subscribe(this.screen, "editButtonOk",
				ButtonClickedEvent.class, this.buttonListener);

		// "windowEdit" is the id given to CenteredEditWindow above, so closing that window reaches
		// windowListener.
		this.nifty.subscribe(this.screen, "windowEdit",
				WindowClosedEvent.class, this.windowListener);
	}

	/**
	 * Adds one XmlEditControl row to contentPanel for each editable entry, fills it with the
	 * entry's value, records skipped entries, then sizes the content panel to the rows and scrolls
	 * to the top.
	 */
	private void loadXmlControls() {
		nifty.findPopupByName(this.getName2());
		net.ZaldeVel.settings.ConfigEntry entry;
		int Index=0;
		int nbWrittenIndex=0;
		String key;
		String tagid;
		String value;
		String tmpValue;
		ControlBuilder tmpBuilder;
		xmlControls = xmlDoc.getElements();
		if(xmlControls!=null){
			// Sized to every entry, not just the editable ones, so indexes line up with
			// xmlControls in okWindowPressed.
			editControls = new XmlEditController[xmlControls.length];
			for (Index=0; Index<xmlControls.length; Index++){
					entry = xmlControls[Index];
					key = entry.getKey();
					if(entry.isEditable()){
					tagid = ""+entry.getTagId();
					value = entry.getValue();
					// Removes newlines and then tabs from the displayed value; for example
					// "\n\t42\n" becomes "\t42" and then "42".
					tmpValue = value.replace("\n", "");
					value = tmpValue.replace("\t","");
					// The id uses the entry's position, so ids stay unique and skipped entries
					// leave gaps, e.g. edit.0 followed by edit.2.
					tmpBuilder = new ControlBuilder("edit."+Index,"XmlEditControl");
					tmpBuilder.set("tagid",tagid);
					tmpBuilder.set("tag",key);
					Element xmlEdit = tmpBuilder.build(nifty, screen, this.contentPanel);
					editControls[Index] = xmlEdit.getControl(XmlEditController.class);
					editControls[Index].setValue(value);
					// Counts only the rows actually added; the content height below is based on
					// this count.
					nbWrittenIndex++;
					}
					else
						skippedIndexes.addElement(Index);
				}

			// recalculate height, so our border and background matches the
			// content
			this.contentPanel.setConstraintHeight(new SizeValue(String
					.valueOf(nbWrittenIndex * 24) + "px"));
			// With 24px per row, 10 editable entries give a 240px content panel; the window is
			// laid out again so the scroll panel sees the new height.
			this.element.layoutElements();

			// scroll back to the top
			ScrollPanel sp = (ScrollPanel) scrollPanel.getNiftyControl(ScrollPanel.class);
			// Resets the scroll position so the first row is visible after the rows have been
			// added.
			sp.setVerticalPos(0.f);
		}

	}
		
	/**
	 * Remove the popup from screen and notify the listener.
	 * 
	 * @param result
	 */
	private void notifyVisibility(boolean result) {
		// The popup is closed before the listener runs; with no listener set, only the close
		// happens.
		net.ZaldeVel.nifty.PopupManager2.getInstance().closePrimaryPopup(this.getName2());
		if (this.listener != null)
			this.listener.onChanged(result);
	}

	/**
	 * Closes the popup without keeping the edits.
	 */
	void cancelWindowPressed() {
		// Nothing is written back to the XML; the listener receives false.
		notifyVisibility(false);
	}

	/**
	 * Writes the edited values back into the XML document, saves it and
	 * closes the popup.
	 */
	void okWindowPressed() {
		// Null slots are skipped, so non-editable entries keep their original text; edited values
		// are trimmed before they replace the node text.
		for (int i = 0; editControls != null && i < editControls.length; i++) {
			if (editControls[i] != null) {
				xmlControls[i].getNode().setTextContent(editControls[i].getValue().trim());
			}
		}
		// Saves only when controls were built, i.e. when getElements returned entries.
		if (editControls != null)
			xmlDoc.save();
		notifyVisibility(true);
	}

	/**
	 * @param l
	 *            Listener that is notified whether the edits were accepted.
	 */
	public final void setListener(final net.ZaldeVel.nifty.BooleanListener l) {
		this.listener = l;
	}

}
