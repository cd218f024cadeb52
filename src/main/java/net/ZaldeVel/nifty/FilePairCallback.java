package net.ZaldeVel.nifty;

import java.io.File;

/**
 * Callback interface for two-file selection dialogs.
 */
public interface FilePairCallback {
	/**
	 * Called when two file selections complete.
	 *
	 * @param confirmed  Selection result flag.
	 * @param source     First selected file.
	 * @param target     Second selected file.
	 */
	void onFilesSelected(boolean confirmed, File source, File target);
}
