/*
 * Shows a file selection popup and hands the chosen pair of files to a registered callback. The
 * constructor does all the setup: it registers a popup definition with Nifty, builds the window
 * inside it, points the popup's fileSelector control back at this object, subscribes to the
 * window's close event and shows the popup as the primary one. When the selector reports files,
 * onFilesSelected closes the popup and forwards the selection, so setCallback must run before the
 * user picks files for the result to reach anyone.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;

import java.io.File;
import java.util.ResourceBundle;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.FilePairCallback;
import net.ZaldeVel.nifty.FileSelectionController;
import net.ZaldeVel.nifty.PopupManager;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * Popup with a file selector that passes the selected files on to a callback.
 */
public final class ImportDialog extends ScalableWindow implements FilePairCallback {

	private Screen screen;
	private Nifty nifty;
	Simulator simulator;
	ResourceBundle bundle;
	private EventTopicSubscriber closeSubscriber;
	private Element popupElement = null;
	FilePairCallback callback;
	String startDirectory;
	String fileEnding;
	private String title;
	String caption;
	boolean applied = false;

	public ImportDialog(Simulator simulator, String title,
			String startDirectory, String fileEnding, String description) {
		super(620, 400, 300, 300, 400, 400, "popupFile");
		this.simulator = simulator;
		this.startDirectory = startDirectory;
		this.fileEnding = fileEnding;
		this.caption = description;
		this.title = title;
		this.screen = simulator.getScreen();
		this.nifty = simulator.getNifty();
		// Labels come from the shared translation bundle, read once here.
		bundle = Translations.getInstance().getBundle();
		if (popupElement == null) {
			// The definition is registered under the name plus 'Builder', then instantiated with
			// the plain name as id, which later show, find and close calls use.
			PopupBuilder pBuilder = new PopupBuilder(this.getName2()
					+ "Builder");
			pBuilder.childLayoutAbsolute();
			pBuilder.registerPopup(this.nifty);
			this.popupElement = nifty.createPopupWithId(this.getName2()
					+ "Builder", this.getName2());
		}

		// The window is built into the popup element and given 'windowFile' as its id.
		if (element == null) {
			element = new FirstUseWindowBuilder(this, "windowFile",
					this.title).build(nifty, screen, this.popupElement);

			((FileSelectionController) this.popupElement.findControl(
					"fileSelector", FileSelectionController.class))
					.setFileSelectorObserver(this);
		}

		// Subscribed on 'windowFile', the id the window was built with, so that window's close
		// events reach the subscriber.
		closeSubscriber = new FirstUseSubscriber(this);
		this.nifty.subscribe(this.screen, "windowFile",
				WindowClosedEvent.class, closeSubscriber);
		PopupManager.getInstance()
				.showPrimaryPopup(screen, getName2(), null);

		FileSelectionController controller = nifty.findPopupByName(
				this.getName2()).findControl("fileSelector",
				FileSelectionController.class);
	}

	final void closePopup() {
		PopupManager.getInstance().closePrimaryPopup(getName2());
	}

	/**
	 * Replaces any earlier callback; with null, a selection closes the popup without forwarding
	 * anything.
	 */
	public final void setCallback(FilePairCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onFilesSelected(boolean onlySwingEnabled, File file1,
			File file2) {
		// Forwarding happens only while applied is false, and the popup is closed before the
		// callback runs.
		if (!applied) {
			closePopup();
			if (this.callback != null)
				this.callback.onFilesSelected(onlySwingEnabled, file1, file2);
		}
	}

	public final void showDirectory(String directory) {

		FileSelectionController controller = ((FileSelectionController) popupElement
				.findControl("fileSelector", FileSelectionController.class));
		// Points the same fileSelector control the constructor wired up at the given path.
		controller.setDirectory(new File(directory));
	}

}
