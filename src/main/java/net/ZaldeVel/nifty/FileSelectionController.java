package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.Button;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.Controller;
import de.lessvoid.nifty.controls.DropDown;
import de.lessvoid.nifty.controls.DropDownSelectionChangedEvent;
import de.lessvoid.nifty.controls.ListBox;
import de.lessvoid.nifty.controls.ListBoxSelectionChangedEvent;
import de.lessvoid.nifty.controls.TextField;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.input.NiftyInputEvent;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.controls.Parameters;

import java.io.File;
import java.util.Properties;

import org.bushe.swing.event.EventTopicSubscriber;

/**
 * This is a selector for files on the local file system, shown in a popup.
 *
 */
public class FileSelectionController extends NiftyChangeNotifier implements Controller {

	Nifty nifty;
	private Screen screen;

	// UI elements
	String controllerId;
	/**
	 * This stays null until newDirectory runs. In that case open() resolves the file name on its
	 * own, as a relative path.
	 */
	File currentDirectory;
	File[] listedFiles;
	File[] roots;
	private String filterText;
	String filterEnding;

	// -------xml / Java interface------------
	private FilePairCallback fileSelectorObserver;

	// ---------listener & subscriber------------
	ListBoxSelectionChangedEvent selectionEvent = null;

	private EventTopicSubscriber listSubscriber;
	private EventTopicSubscriber buttonSubscriber;
	private EventTopicSubscriber dropDownSubscriber;
	private EventTopicSubscriber windowSubscriber;
	private EventTopicSubscriber inputSubscriber;

	// set once the popup was confirmed or cancelled
	private boolean done = false;

	@Override
	public void bind(Nifty nifty, Screen screen, Element element, Parameters properties) {
		this.nifty = nifty;
		this.screen = screen;
	}

	@Override
	public void init(Parameters properties) {
		// hold this to be able to distinguish different instances of the
		// controller
		if (!properties.get("id").equalsIgnoreCase(this.controllerId)) {
			// The first call always gets here: controllerId starts null, and
			// equalsIgnoreCase(null) is false. A later init with the same id, in any letter case,
			// does nothing.
			this.controllerId = properties.get("id");
		
			// read parameters from xml
			this.filterText = properties.get("filterText");
			this.filterEnding = properties.get("filterEnding");
	
			// ------------- fill the root drop down ---------
			this.roots = File.listRoots();
	
			Element popup = nifty.findPopupByName("popupFile");
			if (popup != null) {
				DropDown<String> rootDropDown = popup.findNiftyControl(controllerId + "#rootDropBox", DropDown.class);
				if (rootDropDown != null) {
					if (!rootDropDown.getItems().isEmpty()) {
						rootDropDown.removeAllItems(rootDropDown.getItems());
					}
					// Roots are only added once clearing has left the list empty, so entries are
					// never doubled.
					if(rootDropDown.getItems().size()==0){
						for (int i = 0; i < this.roots.length; i++) {
							rootDropDown.addItem(this.roots[i].getAbsolutePath());
						}
					}
					
					rootDropDown.getElement().layoutElements();
				}
			}
			// ------------- select the filter type ---------

			DropDown<String> fileTypeDropDown = nifty.findPopupByName("popupFile").findNiftyControl(
					controllerId + "#fileTypeDropBox", DropDown.class);
			if (fileTypeDropDown != null) {
				if (!fileTypeDropDown.getItems().isEmpty()) {
					fileTypeDropDown.removeAllItems(fileTypeDropDown.getItems());
				}
				// The order matters: index 0 is the filter entry and index 1 lists all files.
				// newDirectory relies on index 0.
				fileTypeDropDown.addItem(this.filterText);
				fileTypeDropDown.addItem("all files (*.*)");
				fileTypeDropDown.getElement().layoutElements();

			}

			// ---------add the listeners for the elements---------------
			if (listSubscriber == null) {
				// Each subscriber is made once per instance, with the controllerId current at that
				// time.
				listSubscriber = new FileListSelectionListener(this);
				nifty.subscribe(screen, controllerId + "#listFiles", ListBoxSelectionChangedEvent.class, listSubscriber);
			} // if
			if (dropDownSubscriber == null) {
				// One listener serves both the file type drop down and the root drop down.
				dropDownSubscriber = new FileTypeSelectionListener(this);
				nifty.subscribe(screen, controllerId + "#fileTypeDropBox", DropDownSelectionChangedEvent.class,
						dropDownSubscriber);
				nifty.subscribe(screen, controllerId + "#rootDropBox", DropDownSelectionChangedEvent.class,
						dropDownSubscriber);
			}
			if (buttonSubscriber == null) {
				buttonSubscriber = new FileButtonEventListener(this);
				// Cancel and Open share one listener.
				nifty.subscribe(screen, controllerId + "#buttonCancel", ButtonClickedEvent.class, buttonSubscriber);
				nifty.subscribe(screen, controllerId + "#buttonOpen", ButtonClickedEvent.class, buttonSubscriber);

			}
			if (windowSubscriber == null) {
				windowSubscriber = new FileCancelListener(this);
				// The window id is fixed and has no controllerId prefix.
				nifty.subscribe(screen, "windowFile", WindowClosedEvent.class, windowSubscriber);
			}
			if (inputSubscriber == null) {
				inputSubscriber = new FileDirectoryEventListener(this);
				nifty.subscribe(screen, controllerId + "#directory", NiftyInputEvent.class, inputSubscriber);
				nifty.subscribe(screen, controllerId + "#filename", NiftyInputEvent.class, inputSubscriber);
			}
		} // if
	}

	@Override
	public boolean inputEvent(NiftyInputEvent event) {
		return true;
	}

	@Override
	public void onFocus(boolean getFocus) {
	}

	@Override
	public void onStartScreen() {
	}

	public void onEndScreen() {}

	/**
	 * Select a new working directory and list the content in the file listbox.
	 * Unselect everything in the listbox.
	 *
	 * @param selectedFile
	 */
	public void newDirectory(File selectedFile) {
		// The field is set first, because the steps below read currentDirectory.
		this.currentDirectory = selectedFile;

		/*
		 * Show the absolute path of the new directory in the directory text
		 * field.
		 */
		TextField directoryTextField = nifty.findPopupByName("popupFile").findNiftyControl(
				controllerId + "#directory", TextField.class);
		directoryTextField.setText(this.currentDirectory.getAbsolutePath());

		/*
		 * Erase the file name text field
		 */
		TextField filenameTextField = nifty.findPopupByName("popupFile").findNiftyControl(
				controllerId + "#filename", TextField.class);
		filenameTextField.setText("");

		/*
		 * Disable the Open button
		 */
		Button open = nifty.findPopupByName("popupFile").findNiftyControl(controllerId + "#buttonOpen", Button.class);
		open.setEnabled(false);

		/*
		 * Fill the file list box with the files of the directory and unselect
		 * in the listbox.
		 */
		ListBox<String> fileListBox = nifty.findPopupByName("popupFile").findNiftyControl(controllerId + "#listFiles",
				ListBox.class);
		fileListBox.removeAllItems(fileListBox.getItems());
		// getAbsoluteFile lets a relative path like "." still find its parent. Roots have no
		// parent and get no ".." entry.
		if (this.currentDirectory.getAbsoluteFile().getParentFile() != null) {
			fileListBox.addItem("..");
		}

		DropDown<String> fileTypeDropDown = nifty.findPopupByName("popupFile").findNiftyControl(
				controllerId + "#fileTypeDropBox", DropDown.class);
		// index 0 is the filter entry, any other selection lists all files
		if (fileTypeDropDown.getSelectedIndex() == 0) {
			// listFiles returns null when the path is not a readable directory. The list then
			// holds at most "..".
			this.listedFiles = this.currentDirectory.listFiles(new ExtensionFileFilter(this));
		} else {
			this.listedFiles = this.currentDirectory.listFiles();
		}
		if (this.listedFiles != null) {
			// With ".." present, list position k holds listedFiles[k-1]. Without it, position k
			// holds listedFiles[k].
			for (int i = 0; i < this.listedFiles.length; i++) {
				fileListBox.addItem(this.listedFiles[i].getName());
			}
		}
		fileListBox.selectItemByIndex(-1);
	}

	/**
	 * A file was selected in the file listbox and has to be copied to the file
	 * name text field.
	 *
	 * @param file
	 */
	protected void newFile(File file) {
		/* Fill the file name text field with the selected file. */
		TextField filenameTextField = nifty.findPopupByName("popupFile").findNiftyControl(
				controllerId + "#filename", TextField.class);
		filenameTextField.setText(file.getName());

		/*
		 * Activate the Open button, so the user can activate the selection.
		 */
		Button open = nifty.findPopupByName("popupFile").findNiftyControl(controllerId + "#buttonOpen", Button.class);
		open.setEnabled(true);
	}

	/**
	 * the open button has been pressed. Take the file name from text field and
	 * call FileSelectedObserver.
	 */
	protected void open() {
		// done is never reset in this class. After the first open or cancel, both calls do nothing
		// for this instance.
		if (!done) {
			done = true;
			TextField filenameTextField = nifty.findPopupByName("popupFile").findNiftyControl(
					controllerId + "#filename", TextField.class);
			// A name made only of blanks counts as no selection and reports false.
			String filename = filenameTextField.getRealText().trim();
			if (filename.length() > 0) {
				File selectedFile = new File(this.currentDirectory, filename);
				if (this.fileSelectorObserver != null) {
					// The callback gets the directory and the file resolved against it. The popup
					// closes only after the callback returns.
					this.fileSelectorObserver.onFilesSelected(true, this.currentDirectory, selectedFile);
				}
			} else {
				if (this.fileSelectorObserver != null) {
					this.fileSelectorObserver.onFilesSelected(false, null, null);
				}
			}
			this.close();
		}

	}

	// the cancel button has been pressed
	protected void cancel() {
		if (!done) {
			done = true;
			if (this.fileSelectorObserver != null) {
				this.fileSelectorObserver.onFilesSelected(false, null, null);
			}
			this.close();
		}

	}

	public void setFileSelectorObserver(FilePairCallback fileSelectorObserver) {
		this.fileSelectorObserver = fileSelectorObserver;
	}

	/**
	 * Lists the given directory, if it is not null.
	 *
	 * @param file the directory to show
	 */
	public void setDirectory(File file) {
		// A null argument keeps the directory listed before.
		if (file != null) {
			this.newDirectory(file);
		}
	}

	private void close() {
		PopupManager2.getInstance().closePrimaryPopup("popupFile");
	}

}
