/*
 * Accepts directories, and files whose lowercased name ends with the controller's filterEnding.
 * The ending is read on each call, so a changed ending applies to the next listing.
 */
package net.ZaldeVel.nifty;

import java.io.File;
import java.io.FileFilter;

final class ExtensionFileFilter implements FileFilter {
    private FileSelectionController controller;
    
        ExtensionFileFilter(final FileSelectionController controller) {
        this.controller = controller;
    }
    
        @Override
        public final boolean accept(final File pathname) {
        return pathname.getName().toLowerCase().endsWith(controller.filterEnding) | pathname.isDirectory();
    }
}
