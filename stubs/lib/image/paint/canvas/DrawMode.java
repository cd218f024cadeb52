// Stand-in for the image canvas library's drawing mode: how a drawn pixel combines with the one below.
package lib.image.paint.canvas;

public enum DrawMode
{
    /** The drawn colour replaces the pixel. */
    SET
}
