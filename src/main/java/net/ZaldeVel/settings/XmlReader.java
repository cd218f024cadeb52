/*
 * Loads one XML file into a DOM tree at construction and offers typed readers over it, most of
 * which look elements up by tag name anywhere in the tree. The scalar and array readers take the
 * first match, fall back to defaults and can report a missing tag on stderr. The shape readers
 * (faces, colors, textures, grouped items, hook positions, registers, animations, gears) walk
 * every matching element and build objects, skipping or rejecting incomplete ones. getElements
 * exposes the root's children as ConfigEntry objects bound to their live DOM elements, and save
 * writes the tree back to the path it was read from. Every reader except getElements needs the
 * parse to have succeeded, because a failed parse leaves the document null.
 */
package net.ZaldeVel.settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import net.ZaldeVel.drive.model.BeltSegment;
import net.ZaldeVel.camera.AnimationDescription;
import net.ZaldeVel.camera.Gear;
import net.ZaldeVel.craft.ColorEntry;
import net.ZaldeVel.craft.GroupedEntry;
import net.ZaldeVel.craft.TextureEntry;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.ui.ErrorLog;

import org.openmali.FastMath;
import org.openmali.vecmath2.Point3f;
import org.openmali.vecmath2.Vector3f;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A class to ease reading from XML files
 */
public final class XmlReader
{
    /**
     * Multiplies angles and gear speeds read in degrees to get radians, e.g. an angle of 90
     * becomes about 1.5708.
     */
    private static final float DEG_TO_RAD = 0.017453292F;

    /**
     * Kept so that save writes back to the same file that was parsed.
     */
    private String path;
    /**
     * Parsed DOM tree shared by all readers; it stays null when the constructor cannot read or
     * parse the file, and it is exactly what save serializes, including any changes made to
     * elements handed out by getElements.
     */
    private Document document;


    /**
     * Creates an XML reader for the specified file.
     * @param path Path to the XML file to read
     */
    public XmlReader(String path)
    {
        // kept for saving the file
        this.path = path;

        // create the reader
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        // null means no file could be read
        document = null;
        // Turning off external general and parameter entities stops the parser from inlining
        // outside content that the file references; setFeature can itself throw
        // ParserConfigurationException, which is caught below.
        try
        {
            // do not resolve external entities
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            // read from file
            DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
            // Any failure here (a missing file, an I/O error or malformed XML) is only printed, so
            // the caller gets a reader whose document is null rather than an exception.
            document = docBuilder.parse(new File(path));
        }
        catch (SAXException ex)
        {
            ex.printStackTrace();
        }
        catch (ParserConfigurationException ex)
        {
            ex.printStackTrace();
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }


    /*
     * Get a float value from the file and report a missing tag if necessary.
     * @return defaultValue if the tag wasn't found/has no valid value
     */
    public final float getFloat(String tag, boolean reportMissing, float defaultValue)
    {
        // do not return 0.0f in for the default value, let the caller decide using a sensible default
        NodeList nodes = document.getElementsByTagName(tag);
        // The first element with this tag anywhere in the tree wins. A missing tag makes item(0)
        // return null, so the resulting NullPointerException lands in the catch just like a
        // NumberFormatException for bad text, and both yield defaultValue.
        float result;
        try
        {
            // Float.parseFloat ignores surrounding whitespace itself, so no trim is needed here,
            // unlike getInt; e.g. the text " 2.5 " gives 2.5.
            result = Float.parseFloat(nodes.item(0).getTextContent());
        }
        catch (Exception ex)
        {
            if (reportMissing)
            {
                reportMissingTag(tag, document.getDocumentURI());
            }
            result = defaultValue;

            // The default is echoed to the in-game console only in debug mode, while the stderr
            // report depends only on reportMissing.
            if (MainApp.debugMode)
            {
                ConsoleLog.getInstance().addLine("Using default value for " + tag + ": " + defaultValue);
            }
        }

        return result;
    }


    /*
     * Get an int value from the file and report a missing tag if necessary.
     * @return defaultValue if the tag wasn't found/has no valid value
     */
    public final int getInt(String tag, boolean reportMissing, int defaultValue)
    {
        NodeList nodes = document.getElementsByTagName(tag);
        int result;
        try
        {
            // Integer.parseInt rejects surrounding whitespace, hence the trim; a value such as
            // "3.0" still fails and falls back to defaultValue.
            result = Integer.parseInt(nodes.item(0).getTextContent().trim());
        }
        catch (Exception ex)
        {
            if (reportMissing)
            {
                reportMissingTag(tag, document.getDocumentURI());
            }
            result = defaultValue;

            if (MainApp.debugMode)
            {
                ConsoleLog.getInstance().addLine("Using default value for " + tag + ": " + defaultValue);
            }
        }

        return result;
    }


    /*
     * Get a string from the file and report a missing tag if necessary.
     * @return defaultValue if the tag wasn't found/has no valid value
     */
    public final String getString(String tag, boolean reportMissing, String defaultValue)
    {
        NodeList nodes = document.getElementsByTagName(tag);
        String result;
        try
        {
            // Only a missing element reaches the catch here, since any text is accepted; an
            // element that is present but empty returns the empty string, not defaultValue.
            result = nodes.item(0).getTextContent().trim();
        }
        catch (Exception ex)
        {
            if (reportMissing)
            {
                reportMissingTag(tag, document.getDocumentURI());
            }
            result = defaultValue;

            if (MainApp.debugMode)
            {
                ConsoleLog.getInstance().addLine("Using default value for " + tag + ": " + defaultValue);
            }
        }
        return result;
    }


    /**
     * Get a boolean from a specified tag.
     * @param tag XML tag name
     * @param reportMissing unused, missing boolean tags are never reported
     * @return the parsed value, false if the tag is missing
     */
    public final boolean getBoolean(String tag, boolean reportMissing)
    {
        NodeList nodes = document.getElementsByTagName(tag);
        boolean result = false;
        try
        {
            // parseBoolean gives true only for "true" in any letter case, so "yes" or "1" read as
            // false with no report, the same result as a missing tag.
            result = Boolean.parseBoolean(nodes.item(0).getTextContent().trim());
        }
        catch (Exception ex)
        {
            // missing boolean tags are not reported
        }
        return result;
    }


    /**
     * Read a delimited string from the tag and return it as a float array
     * @param tag Tag name to read
     * @param delimiters Separators, e.g ", "
     * @param reportMissing Set to true to show a warning if the tag doesn't exist
     * @return the read values
     */
    public final float[] getFloatArray(String tag, String delimiters, boolean reportMissing)
    {
        float[] result;
        Vector<Float> value = new Vector<Float>();
        // Only the lookup is guarded: once the tag exists, a non-numeric token throws
        // NumberFormatException to the caller instead of producing a default.
        NodeList nodes = document.getElementsByTagName(tag);
        String contents;
        try
        {
            contents = nodes.item(0).getTextContent();
        }
        catch (Exception ex)
        {
            if (reportMissing)
            {
                reportMissingTag(tag, document.getDocumentURI());
            }
            // A missing tag yields three zeros, so getVector3f can still read three components.
            return new float[] {0, 0, 0};
        }
        // StringTokenizer treats each character of delimiters as a separator and skips empty runs,
        // so "1, 2,,3" with ", " gives 1, 2 and 3. Text with no tokens gives an empty array, not
        // the three-zero default.
        StringTokenizer st = new StringTokenizer(contents, delimiters);
        while (st.hasMoreTokens())
        {
                value.add(Float.parseFloat(st.nextToken().trim()));
        }
        // Values are collected boxed first because their count is unknown until tokenizing ends;
        // they are then unboxed into an array of exactly that size.
        int arraySize = value.size();

        result = new float[arraySize];
        for (int i = 0; i < arraySize; ++i)
        {
            result[i] = value.elementAt(i);
        }

        return result;
    }


    /**
     * Read a delimited string from the tag and return it as an int array
     * @param tag Tag name to read
     * @param delimiters Separators, e.g ", "
     * @param reportMissing unused, a missing tag is always reported
     * @return the read values
     */
    public final int[] getIntArray(String tag, String delimiters, boolean reportMissing)
    {
        int[] result;
        Vector<Integer> value = new Vector<Integer>();
        NodeList nodes = document.getElementsByTagName(tag);
        String contents;
        try
        {
            contents = nodes.item(0).getTextContent();
        }
        catch (Exception ex)
        {
            // Unlike getFloatArray, this also echoes the 0 0 0 default to the console in debug
            // mode.
            reportMissingTag(tag, document.getDocumentURI());
            if (MainApp.debugMode)
            {
                ConsoleLog.getInstance().addLine("Using default value for " + tag + ": 0 0 0");
            }
            return new int[] {0, 0, 0};
        }
        // Example: "4;5;6" with delimiters ";" gives {4, 5, 6}, while a token like "4.5" throws
        // NumberFormatException out of the method.
        StringTokenizer st = new StringTokenizer(contents, delimiters);
        while (st.hasMoreTokens())
        {
                value.add(Integer.parseInt(st.nextToken().trim()));
        }
        int arraySize = value.size();

        result = new int[arraySize];
        for (int i = 0; i < arraySize; ++i)
        {
            result[i] = value.elementAt(i);
        }
        return result;
    }


    /*
     * Reads a Vector3f from a tag in the XML file, values delimited with ','.
     */
    public final Vector3f getVector3f(String tag)
    {
       // Requires at least three values in the tag, and values past the third are ignored. A
       // missing tag is reported on stderr and gives the zero vector through getFloatArray's
       // default.
       float[] vec = getFloatArray(tag, ",", true);
       return new Vector3f(vec[0], vec[1], vec[2]);
    }


    /*
     * Read the Face descriptions from the file.
     * @return BeltSegment array with all complete faces read from the file
     */
    public final BeltSegment[] getFaces()
    {
        // values and arrays are reused for every face
        float area = 0f;
        float cw = 0f;
        // The same position and normal array objects are refilled for every Face and handed to
        // each BeltSegment constructor call below.
        float[] position = new float[3];
        float[] normal = new float[3];
        Vector<BeltSegment> result = new Vector<BeltSegment>();
        // Face elements are found at any depth. Their children are matched by name ignoring case,
        // so <CW> and <cw> both count, and a repeated child overwrites the earlier value.
        NodeList faces = document.getElementsByTagName("Face");
        for (int i = 0; i < faces.getLength(); ++i)
        {
            // create a belt segment but only add it if all values are successfully read
            boolean cwSet = false;
            // The flags are reset for each Face but the value variables are not, so only these
            // flags decide whether a Face is complete.
            boolean positionSet = false;
            boolean normalSet = false;
            boolean areaSet = false;
            try
            {
                NodeList children = faces.item(i).getChildNodes();
                for (int c = 0; c < children.getLength(); ++c)
                {
                    Node n = children.item(c);
                    if (n.getNodeName().equalsIgnoreCase("cw"))
                    {
                        cw = Float.parseFloat(n.getTextContent().trim());
                        cwSet = true;
                    }

                    if (n.getNodeName().equalsIgnoreCase("area"))
                    {
                        area = Float.parseFloat(n.getTextContent().trim());
                        areaSet = true;
                    }

                    if (n.getNodeName().equalsIgnoreCase("position"))
                    {
                        // Position and normal each need at least three comma-separated numbers;
                        // fewer makes nextToken throw, which ends this Face's child loop in the
                        // silent catch. Extra numbers are ignored.
                        StringTokenizer st = new StringTokenizer(n.getTextContent().trim(), ",");

                        position[0] = Float.parseFloat(st.nextToken());
                        position[1] = Float.parseFloat(st.nextToken());
                        position[2] = Float.parseFloat(st.nextToken());

                        positionSet = true;
                    }

                    if (n.getNodeName().equalsIgnoreCase("normal"))
                    {
                        StringTokenizer st = new StringTokenizer(n.getTextContent().trim(), ",");

                        normal[0] = Float.parseFloat(st.nextToken());
                        normal[1] = Float.parseFloat(st.nextToken());
                        normal[2] = Float.parseFloat(st.nextToken());

                        normalSet = true;
                    }
                }
            } catch (Exception ex)
            {

            }

            // skip invalid faces
            if (!(areaSet && cwSet && normalSet && positionSet))
            {
                // A Face missing any of the four children, or failing to parse one before all four
                // were set, is dropped without a report; e.g. a Face with only position, normal
                // and area is skipped.
                continue;
            }

            // face successfully read, add
            result.add(new BeltSegment(position, area, cw, normal));
        }

        // Segments keep the document order of their Face elements.
        BeltSegment[] ret = result.toArray(new BeltSegment[0]);
        return ret;
    }


    /**
     * Parses a tag's comma or semicolon separated values into belt segments.
     * @param tag XML tag name
     * @param reportMissing unused, a missing tag is never reported
     * @return BeltSegment array containing the parsed data or null if the tag is missing
     */
    public final BeltSegment[] getFacesFromText(String tag, boolean reportMissing)
    {
        // Parses a flat list in which each segment takes eight numbers, in the order x, y, z,
        // area, cw, nx, ny, nz, separated by commas or semicolons. For example,
        // "0,0,1,2.5,0.3,0,1,0;" makes one segment at (0,0,1) with area 2.5, cw 0.3 and normal
        // (0,1,0).
        Vector<BeltSegment> result = new Vector<BeltSegment>();
        NodeList hookElements = document.getElementsByTagName(tag);
        String contents;
        try
        {
            contents = hookElements.item(0).getTextContent();
        }
        catch (Exception ex)
        {
            // Only a missing tag returns null; a tag that is present but empty returns an empty
            // array.
            return null;
        }
        StringTokenizer st = new StringTokenizer(contents, ",;");
        while (true)
        {
            String currentToken;
            try
            {
                // Running out of tokens counts as the normal end only at the start of a group. A
                // group cut short after its first number throws from the unguarded nextToken calls
                // below and leaves the method.
                currentToken = st.nextToken();
            }
            catch (Exception ex)
            {
                // EOF
                break;
            }

            float[] pos = new float[3];
            // Tokens are not trimmed, but Float.parseFloat ignores surrounding whitespace, so
            // spaces and line breaks around the numbers are accepted.
            pos[0] = Float.parseFloat(currentToken);
            pos[1] = Float.parseFloat(st.nextToken());
            pos[2] = Float.parseFloat(st.nextToken());

            float area = Float.parseFloat(st.nextToken());
            float cw = Float.parseFloat(st.nextToken());

            float[] normal = new float[3];
            normal[0] = Float.parseFloat(st.nextToken());
            normal[1] = Float.parseFloat(st.nextToken());
            normal[2] = Float.parseFloat(st.nextToken());

            result.add(new BeltSegment(pos, area, cw, normal));
        }

        BeltSegment[] ret = result.toArray(new BeltSegment[0]);
        return ret;
    }


    /*
     * Read the elements of the file in their original order.
     * @return an array of ConfigEntry instances or null if parsing was not successful
     */
    public final ConfigEntry[] getElements()
    {
        // Walks two levels: the document's own children, which in a well-formed file is the root
        // element plus any top-level comments, and then each of their children. So only direct
        // children of the root become entries, and anything nested deeper shows up only inside an
        // entry's text.
        Vector<ConfigEntry> entries = new Vector<ConfigEntry>();

        if (document == null)
        {
            return null;
        }
        // go thru all elements in the document
        NodeList children = document.getChildNodes();
        for (int i = 0; i < children.getLength(); ++i)
        {
            NodeList elements = children.item(i).getChildNodes();
            for (int c = 0; c < elements.getLength(); ++c)
            {
                Node node = elements.item(c);
                String name = node.getNodeName();
                // DOM gives text, comment and CDATA nodes names that start with '#', such as #text
                // and #comment, so they are skipped here.
                if (name.contains("#"))
                {
                    continue;
                }

                // editable unless the "edit" attribute is "no"
                boolean shouldEdit = true;
                NamedNodeMap attribs = node.getAttributes();
                try
                {
                    Node editNode = attribs.getNamedItem("edit");
                    if (editNode != null)
                    {
                        // Any other value, including "No" with a capital letter, leaves the entry
                        // editable.
                        shouldEdit = editNode.getNodeValue().trim().equals("no") == false;
                    }
                }
                catch (DOMException ex)
                {
                }

                // The content is the concatenated text of the element and all its descendants,
                // trimmed.
                String contents = node.getTextContent().trim();

                // The element itself is passed along, so the entry is bound to the live DOM node
                // that save later serializes.
                ConfigEntry t = new ConfigEntry(name, contents, shouldEdit, (Element) node);
                // index counts kept entries from 0 in document order, so skipped text and comment
                // nodes leave no gaps.
                t.index = entries.size();
                entries.add(t);
            }
        }

        ConfigEntry[] result = new ConfigEntry[entries.size()];
        for (int i = 0; i < result.length; ++i)
        {
            result[i] = entries.elementAt(i);
        }
        return result;
    }


    /*
     * Report a missing tag on stderr.
     */
    private static void reportMissingTag(String tag, String uri)
    {
        // uri is whatever document URI the parser recorded for the parsed file.
        System.err.println("Couldn't find tag \"" + tag + "\" in file \"" + uri + "\"");
    }


    /*
     * Check if the file has a tag.
     */
    public final boolean hasTag(String name)
    {
        // Matches elements at any depth, so a tag nested inside another element still counts.
        NodeList elements = document.getElementsByTagName(name);
        if (elements.getLength() > 0)
        {
            return true;
        }
        return false;
    }


    /*
     * Read all colors.
     */
    public final ColorEntry[] getColors(String name)
    {
        // One nine-slot buffer is reused for every entry and handed to each ColorEntry.setValues
        // call.
        float[] colVals = new float[9];
        NodeList elements = document.getElementsByTagName(name);
        if (elements.getLength() == 0)
        {
            return new ColorEntry[0];
        }
        ColorEntry[] result = new ColorEntry[elements.getLength()];
        for (int i = 0; i < elements.getLength(); ++i)
        {
            // Each entry holds a name followed by nine comma-separated floats, e.g.
            // "Red,1,0,0,1,0,0,1,0,0"; tokens after the ninth value are ignored.
            String value = elements.item(i).getTextContent().trim();
            int group;
            try
            {
                // A missing group attribute makes getNamedItem return null and a non-number fails
                // parseInt; both fall back to group 0.
                group = Integer.parseInt(elements.item(i).getAttributes().getNamedItem("group").getTextContent().trim());
            }
            catch (Exception ex)
            {
                // group 0 contains non-grouped items, so use this as default
                group = 0;
            }
            StringTokenizer st = new StringTokenizer(value, ",");
            String name2;
            try
            {
                name2 = st.nextToken();
                for (int c = 0; c < 9; ++c)
                {
                    colVals[c] = Float.parseFloat(st.nextToken());
                }
            }
            catch (Exception ex)
            {
                // One malformed entry discards every entry, including those already parsed, by
                // returning an empty array.
                ConsoleLog.getInstance().addLine("Problems reading Colors: " + value);
                return new ColorEntry[0];
            }
            result[i] = new ColorEntry();
            result[i].setValues(name2, colVals, group);
        }

        return result;
    }


    /*
     * Read all textures.
     */
    public final TextureEntry[] getTextures(String defaultPath, String name)
    {
        NodeList elements = document.getElementsByTagName(name);
        if (elements.getLength() == 0)
        {
            return new TextureEntry[0];
        }
        TextureEntry[] result = new TextureEntry[elements.getLength()];
        for (int i = 0; i < elements.getLength(); ++i)
        {
            String value = elements.item(i).getTextContent().trim();
            int group;
            try
            {
                group = Integer.parseInt(elements.item(i).getAttributes().getNamedItem("group").getTextContent().trim());
            }
            catch (Exception ex)
            {
                // group 0 contains non-grouped items, so use this as default
                group = 0;
            }
            StringTokenizer st = new StringTokenizer(value, ",");
            String name2;
            String value2;
            try
            {
                name2 = st.nextToken();
                // The path is trimmed and appended to defaultPath without adding a separator, so
                // defaultPath "tex/" with the entry "Wood, wood.png" gives the name "Wood" and the
                // path "tex/wood.png". Tokens after the second are ignored.
                value2 = defaultPath + st.nextToken().trim();
            }
            catch (Exception ex)
            {
                // As in getColors, a single entry without a second token empties the whole result.
                ConsoleLog.getInstance().addLine("Problems reading Texture: " + value);
                return new TextureEntry[0];
            }
            result[i] = new TextureEntry();
            result[i].set(name2, value2, group);
        }

        return result;
    }


    /**
     * Return the names of all ColorShape, TextureShape, AnimationShape and GearShape entries.
     * @return a List with the names or null if the file has none of these tags
     */
    public final ArrayList getShapeNames()
    {
        // Names are collected in a fixed order: all ColorShape texts, then TextureShape texts,
        // then the name children of AnimationShape and then of GearShape elements, each group in
        // document order.
        ArrayList typeIds = new ArrayList();
        NodeList nameElementsColor = document.getElementsByTagName("ColorShape");
        NodeList nameElementsTxt = document.getElementsByTagName("TextureShape");
        NodeList nameElementsAni = document.getElementsByTagName("AnimationShape");
        NodeList nameElementsGear = document.getElementsByTagName("GearShape");
        // null, not an empty list, means none of the four tags appear. An AnimationShape or
        // GearShape without a name child contributes no name but still prevents the null result.
        if (nameElementsColor.getLength() + nameElementsTxt.getLength() +
                nameElementsAni.getLength() + nameElementsGear.getLength() == 0)
        {
            return null;
        }
        else
        {
            for (int i = 0; i < nameElementsColor.getLength(); ++i)
            {
                typeIds.add(nameElementsColor.item(i).getTextContent().trim());
            }

            for (int i = 0; i < nameElementsTxt.getLength(); ++i)
            {
                typeIds.add(nameElementsTxt.item(i).getTextContent().trim());
            }

            for (int i = 0; i < nameElementsAni.getLength(); ++i)
            {
                NodeList nl = nameElementsAni.item(i).getChildNodes();
                for (int c = 0; c < nl.getLength(); ++c)
                {
                    Node n = nl.item(c);
                    if (n.getNodeName().equalsIgnoreCase("name"))
                    {
                        typeIds.add(n.getTextContent().trim());
                    }
                }
            }

            for (int i = 0; i < nameElementsGear.getLength(); ++i)
            {
                NodeList nl = nameElementsGear.item(i).getChildNodes();
                for (int c = 0; c < nl.getLength(); ++c)
                {
                    Node n = nl.item(c);
                    if (n.getNodeName().equalsIgnoreCase("name"))
                    {
                        typeIds.add(n.getTextContent().trim());
                    }
                }
            }
        }
        return typeIds;
    }


    /*
     * Reads a grouped item.
     */
    public final GroupedEntry[] getGroupedItems(String elementName, String groupName)
    {
        NodeList elements = document.getElementsByTagName(elementName);
        if (elements.getLength() == 0)
        {
            return new GroupedEntry[0];
        }
        GroupedEntry[] result = new GroupedEntry[elements.getLength()];
        for (int i = 0; i < elements.getLength(); ++i)
        {
            // The element's trimmed text becomes the entry name, while its group attribute and the
            // attribute named by groupName become group and version.
            String entryName = elements.item(i).getTextContent().trim();
            int group;
            try
            {
                group = Integer.parseInt(elements.item(i).getAttributes().getNamedItem("group").getTextContent().trim());
            }
            catch (Exception ex)
            {
                // group 0 contains non-grouped items, so use this as default
                group = 0;
            }
            int version;
            try
            {
                // A missing or non-integer groupName attribute gives version -1. For example,
                // <Part group="2" rev="3">wheel</Part> read with groupName "rev" yields ("wheel",
                // 2, 3), and without rev it yields ("wheel", 2, -1).
                version = Integer.parseInt(elements.item(i).getAttributes().getNamedItem(groupName).getTextContent().trim());
            }
            catch (Exception ex)
            {
                version = -1;
            }
            result[i] = new GroupedEntry();
            result[i].set(entryName, group, version);
        }
        return result;
    }


    /**
     * Read the hook positions and their labels.
     */
    public final void readHookPositions(Vector points, Vector labels)
    {
        // points and labels are appended in step, so index i in one matches index i in the other.
        // p is reused, and each Point3f is built from its current values.
        float[] p = new float[3];
        NodeList hookElements = document.getElementsByTagName("HookPosition");
        if (hookElements.getLength() == 0)
        {
            // With no HookPosition elements, a single origin point labelled Center of Gravity is
            // added, so the vectors end up with at least one entry.
            points.add(new Point3f(0, 0, 0));
            labels.add("Center of Gravity");
            return;
        }
        for (int i = 0; i < hookElements.getLength(); ++i)
        {
            String contents = hookElements.item(i).getTextContent().trim();
            StringTokenizer st = new StringTokenizer(contents, ",");
            try
            {
                // Each entry is a label followed by x, y, z, e.g. "Front,0,0.5,2". The label is
                // added only after all three coordinates parse, which keeps both vectors the same
                // length.
                String name = st.nextToken();
                for (int c = 0; c < 3; ++c)
                {
                    p[c] = Float.parseFloat(st.nextToken());
                }
                labels.add(name);
                points.add(new Point3f(p));
            }
            catch (Exception ex)
            {
                ConsoleLog.getInstance().addLine("Problems reading HookPosition: " + contents);
                // Reading stops at the first bad entry and keeps the ones before it; the default
                // point is added only if no point has been read yet.
                if (points.size() == 0)
                {
                    points.add(new Point3f(0, 0, 0));
                    labels.add("Center of Gravity");
                }
                break;
            }
        }
    }


    /*
     * Read the register values. Only registers 16, 35, 46, 47 and 79 are read.
     */
    public final int[] readRegisters(int[] registerRegistry)
    {
        // read register nodes
        NodeList registerElements = document.getElementsByTagName("VALUE");
        // Scans every VALUE element that has a Register attribute and copies its Value attribute
        // into a fixed slot: 16 goes to index 0, 35 to 1, 46 to 2, 47 to 3 and 79 to 4. Other
        // codes, and elements without Value, are skipped, so registerRegistry needs at least five
        // slots.
        for (int i = 0; i < registerElements.getLength(); ++i)
        {
            NamedNodeMap attribs = registerElements.item(i).getAttributes();
            Node registerNode = attribs.getNamedItem("Register");
            if (registerNode == null)
            {
                continue;
            }
            // Attribute values are parsed without trimming, so a Register or Value that is not a
            // plain integer throws NumberFormatException out of the method.
            int registerCode = Integer.parseInt(registerNode.getNodeValue());
            switch (registerCode)
            {
                case 16:
                case 35:
                case 46:
                case 47:
                case 79:
                    Node valueNode = attribs.getNamedItem("Value");
                    if (valueNode == null)
                    {
                        break;
                    }
                    int value = Integer.parseInt(valueNode.getNodeValue());
                    switch (registerCode)
                    {
                        case 16:
                            registerRegistry[0] = value;
                            break;
                        case 35:
                            registerRegistry[1] = value;
                            break;
                        case 46:
                            registerRegistry[2] = value;
                            break;
                        case 47:
                            registerRegistry[3] = value;
                            break;
                        case 79:
                            registerRegistry[4] = value;
                            break;
                    }
                    break;
            }
        }
        // The array passed in is filled in place and returned. Slots with no matching element keep
        // the caller's values, and a later duplicate code overwrites an earlier one.
        return registerRegistry;
    }


    /**
     * Save changed XML tags to file. A failed save is shown as an error.
     */
    public final void save()
    {
		// A Transformer created without a stylesheet copies the whole DOM, including changes made
		// to elements handed out by getElements, over the file at path.
		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		Transformer transformer;
		FileOutputStream fos = null;
		try
        {
			transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(document);
            fos = new FileOutputStream(new File(path));
			StreamResult result = new StreamResult(fos);
			transformer.transform(source, result);
            // The stream is closed here and again in finally; closing an already closed
            // FileOutputStream has no effect.
            fos.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // Errors are printed and shown through ErrorLog but not rethrown, so the method
            // returns normally either way.
            ErrorLog.getInstance().showError(ex.toString());
        }
        finally
        {
            if (fos != null)
            {
                try
                {
                    fos.close();
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }


    /*
     * Read the animations.
     */
    public final AnimationDescription[] getAnimations()
    {
        // The buffer t holds each three-component value just long enough to build a jME Vector3f.
        float[] t = new float[3];
        Vector<AnimationDescription> animations = new Vector<AnimationDescription>();
        // AnimationShape children are matched by name ignoring case. time, endless and reverse are
        // optional and do not decide whether the animation is kept.
        NodeList animationElements = document.getElementsByTagName("AnimationShape");
        for (int i = 0; i < animationElements.getLength(); ++i)
        {
            boolean boolTransOK = false;
            boolean boolRotOK = false;
            boolean boolAxisOK = false;
            boolean boolNameOK = false;
            boolean boolAngleOK = false;
            AnimationDescription description = new AnimationDescription();
            try
            {
                NodeList nl = animationElements.item(i).getChildNodes();
                for (int c = 0; c < nl.getLength(); ++c)
                {
                    Node n = nl.item(c);
                    if (n.getNodeName().equalsIgnoreCase("translation"))
                    {
                        StringTokenizer st = new StringTokenizer(n.getTextContent().trim(), ",");

                        t[0] = Float.parseFloat(st.nextToken());
                        t[1] = Float.parseFloat(st.nextToken());
                        t[2] = Float.parseFloat(st.nextToken());
                        description.translation = new com.jme3.math.Vector3f(t[0], t[1], t[2]);
                        boolTransOK = true;
                    }
                    else if (n.getNodeName().equalsIgnoreCase("name"))
                    {
                        description.shapeName = n.getTextContent().trim();
                        boolNameOK = true;
                    }
                    else if (n.getNodeName().equalsIgnoreCase("pivot"))
                    {
                        StringTokenizer st = new StringTokenizer(n.getTextContent().trim(), ",");

                        t[0] = Float.parseFloat(st.nextToken());
                        t[1] = Float.parseFloat(st.nextToken());
                        t[2] = Float.parseFloat(st.nextToken());
                        description.pivot = new com.jme3.math.Vector3f(t[0], t[1], t[2]);
                        boolRotOK = true;
                    }
                    else if (n.getNodeName().equalsIgnoreCase("rotationaxis"))
                    {
                        StringTokenizer st = new StringTokenizer(n.getTextContent().trim(), ",");

                        t[0] = Float.parseFloat(st.nextToken());
                        t[1] = Float.parseFloat(st.nextToken());
                        t[2] = Float.parseFloat(st.nextToken());

                        // The axis is normalized, e.g. "0,0,2" has length 2 and gives the axis
                        // (0,0,1); a zero-length axis leaves boolAxisOK false.
                        float len = FastMath.sqrt(t[0]*t[0] + t[1]*t[1] + t[2]*t[2]);
                        if (len > 0)
                        {
                            description.rotationAxis = new com.jme3.math.Vector3f(t[0] / len, t[1] / len, t[2] / len);
                            boolAxisOK = true;
                        }
                    }
                    else if (n.getNodeName().equalsIgnoreCase("angle"))
                    {
                        // The angle is read in degrees and stored in radians, so 180 becomes about
                        // 3.1416.
                        description.angle = DEG_TO_RAD * Float.parseFloat(n.getTextContent().trim());
                        boolAngleOK = true;
                    }
                    else if (n.getNodeName().equalsIgnoreCase("time"))
                    {
                        description.speed = Float.parseFloat(n.getTextContent().trim());
                    }
                    else if (n.getNodeName().equalsIgnoreCase("endless"))
                    {
                        // Only "true" in any letter case or "1" sets the flag; any other text
                        // leaves the value the description already had.
                        if ((n.getTextContent().trim().equalsIgnoreCase("true") == true) || (n.getTextContent().trim().equalsIgnoreCase("1") == true))
                        {
                            description.relative = true;
                        }
                    }
                    else if (n.getNodeName().equalsIgnoreCase("reverse"))
                    {
                        if ((n.getTextContent().trim().equalsIgnoreCase("true") == true) || (n.getTextContent().trim().equalsIgnoreCase("1") == true))
                        {
                            description.mirrored = true;
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                // A parse error skips the remaining children of this element, but flags set before
                // it still count in the checks below.
                ex.printStackTrace();
            }
            // Without a name child, the element is skipped whatever else it contains.
            if (boolNameOK == false)
            {
                continue;
            }
            // reversed is set only when angle, pivot and a nonzero rotation axis were all read,
            // and looping only when translation was read; an element with neither set is dropped.
            // For example, a name plus a translation is kept with looping true and reversed false.
            if (boolAngleOK && boolRotOK && boolAxisOK)
            {
                description.reversed = true;
            }
            else
            {
                description.reversed = false;
            }
            if ((boolTransOK == true))
            {
                description.looping = true;
            }
            else
            {
                description.looping = false;
            }
            if ((description.looping == false) && (description.reversed == false))
            {
                continue;
            }
            animations.add(description);
        }
        return animations.toArray(new AnimationDescription[0]);
    }


    /*
     * Read the gears.
     */
    public final Gear[] getGears()
    {
        // Children are parsed as in getAnimations, but a gear is kept only when name, pivot, a
        // nonzero rotation axis and speedFactor were all read.
        float[] t = new float[3];
        Vector<Gear> gears = new Vector<Gear>();
        NodeList gearElements = document.getElementsByTagName("GearShape");
        for (int i = 0; i < gearElements.getLength(); ++i)
        {
            Gear gear = new Gear();
            boolean boolNameOK = false;
            boolean boolRotOK = false;
            boolean boolAxisOK = false;
            boolean boolSpeedOK = false;
            try
            {
                NodeList nl = gearElements.item(i).getChildNodes();
                for (int c = 0; c < nl.getLength(); ++c)
                {

                    Node n = nl.item(c);
                    if (n.getNodeName().equalsIgnoreCase("name"))
                    {
                        gear.name = n.getTextContent().trim();
                        boolNameOK = true;
                    }
                    else if (n.getNodeName().equalsIgnoreCase("pivot"))
                    {
                        StringTokenizer st = new StringTokenizer(n.getTextContent().trim(), ",");

                        t[0] = Float.parseFloat(st.nextToken());
                        t[1] = Float.parseFloat(st.nextToken());
                        t[2] = Float.parseFloat(st.nextToken());
                        gear.pivot = new com.jme3.math.Vector3f(t[0], t[1], t[2]);
                        boolRotOK = true;
                    }
                    else if (n.getNodeName().equalsIgnoreCase("rotationaxis"))
                    {
                        StringTokenizer st = new StringTokenizer(n.getTextContent().trim(), ",");

                        t[0] = Float.parseFloat(st.nextToken());
                        t[1] = Float.parseFloat(st.nextToken());
                        t[2] = Float.parseFloat(st.nextToken());

                        // The rotation axis is normalized the same way as an animation axis, and a
                        // zero-length axis leaves boolAxisOK false.
                        float length = FastMath.sqrt(t[0]*t[0] + t[1]*t[1] + t[2]*t[2]);
                        if (length > 0)
                        {
                            gear.rotationAxis = new com.jme3.math.Vector3f(t[0] / length, t[1] / length, t[2] / length);
                            boolAxisOK = true;
                        }
                    }
                    else if (n.getNodeName().equalsIgnoreCase("speedFactor"))
                    {
                        // speedFactor is matched ignoring case and converted from degrees to
                        // radians, e.g. 45 becomes about 0.7854.
                        gear.speedFactor = DEG_TO_RAD * Float.parseFloat(n.getTextContent().trim());
                        boolSpeedOK = true;
                    }
                }
            }
            catch (Exception ex)
            {
                // As with animations, a parse error skips the remaining children of this gear, and
                // the flags set before it still decide whether the gear is kept.
                ex.printStackTrace();
            }
            // On booleans, & gives the same result as && here, because every operand is already
            // computed.
            if (boolNameOK & boolRotOK & boolAxisOK & boolSpeedOK)
            {
                gears.add(gear);
            }
        }
        return gears.toArray(new Gear[0]);
    }
}
