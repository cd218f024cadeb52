/*
 * Downloads, one after another through a single installer, every row whose column 0 is ticked. It
 * writes progress to the dialog and re-enables the OK button when done.
 */
package net.ZaldeVel.catalog;

final class DownloadThread extends Thread {
	private LogListener progress;
	private DownloadDialog panel;
	
	public DownloadThread (DownloadDialog catalog, LogListener l)
	{
		super();
		this.panel = catalog;
		this.progress = l;
	}
	
	@Override
	public final void run ()
	{
		PackageInstaller installer = new PackageInstaller(progress, 0);
		boolean retval = true;
		
		for(int i = 0; i < this.panel.table.getRowCount(); i++)
		{
			// This is an identity comparison with Boolean.TRUE. Clearing the cell below autoboxes
			// false to Boolean.FALSE, so the row is not picked again.
			if(this.panel.table.getValueAt(i, 0) == Boolean.TRUE)
			{
				String tDestination = this.panel.table.getValueAt(i, 1).toString().trim();
				this.panel.log.setText("Downloading " + tDestination);
				this.panel.log("Downloading " + tDestination, false);
				retval = installer.update(tDestination, this.panel.overwriteAll.isSelected());
				if(retval == false)
				{
					this.panel.log.setText("Download failed: " + tDestination);
					this.panel.log("Download failed: " + tDestination, true);
					// The first failed package stops the loop, and later ticked rows keep their
					// tick.
					break;
				}
				this.panel.log("Download finished: " + tDestination, false);
				this.panel.table.setValueAt(false, i, 0);
			}
		}
		if(retval == true)
		{
			this.panel.log.setText("Download finished");
        }
		this.panel.simulator.getLauncher().getScenarioFiles().refreshEntries();
		this.panel.okButton.setEnabled(true);
	}
}
