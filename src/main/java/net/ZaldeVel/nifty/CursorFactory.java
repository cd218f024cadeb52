/*
 * Builds a jME cursor from one 32 by 32 ARGB image with every pixel set to 0, which in ARGB is
 * fully transparent. The image is packed through IconBufferSet, and its size, hotspot, frame
 * count, delays and pixel data are then copied onto a new JmeCursor.
 */
package net.ZaldeVel.nifty;

import com.jme3.cursors.plugins.JmeCursor;

import java.awt.image.BufferedImage;

public final class CursorFactory {

public final JmeCursor createCursor() {
    BufferedImage[] imgs=new BufferedImage[1];
    imgs[0] = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
    for (int x=0;x<32;x++)
        for (int y=0;y<32;y++)
            imgs[0].setRGB(x, y, 0);
    IconBufferSet cur=new IconBufferSet(this, imgs,0,0,0,0);
    // a single image needs no delay buffer
    if (cur.frameCount == 1) {
        cur.frameIndices = null;
    } else {
        cur.frameIndices.rewind();
    }
    // Rewound so the cursor reads pixel data from the first element.
    cur.pixelBuffer.rewind();

    JmeCursor cursor = new JmeCursor();
    cursor.setWidth(cur.width);
    cursor.setHeight(cur.height);
    cursor.setxHotSpot(cur.frameIndex);
    cursor.setyHotSpot(cur.yOffset);
    cursor.setNumImages(cur.frameCount);
    cursor.setImagesDelay(cur.frameIndices);
    cursor.setImagesData(cur.pixelBuffer);
    return cursor;
} //createCursor
} //CursorFactory
