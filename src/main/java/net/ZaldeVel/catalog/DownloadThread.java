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
		
		for(int i = 0; i < DownloadDialog.access$100(this.panel).getRowCount(); i++)
		{
			if(DownloadDialog.access$100(this.panel).getValueAt(i, 0) == Boolean.TRUE)
			{
				String tDestination = DownloadDialog.access$100(this.panel).getValueAt(i, 1).toString().trim();
				DownloadDialog.access$200(this.panel).setText("Downloading " + tDestination);
				this.panel.log("Downloading " + tDestination, false);
				retval = installer.update(tDestination, DownloadDialog.access$300(this.panel).isSelected());
				if(retval == false)
				{
					DownloadDialog.access$200(this.panel).setText("Download failed: " + tDestination);
					this.panel.log("Download failed: " + tDestination, true);
					break;
				}
				this.panel.log("Download finished: " + tDestination, false);
				DownloadDialog.access$100(this.panel).setValueAt(false, i, 0);
			}
		}
		if(retval == true)
		{
			DownloadDialog.access$200(this.panel).setText("Download finished");
        }
		DownloadDialog.access$400(this.panel).getApplication().getCatalog().reload();
		DownloadDialog.access$500(this.panel).setEnabled(true);
	}
}
