/*
 * Converts cursor images into one direct int buffer of vertically flipped ARGB pixels and records
 * frame size, frame count and row offset beside it. The constructor scans every image and flips
 * and wraps those stored as TYPE_INT_ARGB with at least one 32 pixel side. It then concatenates
 * their pixel arrays into pixelBuffer, rewound for reading.
 */
package net.ZaldeVel.nifty;

import com.jme3.util.BufferUtils;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.nio.IntBuffer;
import java.util.ArrayList;

  /**
   * Pixel buffers of vertically flipped cursor images.
   */
  final class IconBufferSet
  {

    /**
     * Frame size in pixels. It comes from the last image examined, or is forced to 32x32 by the
     * fallback.
     */
    int             height;
    int             width;
    int             frameIndex;
    int             yOffset;
    int             frameCount;

    IntBuffer       pixelBuffer;
    IntBuffer       frameIndices;

    IconBufferSet(CursorFactory cursorFactory, BufferedImage images[], int maxWidth, int maxHeight, int yOffset, int maxCount)
    {
      ArrayList<IntBuffer> bufferList = new ArrayList<IntBuffer>();
      int width = 0;
      int height = 0;

      boolean allocateNecessary = false;

      for(int i = 0, n = images.length; n > i; ++i)
      {
        BufferedImage image = images[i];

        width = image.getWidth();
        height = image.getHeight();
        // images without any 32 pixel side fall back to a single 32x32 frame
        if((width != 32) && (height != 32))
        {
          allocateNecessary = true;
          continue;
        }

        // Images of any other pixel type contribute no frame, though their size still sets width
        // and height.
        if(image.getType() == BufferedImage.TYPE_INT_ARGB)
        {
          // Each flipped image sets the offset to its last row index, overriding the argument. For
          // example, a 32-pixel-high image gives 31.
          yOffset = height - 1;
          // Scaling y by -1 and then translating by minus the height maps row y to h - y, which
          // mirrors the image top to bottom.
          AffineTransform t = AffineTransform.getScaleInstance(1.0, -1.0);
          t.translate(0,  - image.getHeight(null));
          AffineTransformOp op = new AffineTransformOp(t, AffineTransformOp.TYPE_BILINEAR);
          image = op.filter(image, null);

          BufferUtils.createIntBuffer(image.getWidth() * image.getHeight());

          DataBufferInt dataBuffer = (DataBufferInt) image.getData().getDataBuffer();
          bufferList.add(IntBuffer.wrap(dataBuffer.getData()));
        }
      }

      int count;
      if(allocateNecessary)
      {
        width = 32;
        height = 32;
        count = 1;
      }
      else
        count = bufferList.size();

      // Uses the last image's size times the frame count, e.g. one 32x32 frame gives 1024 ints.
      int bufferLength = width * height * count;

      pixelBuffer = BufferUtils.createIntBuffer(bufferLength);
      frameIndices = BufferUtils.createIntBuffer(images.length);

      // Under the 32x32 fallback only the first wrapped image is copied. Otherwise every wrapped
      // image is copied in input order; for example, three 32x32 frames fill 3072 ints.
      for(int i=0; i<count && i<bufferList.size(); i++)
      {
        IntBuffer b1 = bufferList.get(i);
        pixelBuffer.put(b1);
      }

      this.width = width;
      this.height = height;
      frameIndex = 0;
      this.yOffset = yOffset;
      this.frameCount = count;

      // The puts advanced the position, so rewinding lets readers start at the first pixel.
      pixelBuffer.rewind();
      if(frameIndices != null)
        frameIndices.rewind();
    }


  }
