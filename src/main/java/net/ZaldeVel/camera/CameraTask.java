package net.ZaldeVel.camera;

/**
 * Turns the camera to the heading queued in the CameraController once the given number of frames
 * has passed.
 */
final class CameraTask extends CountdownTask
{
    private final CameraController controller;

    CameraTask(final CameraController controller, final int frames)
    {
        super(frames);
        this.controller = controller;
    }

    /**
     * Acts only on the last tick, since every call of applyPendingHeading turns the heading further.
     */
    @Override
    public final boolean tick()
    {
        if (this.remaining == 1)
        {
            this.controller.applyPendingHeading();
        }
        return true;
    }
}
