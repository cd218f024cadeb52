package net.ZaldeVel.settings;

import org.openmali.vecmath2.Point3f;

/**
 * Start positions of an airport file: tag "StartPosition" with "x,y,z" records separated by ';',
 * one per player number.
 */
public final class StartPositionFinder
{
    private String[] records;

    public StartPositionFinder(String path)
    {
        String text = new XmlReader(path).getString("StartPosition", false, "");
        this.records = (text.length() == 0) ? new String[0] : text.split(";");
    }

    /**
     * The position for this player; numbers beyond the list wrap around. The origin when the file
     * names none.
     */
    public final Point3f getPosition(int number)
    {
        if (this.records.length == 0)
        {
            return new Point3f(0.0f, 0.0f, 0.0f);
        }
        String[] parts = this.records[Math.abs(number) % this.records.length].split(",");
        return new Point3f(Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()), Float.parseFloat(parts[2].trim()));
    }
}
