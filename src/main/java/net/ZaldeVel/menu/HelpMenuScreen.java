/*
 * Builds and runs a Nifty popup help menu. buildMenu creates 22 slots, among them dash separator
 * rows and two submenus for language and font size. refresh2 fills in the translated labels and
 * passes false to setItemEnabled for slots 11 to 15. onIndexSelected turns a chosen slot into an
 * action: it opens a web page, or it pauses playback and opens a download, update, news or about
 * popup. Every slot except 0 is written as itemOffset plus a step, so all methods must agree on
 * one layout.
 */
package net.ZaldeVel.menu;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.screen.Screen;

import net.ZaldeVel.catalog.DownloadDialog;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.ui.AboutPopup;
import net.ZaldeVel.ui.DownloadPopup;
import net.ZaldeVel.ui.ErrorLog;
import net.ZaldeVel.ui.StatisticsPopup;
import net.ZaldeVel.ui.UpdatePopup;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.nifty.IndexListener;
import net.ZaldeVel.nifty.FontManager;

import utils.BrowserLaunch;

/**
 * help menu
 */
public final class HelpMenuScreen extends BaseMenu implements IndexListener {
	/** language list */
	private PopupMenu languageList;
	/** font size list */
	private PopupMenu fontSizeList;

	/** item offset */
	private static int itemOffset = 2;

	/** language listener */
	private LanguageSelectListener languageListener;
	/** font size listener */
	private IndexForwarder fontSizeListener;

	/**
	 * constructor
	 * @param owner owner
	 * @param simulator simulator
	 * @param nifty nifty
	 * @param screen screen
	 */
	public HelpMenuScreen(final MainApp owner, final Simulator simulator,
			final Nifty nifty, final Screen screen) {
			super(owner, simulator, nifty, screen);
	}

	/**
	 * refresh menu
	 */
	@Override
	public final void refresh2() {
		// Fetches the bundle again on each refresh; applyFontSize later reads this same strings
		// field.
		strings = Translations.getInstance().getBundle();
		// Slot 0 is fixed; every other label sits at itemOffset plus a step. For example
		// userManual goes to 2 + 3 = slot 5, the slot onIndexSelected matches with index -
		// itemOffset == 3.
		menu.setItemText(0, strings.getString("orderMenu"));
		menu.setItemText(itemOffset, strings.getString("language"));
		menu.setItemText(itemOffset + 1, strings.getString("fontSize"));
		menu.setItemText(itemOffset + 3, strings.getString("userManual"));
		menu.setItemText(itemOffset + 5, "HELI-X Homepage");
		menu.setItemText(itemOffset + 6, "HELI-X Forum");
		menu.setItemText(itemOffset + 7, "HELI-X on Facebook");
		menu.setItemText(itemOffset + 9, strings.getString("lookForNewHelicopters"));
		menu.setItemText(itemOffset + 10, strings.getString("lookForNewAirports"));
		menu.setItemText(itemOffset + 11, strings.getString("lookForNewScenes"));
		menu.setItemText(itemOffset + 12, strings.getString("lookForNewUtils"));
		menu.setItemText(itemOffset + 13, strings.getString("lookForNewFlights"));
		menu.setItemText(itemOffset + 15, strings.getString("activateFullVersion"));

		menu.setItemText(itemOffset + 17, strings.getString("news"));
		menu.setItemText(itemOffset + 19, strings.getString("about"));

		// Relies on the language count being the same as when buildMenu created one languageList
		// entry per language.
		for (int i = 0; i < Translations.getInstance().getLanguageCount(); i++) {
			this.languageList.setItemText(i, Translations.getInstance().getLanguageName(i));
		}

		// Literal slots 11 to 15 are the download items, 2 + 9 through 2 + 13. Every refresh2
		// passes false here, so a change made earlier through setItemEnabled does not outlast the
		// next refresh.
		boolean enable = false;
		menu.setItemEnabled(11, enable);
		menu.setItemEnabled(12, enable);
		menu.setItemEnabled(13, enable);
		menu.setItemEnabled(14, enable);
		menu.setItemEnabled(15, enable);
	}

	/**
	 * build menu
	 */
	@Override
	protected final void buildMenu() {
		// Both submenus must exist before the main menu, because slots 2 and 3 receive them as
		// their third addItem argument.
		this.languageList = new PopupMenu(this.nifty, this.screen, false, this);
		for (int i = 0; i < Translations.getInstance().getLanguageCount(); i++) {
			this.languageList.addItem("", true, null);
		}
		this.fontSizeList = new PopupMenu(this.nifty, this.screen, false, this);
		// The font-size entries sit at index 0 and 1, and their selections go to fontSizeListener
		// rather than to this screen.
		this.fontSizeList.addItem("L", true, null);
		this.fontSizeList.addItem("M", true, null);

		this.languageListener = new LanguageSelectListener(this);
		this.languageList.setListener(this.languageListener);

		this.fontSizeListener = new IndexForwarder(this);
		this.fontSizeList.setListener(this.fontSizeListener);

		this.menu = new PopupMenu(this.nifty, this.screen, false, this);
		// Slot 0 is the order item and slot 1 a separator; slots 2 and 3 open the language and
		// font-size submenus, slot 5 is the user manual and slots 7 to 9 are the three link items.
		this.menu.addItem("", true, null);
		this.menu.addItem("-----------------", false, null);
		this.menu.addItem("", true, this.languageList);
		this.menu.addItem("", true, this.fontSizeList);
		this.menu.addItem("-----------------", false, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("-----------------", false, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("-----------------", false, null);
		// Slots 11 to 15 hold the five download items, followed by the full-version item at 17,
		// news at 19 and about at 21.
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("-----------------", false, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("-----------------", false, null);
		this.menu.addItem("", true, null);
		this.menu.addItem("-----------------", false, null);
		this.menu.addItem("", true, null);

		this.menu.setListener(this);
	}

	/**
	 * apply language
	 * @param newLanguage new language
	 */
	protected static void applyLanguage(final int newLanguage) {
		// Only stores the index; it does not call refresh2 itself.
		Translations.getInstance().setLanguageIndex(newLanguage);
	}

	/**
	 * apply font size
	 * @param newSize new size
	 */
	protected final void applyFontSize(final int newSize) {
		// Reads strings, so refresh2 or computeMenuWidth must have loaded a bundle before this
		// runs.
		FontManager.getInstance().setSavedSize(newSize);
		ErrorLog.getInstance().showInfo(
				this.strings.getString("restartRequired"));
	}

	/**
	 * index selected
	 * @param index index
	 */
	@Override
	public final void onIndexSelected(final int index) {
		// Branches subtract itemOffset, so 5, 6 and 7 match slots 7, 8 and 9. Each branch tests a
		// distinct slot, so at most one runs.
		if (index - HelpMenuScreen.itemOffset == 5) {
			BrowserLaunch.openURL("http://www.vendor.example");
		} else if (index - HelpMenuScreen.itemOffset == 6) {
			BrowserLaunch.openURL("http://forum.vendor-info.example");
		} else if (index - HelpMenuScreen.itemOffset == 7) {
			BrowserLaunch.openURL("http://www.facebook.com/vendorpage");
		} else if ((index == 0) && (HelpMenuScreen.itemOffset == 2)) {
				String orderURL = "http://www.vendor.example/";
				if (Translations.getInstance().isGerman()) {
					orderURL += "order.shtml";
				} else {
					orderURL += "order_e.shtml";
				}
				BrowserLaunch.openURL(orderURL);
		} else if (index - HelpMenuScreen.itemOffset == 3) {
			String filename = "http://www.vendor-info.example/help/";
			if (Translations.getInstance().isGerman()) {
				filename += "BedienungsanleitungV6.pdf";
			} else {
				filename += "UsersManualV6.pdf";
			}
			BrowserLaunch.openURL(filename);
		// download categories: 0 helicopters, 1 airports, 2 scenes, 3 utils, 4 flights
		} else if ((index - HelpMenuScreen.itemOffset == 9)
				&& (!DownloadDialog.isVisible(0))) {
			// Reached for slot 11 only while no category-0 download dialog is visible; if one is,
			// the click matches no branch and does nothing. Slots 12 to 15 repeat this for
			// categories 1 to 4, each passing a different menu from app.
			PlaybackControl.getInstance().pause();
			new DownloadPopup(null, gameState, 0,
					app.getAirportMenu(), true, true);
		} else if ((index - HelpMenuScreen.itemOffset == 10)
				&& (!DownloadDialog.isVisible(1))) {
			PlaybackControl.getInstance().pause();
			new DownloadPopup(null, gameState, 1,
					app.getFlightMenu(), true, true);
		} else if ((index - HelpMenuScreen.itemOffset == 11)
				&& (!DownloadDialog.isVisible(2))) {
			PlaybackControl.getInstance().pause();
			new DownloadPopup(null, gameState, 2,
					app.getWeatherMenu(), true, true);
		} else if ((index - HelpMenuScreen.itemOffset == 12)
				&& (!DownloadDialog.isVisible(3))) {
			PlaybackControl.getInstance().pause();
			new DownloadPopup(null, gameState, 3,
					app.getHeliMenu(), true, true);
		} else if ((index - HelpMenuScreen.itemOffset == 13)
				&& (!DownloadDialog.isVisible(4))) {
			PlaybackControl.getInstance().pause();
			new DownloadPopup(null, gameState, 4,
					app.getSkyMenu(), true, true);
		} else if (index - HelpMenuScreen.itemOffset == 19) {
			// Slot 21; showAboutDialog does the pausing itself.
			showAboutDialog();
		} else if (index - HelpMenuScreen.itemOffset == 17) {
			PlaybackControl.getInstance().pause();
			// Slot 19, the news item, opens StatisticsPopup with argument 2.
			new StatisticsPopup(gameState, 2);
		} else if (index - HelpMenuScreen.itemOffset == 15) {
			// Slot 17 first records the constant code with markDirty. It then opens UpdatePopup if
			// any of isDirty, isLocked or isValid is true, and otherwise reports that the version
			// is current.
			SessionState.getInstance().markDirty(1616);
			boolean updateAvailable = (SessionState.getInstance().isDirty()) ||
				(SessionState.getInstance().isLocked()) ||
				(SessionState.getInstance().isValid());
			if (updateAvailable) {
				PlaybackControl.getInstance().pause();
				new UpdatePopup(gameState, "");
			} else {
				ErrorLog.getInstance().showInfo("This version is up to date");
			}
		}
	}

	/**
	 * index changed
	 * @param index index
	 */
	@Override
	public final void onIndexChanged(final int index) {
	}

	/**
	 * index cleared
	 * @param index index
	 */
	@Override
	public final void onIndexCleared(final int index) {
	}

	/** show about dialog */
	public final void showAboutDialog() {
		PlaybackControl.getInstance().pause();
		new AboutPopup(gameState);
	}

	/**
	 * compute menu width
	 * @return menu width in pixels
	 */
	@Override
	public final int computeMenuWidth() {
		
		// Fetches the bundle again so widths follow the current language; this also leaves strings
		// set for applyFontSize.
		strings = Translations.getInstance().getBundle();
		// Measures the translated labels plus lookAndFeel and the language names; the three link
		// labels and the font-size letters are not in this list.
		String[] items = {
				strings.getString("orderMenu"),
				strings.getString("userManual"),
				strings.getString("lookForNewHelicopters"),
				strings.getString("lookForNewAirports"),
				strings.getString("lookForNewScenes"),
				strings.getString("lookForNewUtils"),
				strings.getString("lookForNewFlights"),
				strings.getString("activateFullVersion"),
				strings.getString("about"),
				strings.getString("news"),
				strings.getString("language"),
				strings.getString("lookAndFeel"),
				strings.getString("english"),
				strings.getString("german"),
				strings.getString("french"),
				strings.getString("norwegian"),
				strings.getString("czech"),
				strings.getString("polish"),
				strings.getString("italian"),
				strings.getString("japanese"),
				strings.getString("russian"),
				strings.getString("spanish")
		};

		// Starting at 100 sets a floor: if every label is narrower, the result is 100 * 1.2 = 120.
		float maxWidth = 100; 
		for (int i = 0; i < items.length; i++) {
			float width = FontManager.getInstance().getTextWidth(items[i]);
			if (width > maxWidth) {
				maxWidth = width;
			}
		}
		
		// Example: a widest label of 137.4 px gives ceil 138, times 1.2 is 165.6, and the int cast
		// truncates this to 165.
		return (int)(Math.ceil(maxWidth) * 1.2f);
	}

	/**
	 * set item enabled
	 * @param index index of item
	 * @param enabled the item is disabled when this is true
	 */
	public final void setItemEnabled(final int index, final boolean enabled) {
		// index is relative to item 11: index 0 targets item 11 and index 4 targets item 15.
		this.menu.setItemEnabled(9 + HelpMenuScreen.itemOffset + index, !enabled);
	}
}
