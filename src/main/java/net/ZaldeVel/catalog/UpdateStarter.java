/*
 * Runs the dialog's loadList on a separate thread once started.
 */
package net.ZaldeVel.catalog;

final class UpdateStarter extends Thread {
	
	private DownloadDialog panel;

	UpdateStarter (DownloadDialog catalog)
    {
		super();
		this.panel = catalog;
    }

	@Override
	public final void run ()
    {
		this.panel.loadList();
    }
}
