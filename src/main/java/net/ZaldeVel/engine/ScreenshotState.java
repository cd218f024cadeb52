/*
 * Writes the rendered frame to a numbered PNG file when asked. As an app state it attaches itself
 * as a processor to the last post view. The render manager then calls the processor initialize,
 * which fetches the renderer and sizes the buffers through reshape. requestCapture only records
 * the file name and sets a flag, and the next postFrame reads the frame buffer, converts it and
 * writes the file.
 */
package net.ZaldeVel.engine;

import com.jme3.app.Application;
import com.jme3.app.state.AbstractAppState;
import com.jme3.app.state.AppStateManager;
import com.jme3.post.SceneProcessor;
import com.jme3.renderer.RenderManager;
import com.jme3.renderer.Renderer;
import com.jme3.renderer.ViewPort;
import com.jme3.renderer.queue.RenderQueue;
import com.jme3.texture.FrameBuffer;
import com.jme3.util.BufferUtils;
import com.jme3.util.Screenshots;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.util.List;

import javax.imageio.ImageIO;

import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.util.ResourcePaths;

/**
 * AppState used to dump the current rendered frame to a numbered
 * {@code .png} file on demand. Registers itself as a processor on the
 * last post view to capture the final image.
 */
public final class ScreenshotState
        extends AbstractAppState
        implements SceneProcessor
        {
        private boolean capturePending;
        private Renderer renderer;
        private ByteBuffer pixelBuffer;
        private String fileName;
        /**
         * Counts captures actually made, not requests, so two requests before one frame reuse the
         * same number.
         */
        private int frameIndex;
        private BufferedImage image;
        private DecimalFormat numberFormat;

        public ScreenshotState()
            {
            super();
            capturePending = false;
            frameIndex = 0;
            }

        @Override
        public final void initialize(final AppStateManager stateManager, final Application thisApp)
            {
            super.initialize(stateManager, thisApp);
            final List postViews = thisApp.getRenderManager().getPostViews();
            final ViewPort current = (ViewPort) postViews.get(postViews.size() - 1);
            current.addProcessor(this);
            numberFormat = new DecimalFormat("0000");
            }

        /** Schedule the next frame buffer to be written to disk. */
        public final void requestCapture()
            {
            // The app state initialize must run first, since it creates numberFormat. Index 7
            // gives screenshot_0007.png, and values past 9999 simply use more digits.
            fileName = ResourcePaths.getScreenshotsPath() + "screenshot_" + (numberFormat.format(frameIndex)) + ".png";
            capturePending = true;
            }

        public final void initialize(final RenderManager rm, final ViewPort vp)
            {
            renderer = rm.getRenderer();
            reshape(vp, vp.getCamera().getWidth(), vp.getCamera().getHeight());
            }

        @Override
        public final boolean isInitialized()
            {
            // The processor half counts as initialized only after initialize(RenderManager,
            // ViewPort) has set the renderer.
            return super.isInitialized() && renderer != null;
            }

        public final void reshape(final ViewPort vp, final int w, int h)
            {
            // The buffer takes four bytes per pixel, so 800 by 601 gives 1,923,200 bytes. The
            // image's height is cut to the even 600.
            pixelBuffer = BufferUtils.createByteBuffer(w * h << 2);

            if (h % 2 == 1)
                {
                h--;
                }
            image = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
            }

        public final void preFrame(final float tpf)
            {
            // No implementation
            }

        public final void postQueue(final RenderQueue rq)
            {
            // No implementation
            }

        public final void postFrame(final FrameBuffer out)
            {
            if (capturePending)
                {
                ConsoleLog.getInstance().addLine("Capturing " + fileName);
                // The flag is cleared and the index advanced before the read, so a failed write is
                // not retried and the next capture takes a new number.
                capturePending = false;
                frameIndex++;
                renderer.readFrameBuffer(out, pixelBuffer);
                Screenshots.convertScreenShot(pixelBuffer, image);
                if (fileName != null)
                    {
                    try
                        {
                        ImageIO.write(image, "png", new File(fileName));
                        }
                    catch (final IOException ex)
                        {
                        ConsoleLog.getInstance().addLine("problems creating " + fileName);
                        }
                    }
                }
            }
        }
