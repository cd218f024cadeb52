package net.ZaldeVel.settings;

import org.w3c.dom.Element;

/**
 * One top-level entry of a description file, as XmlReader.getElements lists it for the edit popup:
 * its tag, its text, whether it may be edited, and its element, which the popup writes back into.
 */
public class ConfigEntry
{
    public int index;

    private final String key;
    private final String value;
    private final boolean editable;
    private final Element node;

    public ConfigEntry(String key, String value, boolean editable, Element node)
    {
        this.key = key;
        this.value = value;
        this.editable = editable;
        this.node = node;
    }

    public final String getKey()
    {
        return key;
    }

    public final String getValue()
    {
        return value;
    }

    public final boolean isEditable()
    {
        return editable;
    }

    public final int getTagId()
    {
        return index;
    }

    public final Element getNode()
    {
        return node;
    }
}
