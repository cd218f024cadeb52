/*
 * Thread that calls the popup's downloadSelected when started, so the download runs off the
 * caller's thread.
 */
package net.ZaldeVel.ui;

final class DownloadUpdateThread
  extends Thread
{
  private DownloadPopup owner;
  
  public DownloadUpdateThread(DownloadPopup paramDownloadPopup)
  {
    owner = paramDownloadPopup;
  }
  
  public final void run()
  {
    owner.downloadSelected();
  }
}
