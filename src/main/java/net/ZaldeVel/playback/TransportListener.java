/*
 * Maps the stop, pause and play button topics onto the shared VideoController. Stop calls
 * play(false,false) only while the controller is frozen. Pause flips reversed. Play depends on two
 * flags: frozen and reversed only clears reversed, frozen and not reversed resets speedStep to 0
 * and requests a restart, and any other state calls play(false,false).
 */
package net.ZaldeVel.playback;

import org.bushe.swing.event.EventTopicSubscriber;

final class TransportListener implements EventTopicSubscriber
{
	private PlayControlPanel panel;
	
	TransportListener(PlayControlPanel panel)
	{
		this.panel = panel;
	}
	
	public final void onEvent(String topic, Object data)
	{
	      if (topic.equals("buttonStop")) {
              VideoController theInstance = VideoController.getInstance();
              if(theInstance.frozen){
            	  theInstance.play(false,false);
              }
	      }
        if (topic.equals("buttonPause")) {
          VideoController theInstance = VideoController.getInstance();
          // Each pause press inverts reversed, so two presses restore the previous state.
          if (theInstance.reversed) {
            theInstance.reversed = false;
          }
          else {
            theInstance.reversed = true;
          }
        }
        if (topic.equals("buttonPlay")) {
          VideoController theInstance = VideoController.getInstance();
          if(theInstance.frozen && theInstance.reversed){
            theInstance.reversed = false;
            return;
          }
          else if(theInstance.frozen && !theInstance.reversed) {
            theInstance.speedStep = 0;
        	theInstance.restarting = true;
          } else {
          theInstance.play(false,false);
          }
        }
	}
}
