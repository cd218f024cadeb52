// Stand-in for the image canvas library: draws rectangles and lines into a jME Image.
package lib.image.paint.canvas;

import com.jme3.math.ColorRGBA;
import com.jme3.texture.Image;
import com.jme3.texture.image.ColorSpace;
import com.jme3.texture.image.ImageRaster;
import com.jme3.util.BufferUtils;

public class ImageCanvas
{
    private final Image image;
    private final ImageRaster raster;

    public ImageCanvas(Image.Format format, int width, int height)
    {
	image = new Image(format, width, height,
		BufferUtils.createByteBuffer(width * height * format.getBitsPerPixel() / 8), ColorSpace.Linear);
	raster = ImageRaster.create(image);
    }

    public void fillRect(int x, int y, int w, int h, ColorRGBA color, DrawMode mode)
    {
	for (int j = y; j < y + h; j++) {
	    for (int i = x; i < x + w; i++) {
		plot(i, j, color, mode);
	    }
	}
    }

    /** Bresenham line with a square pen of the given width. */
    public void drawLine(int x0, int y0, int x1, int y1, float width, ColorRGBA color, DrawMode mode)
    {
	int pen = Math.max(1, Math.round(width));
	int dx = Math.abs(x1 - x0), dy = -Math.abs(y1 - y0);
	int sx = x0 < x1 ? 1 : -1, sy = y0 < y1 ? 1 : -1;
	int err = dx + dy;
	while (true) {
	    fillRect(x0 - (pen - 1) / 2, y0 - (pen - 1) / 2, pen, pen, color, mode);
	    if (x0 == x1 && y0 == y1) {
		break;
	    }
	    int e2 = 2 * err;
	    if (e2 >= dy) {
		err += dy;
		x0 += sx;
	    }
	    if (e2 <= dx) {
		err += dx;
		y0 += sy;
	    }
	}
    }

    /** The image drawn so far; marked for upload so a texture made from it shows the latest drawing. */
    public Image getImage()
    {
	image.setUpdateNeeded();
	return image;
    }

    private void plot(int x, int y, ColorRGBA color, DrawMode mode)
    {
	if (x < 0 || y < 0 || x >= image.getWidth() || y >= image.getHeight()) {
	    return;
	}
	// Image rows run bottom-up in jME; canvas y runs top-down like the curve code expects.
	raster.setPixel(x, image.getHeight() - 1 - y, color);
    }
}
