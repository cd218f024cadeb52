/*
 * Builds and runs a window for joining a multiplayer session: a table of sessions fetched from a
 * lobby server, fields for the server address, port and connection mode, and fields for the
 * player's own name, local port and password. The constructor lays out the widgets, shows the
 * popup, fills the table through loadServers, adds the mode choices and subscribes the button and
 * close listeners. Picking a table row calls selectServer, which copies that row into the server
 * fields. The connect button leads to connect, which runs validateInput to store the inputs in
 * fields, closes the window and starts address resolution. onHostResolved then starts the session
 * from those stored fields.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.ControlBuilder;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.ScrollPanel;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.dynamic.TextCreator;
import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;
import de.lessvoid.nifty.controls.dynamic.CustomControlCreator;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import net.ZaldeVel.chat.ChatRecord;
import net.ZaldeVel.chat.ConnectionMode;
import net.ZaldeVel.chat.ConnectionModeNames;
import net.ZaldeVel.chat.MultiplayerManager;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.ColorTheme;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.HostResolveListener;
import net.ZaldeVel.nifty.AddressResolver;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.nifty.ServerLineController;
import net.ZaldeVel.settings.ApplicationSettings;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * A window for joining a multiplayer session.
 */
public final class ClientJoinPopup extends ScalableWindow implements HostResolveListener
{
	/**
	 * Nifty screen and engine taken from the simulator; every widget below is created on this
	 * screen.
	 */
	private Screen screen;
	private Nifty nifty;
	Simulator app;
	private ResourceBundle strings;
	/**
	 * One subscriber shared by both buttons; it is handed this window so it can call back into it.
	 */
	private EventTopicSubscriber clickListener;
	private EventTopicSubscriber closeListener;
	/**
	 * Popup layer that holds the window; later lookups of text fields and the drop-down search
	 * under it.
	 */
	private Element popup = null;
	/**
	 * Scroll panel control; loadServers resets its vertical position after the rows are added.
	 */
	private Element scrollPanel;
	/**
	 * Panel inside the scroll panel that receives one row per listed server; its height is set to
	 * 20px per row.
	 */
	private Element serverListPanel;
	private Element scrollChild;
	private Element scrollContainer;
	private Element contentPanel;
	/**
	 * First row built by loadServers; it stays null when no server was read, and the constructor
	 * only gives it focus when it is set.
	 */
	private ServerLineController selectedLine = null;

	/**
	 * Address of the server to join
	 */
	private String address;

	/**
	 * Password
	 */
	private String password;

	/**
	 * Port of the server
	 */
	private int port;

	/**
	 * Port of the client
	 */
	private int localPort;

	/**
	 * Multiplayer mode
	 */
	private ConnectionMode mode;

	/**
	 * Name of the player
	 */
	private String playerName;

	/**
	 * List of available servers
	 */
	private Vector servers;

	/**
	 * Builds the window and loads the list of available servers.
	 */
	public ClientJoinPopup(Simulator app)
	{
		super(750, 365, 750, 750, 365, 365,"popupClient");
		this.app = app;
		this.screen = app.getScreen();
		this.nifty = app.getNifty();
		// Every visible label comes from this bundle, so each key used below must exist in the
		// translations.
		strings = Translations.getInstance().getBundle();
		servers = new Vector();
		// The same object as this, under a final name used when handing the window to builders.
		final ClientJoinPopup self = this;

		// popup
		if (this.popup == null)
		{
			// Registers an absolute-layout popup definition and creates an instance of it under
			// this window's own name, so PopupManager2 can show and close it by that name.
			final PopupBuilder popupBuilder = new PopupBuilder("popupClientBuilder");
			popupBuilder.childLayoutAbsolute();
			popupBuilder.registerPopup(self.nifty);
			this.popup = self.nifty.createPopupWithId("popupClientBuilder", self.getName2());
		}

		// window
		if (this.element == null)
		{
			// Builds the titled window inside the popup; its "#window-content" child is the parent
			// of all content below.
			this.element = new VerticalWindowBuilder(self, "windowClient", this.strings.getString("joinSession"))
				.build(this.nifty, this.screen, this.popup);

			Element windowContent = this.element.findElementById("#window-content");
			PanelCreator contentPanelCreator = new PanelCreator();
			contentPanelCreator.setWidth("100%");
			contentPanelCreator.setHeight("100%");
			contentPanelCreator.setChildLayout("vertical");
			// Vertical content panel; the widgets below stack top to bottom in the order they are
			// created.
			this.contentPanel = contentPanelCreator.create(this.nifty, this.screen, windowContent);

			// column titles of available servers
			PanelCreator headrow = new PanelCreator();
			headrow.setWidth("100%");
			headrow.setHeight("20px");
			headrow.setChildLayout("horizontal");
			headrow.setBackgroundColor(ColorTheme.panelColorHex);
			// Header row of the server table, laid out horizontally so each title sits beside the
			// next.
			Element rowel = headrow.create(this.nifty, this.screen, this.contentPanel);

			// One text creator is reused for every title: each create call builds a new element
			// from its current settings, so width and text are reset before each call.
			TextCreator titlebutton = new TextCreator("");
			titlebutton.setWidth("160px");
			titlebutton.setAlign("left");
			titlebutton.setTextHAlign("left");
			titlebutton.setHeight("20px");
			titlebutton.setFont(FontManager.getInstance().getDefaultFont());
			titlebutton.setPaddingLeft("4px");
			titlebutton.setColor("#000f");
			titlebutton.setText(this.strings.getString("tableName"));
			// The column widths here are 160, 140, 60, 120, 60, 80 and 60px, with a 4px spacer
			// between each pair.
			titlebutton.create(this.nifty, this.screen, rowel);

			// The spacer creator is also reused; each create adds a new 4px gap to the header row.
			PanelCreator spacer = new PanelCreator();
			spacer.set("width", "4px");
			spacer.set("height", "20px");
			spacer.create(this.nifty, this.screen, rowel);

			// The 140px width here matches the 140px clip width used for the airport cell in
			// loadServers, as 160px does for the name.
			titlebutton.setWidth("140px");
			titlebutton.setAlign("left");
			titlebutton.setTextHAlign("left");
			titlebutton.setHeight("20px");
			titlebutton.setFont(FontManager.getInstance().getDefaultFont());
			titlebutton.setPaddingLeft("4px");
			titlebutton.setColor("#000f");
			titlebutton.setText(this.strings.getString("tableAirport"));
			titlebutton.create(this.nifty, this.screen, rowel);

			spacer.set("width", "4px");
			spacer.set("height", "20px");
			spacer.create(this.nifty, this.screen, rowel);
			titlebutton.setWidth("60px");
			titlebutton.setAlign("left");
			titlebutton.setTextHAlign("left");
			titlebutton.setHeight("20px");
			titlebutton.setFont(FontManager.getInstance().getDefaultFont());
			titlebutton.setPaddingLeft("4px");
			titlebutton.setColor("#000f");
			titlebutton.setText(this.strings.getString("tablePilots"));
			titlebutton.create(this.nifty, this.screen, rowel);

			spacer.set("width", "4px");
			spacer.set("height", "20px");
			spacer.create(this.nifty, this.screen, rowel);
			titlebutton.setWidth("120px");
			titlebutton.setAlign("left");
			titlebutton.setTextHAlign("left");
			titlebutton.setHeight("20px");
			titlebutton.setFont(FontManager.getInstance().getDefaultFont());
			titlebutton.setPaddingLeft("4px");
			titlebutton.setColor("#000f");
			titlebutton.setText(this.strings.getString("tableIP"));
			titlebutton.create(this.nifty, this.screen, rowel);

			spacer.set("width", "4px");
			spacer.set("height", "20px");
			spacer.create(this.nifty, this.screen, rowel);
			titlebutton.setWidth("60px");
			titlebutton.setAlign("left");
			titlebutton.setTextHAlign("left");
			titlebutton.setHeight("20px");
			titlebutton.setFont(FontManager.getInstance().getDefaultFont());
			titlebutton.setPaddingLeft("4px");
			titlebutton.setColor("#000f");
			titlebutton.setText(this.strings.getString("tablePort"));
			titlebutton.create(this.nifty, this.screen, rowel);

			spacer.set("width", "4px");
			spacer.set("height", "20px");
			spacer.create(this.nifty, this.screen, rowel);
			titlebutton.setWidth("80px");
			titlebutton.setAlign("left");
			titlebutton.setTextHAlign("left");
			titlebutton.setHeight("20px");
			titlebutton.setFont(FontManager.getInstance().getDefaultFont());
			titlebutton.setPaddingLeft("4px");
			titlebutton.setColor("#000f");
			titlebutton.setText(this.strings.getString("tableMode"));
			titlebutton.create(this.nifty, this.screen, rowel);

			spacer.set("width", "4px");
			spacer.set("height", "20px");
			spacer.create(this.nifty, this.screen, rowel);
			titlebutton.setWidth("60px");
			titlebutton.setAlign("left");
			titlebutton.setTextHAlign("left");
			titlebutton.setHeight("20px");
			titlebutton.setFont(FontManager.getInstance().getDefaultFont());
			titlebutton.setPaddingLeft("4px");
			titlebutton.setColor("#000f");
			titlebutton.setText(this.strings.getString("tablePrivate"));
			titlebutton.create(this.nifty, this.screen, rowel);

			// 6px vertical gap between the header row and the scroll area.
			PanelCreator spacer2 = new PanelCreator();
			spacer2.setWidth("100%");
			spacer2.setHeight("6px");
			spacer2.create(this.nifty, this.screen, this.contentPanel);

			// scroll panel for available servers
			PanelCreator scrollPanelCreator = new PanelCreator();
			scrollPanelCreator.setWidth("100%");
			// Fixed-height box for the server list; rows beyond its height are reached by
			// scrolling.
			scrollPanelCreator.setHeight("160");
			scrollPanelCreator.setChildLayout("vertical");
			this.scrollContainer = scrollPanelCreator.create(this.nifty, this.screen, this.contentPanel);

			// Vertical-only scrolling in steps of 20, which matches the 20px height per row that
			// loadServers assumes.
			ScrollPanelBuilder scroll = new ScrollPanelBuilder("clientScroll");
			scroll.width("734px");
			scroll.height("160px");
			scroll.childLayoutCenter();
			scroll.childClip(true);
			scroll.set("horizontal", "false");
			scroll.font(FontManager.getInstance().getDefaultFont());
			scroll.focusable(false);
			scroll.style("base-font");
			scroll.set("vertical", "true");
			scroll.set("stepSizeY", "20");
			scroll.set("buttonStepSize", "20");
			// The scroll panel must be built and laid out before its
			// "#nifty-scrollpanel-child-root" child can be looked up.
			this.scrollPanel = scroll.build(this.nifty, this.screen, this.scrollContainer);
			this.scrollPanel.layoutElements();
			this.scrollChild = this.scrollPanel.findElementById("#nifty-scrollpanel-child-root");
			PanelCreator scrollChildCreator = new PanelCreator();
			// Starting size of the list panel; loadServers replaces its height with the total
			// height of the rows.
			scrollChildCreator.setWidth("634px");
			scrollChildCreator.setHeight("160px");
			scrollChildCreator.setChildLayout("vertical");
			scrollChildCreator.setChildClip("true");
			scrollChildCreator.setFocusable("true");
			this.serverListPanel = scrollChildCreator.create(this.nifty, this.screen, this.scrollChild);
			// Lays out again so the scroll panel takes in the newly added list panel.
			this.scrollPanel.layoutElements();

			PanelCreator spacer3 = new PanelCreator();
			spacer3.set("height", "4px");
			spacer3.create(this.nifty, this.screen, this.contentPanel);

			// columns for the server settings and the own settings
			PanelCreator columnsCreator = new PanelCreator();
			columnsCreator.setWidth("100%");
			columnsCreator.setChildLayout("horizontal");
			Element columnsRow = columnsCreator.create(this.nifty, this.screen, this.contentPanel);

			// Two half-width columns: the left one for the server settings, the right one for the
			// player's own settings.
			PanelCreator columnPanelCreator = new PanelCreator();
			columnPanelCreator.setWidth("50%");
			columnPanelCreator.setChildLayout("vertical");
			Element voicePanel = columnPanelCreator.create(this.nifty, this.screen, columnsRow);

			columnPanelCreator = new PanelCreator();
			columnPanelCreator.setWidth("50%");
			columnPanelCreator.setChildLayout("vertical");
			Element mainPanel = columnPanelCreator.create(this.nifty, this.screen, columnsRow);

			// server column headline
			PanelCreator serverheaderCreator = new PanelCreator();
			serverheaderCreator.setBackgroundColor(ColorTheme.panelColorHex);
			serverheaderCreator.setChildLayout("horizontal");
			Element serverHeaderrow = serverheaderCreator.create(this.nifty, this.screen, voicePanel);

			// The reused title creator now gets a percentage width so it fills most of the column
			// header.
			titlebutton.setWidth("92%");
			titlebutton.setAlign("left");
			titlebutton.setTextHAlign("left");
			titlebutton.setHeight("20px");
			titlebutton.setFont(FontManager.getInstance().getDefaultFont());
			titlebutton.setPaddingLeft("4px");
			titlebutton.setColor("#000f");
			titlebutton.setText(this.strings.getString("server"));
			titlebutton.create(this.nifty, this.screen, serverHeaderrow);

			// spacer
			PanelCreator spacer4 = new PanelCreator();
			serverheaderCreator.setChildLayout("horizontal");
			spacer4.setHeight("4px");
			spacer4.create(this.nifty, this.screen, voicePanel);

			// ip row
			PanelCreator iprowcreator = new PanelCreator();
			iprowcreator.setChildLayout("horizontal");
			iprowcreator.setHeight("26px");
			Element rowip = iprowcreator.create(this.nifty, this.screen, voicePanel);

			TextCreator label = new TextCreator(this.strings.getString("ip"));
			label.setAlign("left");
			label.setTextHAlign("left");
			label.setHeight("20px");
			label.setColor("#000f");
			label.setFont(FontManager.getInstance().getDefaultFont());
			label.setWidth("100px");
			label.create(this.nifty, this.screen, rowip);

			// The ids "textfieldip" and "textfieldport" are how validateInput and selectServer
			// find these fields again.
			CustomControlCreator text = new CustomControlCreator("textfieldip", "textfield");
			text.setAlign("left");
			text.setTextHAlign("left");
			text.setFocusable("true");
			text.setFont(FontManager.getInstance().getDefaultFont());
			text.setWidth("190px");
			text.create(this.nifty, this.screen, rowip);

			// port row
			PanelCreator portrowcreator = new PanelCreator();
			portrowcreator.setChildLayout("horizontal");
			portrowcreator.setHeight("26px");
			Element rowport = portrowcreator.create(this.nifty, this.screen, voicePanel);

			label = new TextCreator(this.strings.getString("port"));
			label.setAlign("left");
			label.setTextHAlign("left");
			label.setHeight("20px");
			label.setColor("#000f");
			label.setFont(FontManager.getInstance().getDefaultFont());
			label.setWidth("100px");
			label.create(this.nifty, this.screen, rowport);

			text = new CustomControlCreator("textfieldport", "textfield");
			text.setAlign("left");
			text.setTextHAlign("left");
			text.setFocusable("true");
			text.setFont(FontManager.getInstance().getDefaultFont());
			text.setWidth("190px");
			text.create(this.nifty, this.screen, rowport);

			// mode row
			PanelCreator moderowcreator = new PanelCreator();
			moderowcreator.setChildLayout("horizontal");
			moderowcreator.setHeight("26px");
			Element rowmode = moderowcreator.create(this.nifty, this.screen, voicePanel);

			label = new TextCreator(this.strings.getString("tableMode"));
			label.setAlign("left");
			label.setTextHAlign("left");
			label.setHeight("20px");
			label.setColor("#000f");
			label.setFont(FontManager.getInstance().getDefaultFont());
			label.setWidth("100px");
			label.create(this.nifty, this.screen, rowmode);

			// The drop-down is created empty here; its items are added after the popup is shown.
			WideDropDown modeDropDown = new WideDropDown(self, "dropDownMode");
			modeDropDown.build(this.nifty, this.screen, rowmode);

			// title row for your playerName
			PanelCreator playerheaderCreator = new PanelCreator();
			playerheaderCreator.setBackgroundColor(ColorTheme.panelColorHex);
			playerheaderCreator.setChildLayout("horizontal");
			Element playerHeaderrow = playerheaderCreator.create(this.nifty, this.screen, mainPanel);

			// Header for the right-hand column with the player's own settings.
			titlebutton.setWidth("98%");
			titlebutton.setAlign("left");
			titlebutton.setTextHAlign("left");
			titlebutton.setHeight("20px");
			titlebutton.setFont(FontManager.getInstance().getDefaultFont());
			titlebutton.setPaddingLeft("4px");
			titlebutton.setColor("#000f");
			titlebutton.setText(this.strings.getString("clientYourComputer"));
			titlebutton.create(this.nifty, this.screen, playerHeaderrow);

			// spacer
			PanelCreator spacer5 = new PanelCreator();
			playerheaderCreator.setChildLayout("horizontal");
			spacer5.setHeight("4px");
			spacer5.create(this.nifty, this.screen, mainPanel);

			// your name row
			PanelCreator nameRow = new PanelCreator();
			iprowcreator.setChildLayout("horizontal");
			iprowcreator.setHeight("26px");
			Element rowMyName = iprowcreator.create(this.nifty, this.screen, mainPanel);

			label = new TextCreator(this.strings.getString("myName"));
			label.setAlign("left");
			label.setTextHAlign("left");
			label.setHeight("20px");
			label.setColor("#000f");
			label.setFont(FontManager.getInstance().getDefaultFont());
			label.setWidth("180px");
			label.create(this.nifty, this.screen, rowMyName);

			// Filled with the saved player name after the window is shown, and read back by
			// validateInput.
			text = new CustomControlCreator("myname", "textfield");
			text.setAlign("left");
			text.setTextHAlign("left");
			text.setFocusable("true");
			text.setFont(FontManager.getInstance().getDefaultFont());
			text.setWidth("185px");
			text.create(this.nifty, this.screen, rowMyName);

			// your port row
			PanelCreator myportrowcreator = new PanelCreator();
			myportrowcreator.setChildLayout("horizontal");
			myportrowcreator.setHeight("26px");
			Element rowMyPort = myportrowcreator.create(this.nifty, this.screen, mainPanel);

			label = new TextCreator(this.strings.getString("myPort"));
			label.setAlign("left");
			label.setTextHAlign("left");
			label.setHeight("20px");
			label.setColor("#000f");
			label.setFont(FontManager.getInstance().getDefaultFont());
			label.setWidth("180px");
			label.create(this.nifty, this.screen, rowMyPort);

			// Local port field; validateInput treats an empty value as port 0.
			text = new CustomControlCreator("myport", "textfield");
			text.setAlign("left");
			text.setTextHAlign("left");
			text.setFocusable("true");
			text.setColor("#000f");
			text.setFont(FontManager.getInstance().getDefaultFont());
			text.setWidth("185px");
			text.create(this.nifty, this.screen, rowMyPort);

			// password row
			PanelCreator passwordRow = new PanelCreator();
			passwordRow.setChildLayout("horizontal");
			passwordRow.setHeight("26px");
			Element rowPassword = passwordRow.create(this.nifty, this.screen, mainPanel);

			label = new TextCreator(this.strings.getString("password"));
			label.setAlign("left");
			label.setTextHAlign("left");
			label.setHeight("20px");
			label.setColor("#000f");
			label.setFont(FontManager.getInstance().getDefaultFont());
			label.setWidth("180px");
			label.create(this.nifty, this.screen, rowPassword);

			// Password field, only read when the chosen server is listed as private.
			text = new CustomControlCreator("password", "textfield");
			text.setAlign("left");
			text.setTextHAlign("left");
			text.setFocusable("true");
			text.setFont(FontManager.getInstance().getDefaultFont());
			text.setWidth("185px");
			text.create(this.nifty, this.screen, rowPassword);

			PanelCreator spacer6 = new PanelCreator();
			spacer6.set("width", "100%");
			spacer6.set("height", "16px");
			spacer6.create(this.nifty, this.screen, this.contentPanel);

			// connect button row
			PanelCreator buttonRowCreator = new PanelCreator();
			buttonRowCreator.set("width", "100%");
			buttonRowCreator.set("height", "22px");
			buttonRowCreator.set("childLayout", "horizontal");
			Element buttonRow = buttonRowCreator.create(this.nifty, this.screen, this.contentPanel);

			// The button ids are the ids the constructor subscribes to further down; renaming one
			// here breaks the matching subscription.
			ButtonBuilder connectButton = new ButtonBuilder("clientButtonOk", this.strings.getString("connect"));
			connectButton.width("49%");
			connectButton.height("22px");
			connectButton.marginLeft("5px");
			connectButton.marginRight("5px");
			connectButton.focusable(false);

			ButtonBuilder cancelButton = new ButtonBuilder("clientButtonCancel", this.strings.getString("buttonCancel"));
			cancelButton.width("49%");
			cancelButton.height("22px");
			cancelButton.marginLeft("5px");
			cancelButton.marginRight("5px");

			// Both buttons are 49% wide with 5px margins on each side, so together they fill the
			// row.
			connectButton.build(this.nifty, this.screen, buttonRow);
			cancelButton.build(this.nifty, this.screen, buttonRow);

			// A final layout pass so every added child gets its size and position.
			this.element.layoutElements();
		}

		// Shows the popup named by getName2 on this screen before the table rows and mode items
		// are added.
		PopupManager2.getInstance().showPopup(this.screen, this.getName2(), null);

		// Fills the server table; any failure to reach the lobby leaves the table empty without an
		// error.
		this.loadServers();

		//
		// Select connection mode
		//
		final DropDown modeDropdown = popup.findNiftyControl("dropDownMode", DropDown.class);
		// The order of these items sets the drop-down indices, and validateInput and selectServer
		// convert between index and mode through ConnectionModeNames, so this order has to match
		// that mapping.
		modeDropdown.addItem(ConnectionModeNames.getModeName(ConnectionMode.TCP_CLIENT_SERVER));
		modeDropdown.addItem(ConnectionModeNames.getModeName(ConnectionMode.UDP_CLIENT_SERVER));
		modeDropdown.addItem(ConnectionModeNames.getModeName(ConnectionMode.TCP_UDP_PEER_TO_PEER));
		modeDropdown.addItem(ConnectionModeNames.getModeName(ConnectionMode.TCP_UDP_CLIENT_SERVER));

		//
		// Your name
		//
		TextField name = popup.findNiftyControl("myname", TextField.class);
		// Pre-fills the name saved by a previous successful validateInput.
		name.setText(ApplicationSettings.getInstance().getPlayerName());

		//
		// Buttons
		//
		this.clickListener = new ClientButtonSubscriber(this);
		this.closeListener = new RefreshWindowSubscriber(this);
		// Subscriptions are keyed by element id, so they match the ids given to the buttons and
		// the window above.
		this.nifty.subscribe(this.screen, "clientButtonCancel", ButtonClickedEvent.class, clickListener);
		this.nifty.subscribe(this.screen, "clientButtonOk", ButtonClickedEvent.class, clickListener);
		this.nifty.subscribe(this.screen, "windowClient", WindowClosedEvent.class, closeListener);
		// Focuses the first listed server, which exists only if loadServers read at least one
		// record.
		if (this.selectedLine != null)
		{
			this.selectedLine.setFocusFromExtern();
		}
	}

	/**
	 * Tries to load the list of available servers from the session list server.
	 *
	 */
	private void loadServers()
	{
		String line;
		// Clears the previous list, so the record indices always start at 0 and line up with the
		// row ids "line.0", "line.1", and so on.
		this.servers.removeAllElements();
		BufferedReader in;

		try
		{
			// The session list is fetched by appending "/sessions/sessions.php" to the lobby base
			// URL from the settings.
			URL url = new URL(ApplicationSettings.getInstance().getLobbyUrl("http://session-list.example") + "/sessions/sessions.php");
			in = new BufferedReader(new InputStreamReader(url.openStream()));
		}
		catch (Exception e)
		{
			// If the URL is malformed or cannot be opened, the method returns before any row is
			// built, so the table stays empty and the scroll position is not reset.
			return;
		}

		try
		{
			// Reads the response one line at a time until the end of the stream; an I/O error
			// stops reading but keeps the records read so far.
			while((line = in.readLine()) != null)
			{
				try
				{
					// Each line becomes one ChatRecord; a line its constructor rejects is dropped,
					// and later lines are still read.
					ChatRecord record = new ChatRecord(line);
					this.servers.add(record);
				}
				catch (Exception e)
				{
					// Skip this line
				}
			}
		}
		catch(Exception e)
		{
			// Stop reading
		}

		try
		{
			// Closing errors are ignored because every record has already been read.
			in.close();
		}
		catch (Exception e)
		{
			// Skip
		}

		// Number of valid records, which is also the number of rows to build and the factor for
		// the list height.
		int max = this.servers.size();
		this.nifty.findPopupByName(this.getName2());
		for (int i = 0; i < max; i++)
		{
			// Each row gets the id "line.i", where i is its index in servers, so a row position
			// maps straight to a record.
			ControlBuilder serverLine = new ControlBuilder("line."+i, "ServerLineControl");
			// The name and airport texts are clipped to 160 and 140px to fit the matching header
			// columns.
			serverLine.set("nameServer", FontManager.getInstance().clipText(((ChatRecord) this.servers.get(i)).getSourceName(), 160));
			serverLine.set("airport", FontManager.getInstance().clipText(((ChatRecord) this.servers.get(i)).getAuthor(), 140));
			// The record's fields fill the row cells: getPriority as the pilot count, getChannel
			// as the IP, getColorCode as the port and getStyleName as the mode.
			serverLine.set("pilots", ((ChatRecord) this.servers.get(i)).getPriority()+"");
			serverLine.set("ip", ((ChatRecord) this.servers.get(i)).getChannel());
			serverLine.set("port", ((ChatRecord) this.servers.get(i)).getColorCode()+"");
			serverLine.set("mode", ((ChatRecord) this.servers.get(i)).getStyleName());
			ChatRecord record = (ChatRecord) this.servers.get(i);
			// hasSuffix marks a private session; validateInput uses the same flag to decide
			// whether a password is required.
			serverLine.set("private", record.hasSuffix() ? "yes" : "no");
			Element e2 = serverLine.build(this.nifty, this.screen, this.serverListPanel);
			// Looks up the new row's controller by its id and registers this window as its
			// observer.
			ServerLineController lineController = (ServerLineController) e2.findControl("line." + i, ServerLineController.class);
			lineController.setObserver(this);
			// Only the first row is remembered, and the constructor focuses it after loading.
			if (i == 0)
			{
				this.selectedLine = (ServerLineController) e2.getControl(ServerLineController.class);
			}
		}
		// Each row is 20px high, so for example 12 records give a 240px list, more than the 160px
		// view, and the rest is reached by scrolling.
		this.serverListPanel.setConstraintHeight(new SizeValue((max * 20) + "px"));
		this.element.layoutElements();
		ScrollPanel control = scrollPanel.getNiftyControl(ScrollPanel.class);
		// Starts the view at the top of the list.
		control.setVerticalPos(0);
	}

	/**
	 * Closes the window
	 */
	final void close()
	{
		// Closes the popup under the same name it was created and shown with.
		PopupManager2.getInstance().closePopup(this.getName2());
	}


	/**
	 * Called when the player hits button OK.
	 */
	final boolean validateInput()
	{
		TextField portTextfield;
		TextField textfield;
		String input;

		// IP
		this.address = ((TextField) this.popup.findNiftyControl("textfieldip", TextField.class)).getRealText().trim();

		// Port
		portTextfield = this.popup.findNiftyControl("textfieldport", TextField.class);
		// A blank or non-numeric server port makes parseInt throw, for example "" or "80a", and
		// validation fails.
		try
		{
			this.port = Integer.parseInt(portTextfield.getRealText().trim());
		}
		catch (Exception e)
		{
			// error
			ErrorLog.getInstance().log("Invalid port of server");
			return false;
		}
		// Server ports must be 1 to 65535, so 0 is rejected here, although 0 is allowed for the
		// local port below.
		if (port <= 0 || port > 65535)
		{
			// error
			ErrorLog.getInstance().log("Invalid port of server");
			return false;
		}

		// Mode and port of client
		this.localPort = 0;
		// The selected drop-down index is turned back into a mode through ConnectionModeNames.
		final DropDown modeDropdown = this.popup.findNiftyControl("dropDownMode", DropDown.class);
		this.mode = ConnectionModeNames.getModeByIndex(modeDropdown.getSelectedIndex());
		portTextfield = this.popup.findNiftyControl("myport", TextField.class);
		input = portTextfield.getRealText().trim();
		// An empty local port field keeps localPort at 0; only a non-empty value is parsed and
		// range-checked.
		if (!input.equals(""))
		{
			try
			{
				this.localPort = Integer.parseInt(input);
			}
			catch (Exception e)
			{
				// error
				ErrorLog.getInstance().log(this.strings.getString("invalidPortOfClient"));
				return false;
			}
			// Accepts 0 to 65535; for example "70000" fails and "0" passes.
			if (this.localPort < 0 || this.localPort > 65535)
			{
				// error
				ErrorLog.getInstance().log(this.strings.getString("invalidPortOfClient"));
				return false;
			}
		}

		// Player name
		textfield = this.popup.findNiftyControl("myname", TextField.class);
		// The name is trimmed first, so a name made only of spaces counts as empty.
		this.playerName = textfield.getRealText().trim();
		// A missing name stops validation before anything is saved.
		if (this.playerName.equals(""))
		{
			// error
			ErrorLog.getInstance().log(this.strings.getString("nameRequired"));
			return false;
		}

		// Save as prefered player name
		ApplicationSettings.getInstance().setPlayerName(this.playerName);

		// Check password
		textfield = this.popup.findNiftyControl("password", TextField.class);
		// Trimmed password; leading and trailing spaces are not part of what is sent.
		this.password = textfield.getRealText().trim();
		// The password rule applies only when a listed record has exactly this port and address
		// string and is marked private; an address typed in another form matches no record, and
		// any password, even an empty one, passes.
		boolean success = true;
		// Checks all records, so one private record with this address and port is enough to
		// require a password.
		for (int i = 0; i < this.servers.size(); i++)
		{
			if (((ChatRecord) this.servers.get(i)).getColorCode() == this.port &&
				((ChatRecord) this.servers.get(i)).getChannel().equals(this.address) &&
				((ChatRecord) this.servers.get(i)).hasSuffix() == true)
			{
				// Server is password protected: the host checks the password, an empty one is refused here
				if (this.password.isEmpty())
				{
					success = false;
					break;
				}
			}
		}
		// Only an empty password for a private listed server fails here; whether a non-empty
		// password is correct is decided by the host.
		if (success == false)
		{
			// Wrong password!
			ErrorLog.getInstance().log(this.strings.getString("wrongPassword"));
			return false;
		}

		// On success address, port, localPort, mode, playerName and password are all set, ready
		// for onHostResolved.
		return true;
	}

	/**
	 * Validates the input, closes the window and resolves the entered server.
	 */
	final void connect()
	{
		// Nothing is closed or resolved when validation fails; the errors are only logged and the
		// window stays open for correction.
		if (this.validateInput())
		{
			// Closes the window before resolving, because resolution continues without it.
			this.close();
			// Resolves the entered address with this window as listener; onHostResolved then
			// starts the session from the fields stored by validateInput, so those fields must not
			// change in between.
			new AddressResolver(this.app, this, 0);
		}
	}

	/**
	 * The client has selected one of the available servers from the list.
	 *
	 * @param index index of the server
	 */
	public final void selectServer(int index)
	{
		// index is a position in servers, the same i used in the row id "line.i"; an index outside
		// the list makes Vector.get throw.
		TextField textfield = this.popup.findNiftyControl("textfieldip", TextField.class);
		textfield.setText(((ChatRecord) this.servers.get(index)).getChannel());
		textfield = this.popup.findNiftyControl("textfieldport", TextField.class);
		textfield.setText(((ChatRecord) this.servers.get(index)).getColorCode()+"");
		// The record's style index is used directly as the drop-down index, so it relies on the
		// item order added in the constructor.
		int mode = ((ChatRecord) this.servers.get(index)).getStyleIndex();
		DropDown dropDown;
		dropDown = this.popup.findNiftyControl("dropDownMode", DropDown.class);
		// Only the server fields and mode change; the player's name, local port and password are
		// left as the player set them.
		dropDown.selectItemByIndex(mode);
	}

	/**
	 * The entered server has been resolved to an InetAddress.
	 *
	 */
	@Override
	public final void onHostResolved(InetAddress targetAddress)
	{
		// Join the selected game
		MultiplayerManager.startDemo(this.app, this.playerName, this.address, this.port, this.localPort, this.mode, this.password, targetAddress);
	}
}
