/*
 * Holds one frame parsed from the text layout that Recorder writes. Each successful load
 * overwrites the public fields from eight lines and then consumes the blank separator line. load
 * returns false at the end of the track or on any parse error. The same object is reused from
 * frame to frame, so optional trailing values keep their previous contents when a line is shorter.
 */
package net.ZaldeVel.playback;

import java.io.IOException;
import java.io.InputStream;

import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Vector3f;

/*
  One recorded frame of a track, read line by line from a stream.
*/
public final class TrackData {

  public Matrix3f rotation;
  public Point3f  position;
  public Vector3f target;
  public Vector3f up;
  public float distance;
  public float focal;
  public float aperture;
  public float zoom;
  public float startX;
  public float startY;
  public float startZ;
  public float endX;
  public float endY;
  public float endZ;
  public float duration;
  public float frameTime;
  public float fadeIn;
  public float fadeOut;
  public int   mode;

  /**
   * Reads single bytes as chars until '\n' or until available() reports 0. It never returns null,
   * and a stream with nothing available yields "", which load treats as the end. A trailing '\r'
   * stays in the result, and the later trim calls remove it.
   */
  private static String readLine(InputStream input) throws IOException
  {
	char c = 0;
    StringBuffer buf = new StringBuffer();
    while (input.available() > 0 && (c=(char) input.read()) != '\n') {
      buf.append(c);
    }
    return buf.toString();
  }

  public TrackData() {
	rotation = new Matrix3f();
	position = new Point3f();
	target = new Vector3f();
	up = new Vector3f();
    fadeIn = fadeOut = 0;
    mode = 0;
  }

  public final boolean load(InputStream in) {
    try {

      String line = readLine(in);
      // An empty first line, or one starting with an unassigned character, ends the track.
      if (line == null || line.length() == 0 || Character.getType(line.charAt(0)) == Character.UNASSIGNED) return false; // Track has come to an end

      String[] p = line.split(" ");
      rotation.m00(Float.parseFloat(p[0].trim()));
      rotation.m01(Float.parseFloat(p[1].trim()));
      rotation.m02(Float.parseFloat(p[2].trim()));

      line = readLine(in);
      p = line.split(" ");
      rotation.m10(Float.parseFloat(p[0].trim()));
      rotation.m11(Float.parseFloat(p[1].trim()));
      rotation.m12(Float.parseFloat(p[2].trim()));

      line = readLine(in);
      p = line.split(" ");
      rotation.m20(Float.parseFloat(p[0].trim()));
      rotation.m21(Float.parseFloat(p[1].trim()));
      rotation.m22(Float.parseFloat(p[2].trim()));

      line = readLine(in);
      p = line.split(" ");
      position.setX(Float.parseFloat(p[0].trim()));
      position.setY(Float.parseFloat(p[1].trim()));
      position.setZ(Float.parseFloat(p[2].trim()));

      line = readLine(in);
      p = line.split(" ");
      target.setX(Float.parseFloat(p[0].trim()));
      target.setY(Float.parseFloat(p[1].trim()));
      target.setZ(Float.parseFloat(p[2].trim()));
      // More than four values means three extra ones are expected. A line of exactly five values
      // makes p[5] throw, and load then returns false.
      if (p.length > 4) {
        up.setX(Float.parseFloat(p[3].trim()));
        up.setY(Float.parseFloat(p[4].trim()));
        up.setZ(Float.parseFloat(p[5].trim()));
      }

      line = readLine(in);
      p = line.split(" ");
      distance  = Float.parseFloat(p[0].trim());
      focal     = Float.parseFloat(p[1].trim());
      aperture  = Float.parseFloat(p[2].trim());
      zoom      = Float.parseFloat(p[3].trim());
      if (p.length > 4) {
        fadeIn  = Float.parseFloat(p[4].trim());
        fadeOut = Float.parseFloat(p[5].trim());
        mode    = Integer.parseInt(p[6].trim());
      }

      line = readLine(in);
      p = line.split(" ");
      startX = Float.parseFloat(p[0].trim());
      startY = Float.parseFloat(p[1].trim());
      startZ = Float.parseFloat(p[2].trim());
      duration = Float.parseFloat(p[3].trim());
      if (p.length > 4) {
        endX = Float.parseFloat(p[4].trim());
        endY = Float.parseFloat(p[5].trim());
        endZ = Float.parseFloat(p[6].trim());
      }

      line = readLine(in);
      // The time is parsed as a long, so a decimal value fails. It is then stored in a float
      // field.
      frameTime = (long) Long.parseLong((line.trim()));
      // Consuming the blank separator leaves the stream at the first line of the next frame.
      line = readLine(in);       // skip empty line
    }
    catch (Exception ex) {
      return false;
    }
	return true;
  }
}
