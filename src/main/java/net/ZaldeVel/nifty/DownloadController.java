/*
 * Reads and writes three check boxes in the "popupDownload" popup: download, ignore and favorite,
 * each found by the id from init plus a suffix. Every accessor looks its control up again on each
 * call instead of caching it. When the control is missing, setters do nothing and getters return
 * false. bind must supply the Nifty instance and init the id before any accessor is used.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.CheckBox;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.controls.Parameters;

import java.util.Properties;

public class DownloadController implements Controller {

	private Nifty nifty;
	/**
	 * Id prefix, so each controller instance reaches only the boxes under its own id.
	 */
	private String controllerId;

	@Override
	public void bind(Nifty nifty, Screen screen, Element element, Parameters properties) {
		this.nifty = nifty;
	}

	@Override
	public void init(Parameters properties) {
		this.controllerId = properties.get("id");
	}

	@Override
	public void onStartScreen() {
	}

	public void onEndScreen() {}

	@Override
	public void onFocus(boolean getFocus) {
	}

	@Override
	public boolean inputEvent(NiftyInputEvent inputEvent) {
		return false;
	}

	/**
	 * Sets only the checked state; setDownloadEnabled separately decides whether the user can
	 * change it.
	 */
	public void setDownload(boolean download) {
		Element popup = nifty.findPopupByName("popupDownload");
		CheckBox downloadBox = popup.findNiftyControl(controllerId + "#download", CheckBox.class);
		if (downloadBox != null) {
			downloadBox.setChecked(download);
		}
	}

	public void setIgnore(boolean ignore) {
		Element popup = nifty.findPopupByName("popupDownload");
		CheckBox ignoreBox = popup.findNiftyControl(controllerId + "#ignore", CheckBox.class);
		if (ignoreBox != null) {
			ignoreBox.setChecked(ignore);
		}
	}

	public void setFavorite(boolean favorite) {
		Element popup = nifty.findPopupByName("popupDownload");
		CheckBox favoriteBox = popup.findNiftyControl(controllerId + "#favorite", CheckBox.class);
		if (favoriteBox != null) {
			favoriteBox.setChecked(favorite);
		}
	}

	/**
	 * Only the download box is enabled or disabled; ignore and favorite are left as they are.
	 */
	public void setDownloadEnabled(boolean enabled) {
		Element popup = nifty.findPopupByName("popupDownload");
		CheckBox downloadBox = popup.findNiftyControl(controllerId + "#download", CheckBox.class);
		if (downloadBox != null) {
			downloadBox.setEnabled(enabled);
		}
	}

	/**
	 * A false result can mean either an unchecked box or a missing one; the two cases are not told
	 * apart.
	 */
	public boolean getDownload(){
		Element popup = nifty.findPopupByName("popupDownload");
		CheckBox downloadBox = popup.findNiftyControl(controllerId + "#download", CheckBox.class);
		if (downloadBox != null) {
			return downloadBox.isChecked();
		}
		return false;
	}

	public boolean getIgnore(){
		Element popup = nifty.findPopupByName("popupDownload");
		CheckBox ignoreBox = popup.findNiftyControl(controllerId + "#ignore", CheckBox.class);
		if (ignoreBox != null) {
			return ignoreBox.isChecked();
		}
		return false;
	}

	public boolean getFavorite(){
		Element popup = nifty.findPopupByName("popupDownload");
		CheckBox favoriteBox = popup.findNiftyControl(controllerId + "#favorite", CheckBox.class);
		if (favoriteBox != null) {
			return favoriteBox.isChecked();
		}
		return false;
	}

}
