/*
 * Thread that calls the popup's loadList when started, so the list is loaded off the caller's
 * thread.
 */
package net.ZaldeVel.ui;

final class DownloadThread
  extends Thread
{
  private DownloadPopup owner;
  
  DownloadThread(DownloadPopup paramDownloadPopup)
  {
    owner = paramDownloadPopup;
  }
  
  public final void run()
  {
    owner.loadList();
  }
}
