/*
 * Calls update on the owner's controls about every 50 milliseconds until requestStop sets the
 * volatile flag, which the loop checks before each round.
 */
package net.ZaldeVel.support;

public final class PollingThread extends Thread {

    private BindingSet owner;
    private volatile boolean stopRequested = false;

    public PollingThread(BindingSet aOwner) {
        this.owner = aOwner;
    }

    public final void requestStop(boolean forced) {
        stopRequested = true;
    }

    @Override
    public final void run() {
        while(!stopRequested) {
            owner.getControls().update();
            try {
                sleep(50L);
            } catch (InterruptedException e) {}
        }
    }
    
}
