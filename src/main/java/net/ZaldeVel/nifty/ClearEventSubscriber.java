/*
 * Event-bus subscriber that tells the owning TypeController's typeObserver to reload whenever its
 * topic fires. It ignores the topic path and the payload.
 */
package net.ZaldeVel.nifty;

import org.bushe.swing.event.EventTopicSubscriber;

final class ClearEventSubscriber implements EventTopicSubscriber {
    private TypeController controller;
    
	ClearEventSubscriber(final TypeController controller) {
        this.controller = controller;
	}

    @Override
    public final void onEvent(final String path, final Object data) {
        // Until the controller has a typeObserver, events are dropped.
        if (controller.typeObserver != null)
            controller.typeObserver.reload();
    }
}
