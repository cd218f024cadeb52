/*
 * Shows a dialog for creating a multiplayer session, fills it from ApplicationSettings, and starts
 * the session once the host address is resolved. The constructor builds and shows the popup, fills
 * the text fields and the mode and network drop-downs, then subscribes listeners to the OK and
 * Cancel buttons and to the window close. On OK, readInputs validates the dialog and copies the
 * values into instance fields, and an AddressResolver is created with this object as its listener.
 * When the host is resolved, onHostResolved hands those stored fields to MultiplayerManager,
 * re-enables the helicopter controls and unpauses playback.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.net.InetAddress;
import java.util.ResourceBundle;

import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.craft.PathPair;
import net.ZaldeVel.chat.ConnectionMode;
import net.ZaldeVel.chat.ConnectionModeNames;
import net.ZaldeVel.chat.MultiplayerManager;
import net.ZaldeVel.nifty.HostResolveListener;
import net.ZaldeVel.nifty.AddressResolver;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.settings.ApplicationSettings;

import org.bushe.swing.event.EventTopicSubscriber;

public final class ServerPopup extends ScalableWindow implements HostResolveListener {
	private Screen screen;
	private Nifty nifty;
	private EventTopicSubscriber clickSubscriber;
	private EventTopicSubscriber windowSubscriber;
	private Element popupElement = null;
	/**
	 * Fields from here through mode are written by readInputs and read later by onHostResolved.
	 */
	private String sessionName;
	private String myName, password;
	private int port, myPort;
	private boolean internet;
	private ConnectionMode mode;
	Simulator app;
	ResourceBundle bundle;
	/**
	 * messages refers to the same bundle object as resourceBundle.
	 */
	ResourceBundle resourceBundle = Translations.getInstance().getBundle(), messages = resourceBundle;
	public ServerPopup(final Simulator app) {
		super(420, 300, 420, 420, 300, 300, "popupServer");
		this.app = app;
		this.screen = app.getScreen();
		this.nifty = app.getNifty();
		this.bundle = Translations.getInstance().getBundle();
		// popupElement is still null at this point, so a popup is registered as getName2() +
		// "Builder" and then instantiated with the id getName2().
		if (this.popupElement == null) {
			final PopupBuilder builder = new PopupBuilder(getName2() + "Builder");
			builder.childLayoutAbsolute();
			builder.registerPopup(this.nifty);
			this.popupElement = this.nifty
					.createPopupWithId(getName2() + "Builder", getName2());
		}
		// element is inherited from ScalableWindow, so the window is built only if the superclass
		// left it unset.
		if (this.element == null) {
			this.element = new ServerWindowBuilder(this, "windowServer",
					"Create Session").build(this.nifty, this.screen,
					this.popupElement);
		}
		// The three text fields are filled from settings that readInputs saves back, so the last
		// accepted port, session name and player name appear again.
		PopupManager2.getInstance().showPrimaryPopup(this.screen,
				this.getName2(), null);
		((TextField) this.popupElement.findNiftyControl("serverPort",
				TextField.class)).setText((ApplicationSettings.getInstance()
				.getPortName()));
		((TextField) this.popupElement.findNiftyControl("sessionName",
				TextField.class)).setText((ApplicationSettings.getInstance()
				.getSessionName()));
		((TextField) this.popupElement.findNiftyControl("myName",
				TextField.class)).setText(ApplicationSettings.getInstance()
				.getPlayerName());
		// The selected position is later turned back into a mode by
		// ConnectionModeNames.getModeByIndex, so the order in which items are added here must
		// match that mapping.
		final DropDown modes = (DropDown) this.popupElement.findNiftyControl(
				"dropDownMode", DropDown.class);
		modes.addItem(ConnectionModeNames
				.getModeName(ConnectionMode.TCP_CLIENT_SERVER));
		modes.addItem(ConnectionModeNames
				.getModeName(ConnectionMode.UDP_CLIENT_SERVER));
		modes.addItem(ConnectionModeNames
				.getModeName(ConnectionMode.TCP_UDP_PEER_TO_PEER));
		modes.addItem(ConnectionModeNames
				.getModeName(ConnectionMode.TCP_UDP_CLIENT_SERVER));
		// Index 0 is the internet entry and index 1 is the local-network entry. readInputs treats
		// only index 0 as internet.
		final DropDown inet = (DropDown) this.popupElement.findNiftyControl(
				"dropDownInternet", DropDown.class);
		inet.addItem(this.bundle.getString("internet"));
		inet.addItem(this.bundle.getString("localNet"));
		((TextField) this.popupElement.findNiftyControl("myName",
				TextField.class)).setText(ApplicationSettings.getInstance()
				.getPlayerName());
		// Both buttons share one click subscriber, which tells them apart by id. Each subscription
		// is keyed by an element id on this screen.
		this.clickSubscriber = new ServerClickSubscriber(this);
		this.windowSubscriber = new ServerWindowSubscriber(this);
		this.nifty.subscribe(this.screen, "serverButtonCancel",
				ButtonClickedEvent.class, this.clickSubscriber);
		this.nifty.subscribe(this.screen, "serverButtonOk",
				ButtonClickedEvent.class, this.clickSubscriber);
		this.nifty.subscribe(this.screen, "windowServer",
				WindowClosedEvent.class, this.windowSubscriber);
	}
	final void closePopup() {
		PopupManager2.getInstance().closePrimaryPopup(this.getName2());
	}
	/**
	 * Checks the inputs in this order: server port, client port, session name, player name. It
	 * stops at the first failure, shows a localized error and returns false. Each value that
	 * passes is saved right away, so if the session name is blank, the port checked earlier stays
	 * saved.
	 */
	final boolean readInputs() {
		this.port = 0;
		TextField tmpField = ((TextField) this.popupElement.findNiftyControl(
				"serverPort", TextField.class));
		try {
			// Any parse failure, such as the text "abc", lands in the catch. Surrounding spaces
			// are trimmed first, so " 8080 " parses as 8080.
			this.port = Integer.parseInt(tmpField.getRealText().trim());
		} catch (final Exception e) {
			ErrorLog.getInstance().showError(
					this.bundle.getString("invalidPortOfServer"));
			return false;
		}
		// Negative ports and ports above 65535 are rejected; 0 and any port up to 65535 pass.
		if (this.port < 0 || this.port > 65535) {
			ErrorLog.getInstance().showError(
					this.bundle.getString("invalidPortOfServer"));
			return false;
		}
		// The port is saved as text. For example, 8080 is stored as "8080".
		ApplicationSettings.getInstance().setPortName(this.port + "");
		// myPort stays 0 unless the peer-to-peer branch below assigns it.
		this.myPort = 0;
		final DropDown modes = (DropDown) this.popupElement.findNiftyControl(
				"dropDownMode", DropDown.class);
		this.mode = ConnectionModeNames.getModeByIndex(modes
				.getSelectedIndex());
		final DropDown inet = (DropDown) this.popupElement.findNiftyControl(
				"dropDownInternet", DropDown.class);
		this.internet = (inet.getSelectedIndex() == 0);
		tmpField = (TextField) this.popupElement.findNiftyControl("myPort",
				TextField.class);
		// The client port is read only in peer-to-peer mode and only when its field is not blank.
		// For example, TCP_CLIENT_SERVER with "5000" entered leaves myPort at 0.
		if (!tmpField.getRealText().trim().equals("")
				&& this.mode == ConnectionMode.TCP_UDP_PEER_TO_PEER) {
			try {
				this.myPort = Integer.parseInt(tmpField.getRealText().trim());
			} catch (final Exception e) {
				ErrorLog.getInstance().showError(
						this.bundle.getString("invalidPortOfClient"));
				return false;
			}
			if (this.myPort < 0 || this.myPort > 65535) {
				ErrorLog.getInstance().showError(
						this.bundle.getString("invalidPortOfClient"));
				return false;
			}
		}
		this.sessionName = ((TextField) this.popupElement.findNiftyControl(
				"sessionName", TextField.class)).getRealText().trim();
		// A name made only of spaces trims to "" and is rejected.
		if (this.sessionName.equals("")) {
			ErrorLog.getInstance().showError(
					this.bundle.getString("sessionNameRequired"));
			return false;
		}
		ApplicationSettings.getInstance().setSessionName(this.sessionName);
		this.myName = ((TextField) this.popupElement.findNiftyControl("myName",
				TextField.class)).getRealText().trim();
		if (this.myName.equals("")) {
			ErrorLog.getInstance().showError(
					this.bundle.getString("nameRequired"));
			return false;
		}
		ApplicationSettings.getInstance().setPlayerName(this.myName);
		// The password is not validated, so an empty password is passed on as "".
		this.password = ((TextField) this.popupElement.findNiftyControl(
				"password", TextField.class)).getRealText().trim();
		return true;
	}
	@Override
	public final void onHostResolved(final InetAddress host) {
		MultiplayerManager.getInstance().startSession(
				app,
				sessionName,
				"(Demo) " + myName,
				port,
				myPort,
				internet,
				mode,
				password,
				new PathPair(app.getAirport().getSkyName(), app.getAirport()
						.getFolder()), app.getUtilities(), host, null);
		// No helicopter may be loaded, so its controls are re-enabled only when one exists.
		if (app.getHelicopter() != null) {
			app.getHelicopter().setControlsEnabled(true);
		}
		PlaybackControl.getInstance().unpause();
	}
	// Called by the dialog's event listeners.
	static void access$000(final ServerPopup popup) {
		popup.closePopup();
	}
	// Called by the dialog's event listeners: validates the inputs and starts resolving the host.
	static void access$100(final ServerPopup popup) {
		// Closing and resolving happen only on valid input. On failure the dialog stays open with
		// the error shown, so the user can correct it.
		if (popup.readInputs()) {
			popup.closePopup();
			new AddressResolver(popup.app, popup, 0);
		}
	}
}
