/*
 * A Thread whose run opens a dialog showing the funnel-training HTML page for the current
 * language. It builds a file URL under the images path, choosing funneltraining.html for German,
 * funneltraining_f.html for French and funneltraining_e.html for any other language. It then shows
 * that URL in a parentless TextDialog titled with the translated funnelTraining string.
 */
package net.ZaldeVel.menu;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.c.TextDialog;
import net.ZaldeVel.util.ResourcePaths;

final class FunnelTrainingLauncher extends Thread {

	FunnelTrainingLauncher(final TrainingMenuScreen owner) {
	}

	@Override
	public final void run() {
		URL resultURL = null;
		try {
			if (Translations.getInstance().isGerman()) {
				resultURL = new File(ResourcePaths.getImagesPath() + "/funneltraining.html").toURI().toURL();
			} else if (Translations.getInstance().isFrench()) {
				resultURL = new File(ResourcePaths.getImagesPath() + "/funneltraining_f.html").toURI().toURL();
			} else {
				resultURL = new File(ResourcePaths.getImagesPath() + "/funneltraining_e.html").toURI().toURL();
			}
		} catch (MalformedURLException e) {
		}
		TextDialog dialog = new TextDialog(null, 
				Translations.getInstance().getBundle().getString("funnelTraining"), 
				resultURL.toString());
		dialog.setVisible(true);
	}
}
