package net.ZaldeVel.menu;

import java.util.Iterator;

import net.ZaldeVel.settings.ConfigStore;

import org.jdom.Element;

/**
 * Marks of one content category (helicopters, airports, scenes, utilities or flights), kept in its
 * list file under files/lists/: the entries the user ignores or likes in the download and load
 * popups, and whether the load popup shows preview images. An entry is an element
 * &lt;Item path="..." ignored="true" favorite="false"/&gt;; save() writes the file.
 */
public final class MenuModel extends ConfigStore {

    public MenuModel(String path) {
        super(path);
    }

    /** Preview images are shown unless the file says otherwise. */
    public final boolean isPreviewEnabled() {
        return readBoolean("Preview", true);
    }

    public final boolean isIgnored(String path) {
        return getMark(path, "ignored");
    }

    public final boolean isFavorite(String path) {
        return getMark(path, "favorite");
    }

    public final void setIgnored(String path, boolean ignored) {
        setMark(path, "ignored", ignored);
    }

    public final void setFavorite(String path, boolean favorite) {
        setMark(path, "favorite", favorite);
    }

    private boolean getMark(String path, String mark) {
        Element item = findItem(path);
        return item != null && "true".equals(item.getAttributeValue(mark));
    }

    /** Changes the document in memory only, like setValue. */
    private void setMark(String path, String mark, boolean value) {
        Element item = findItem(path);
        if (item == null) {
            if (!value) {
                return;
            }
            item = new Element("Item");
            item.setAttribute("path", path);
            rootElement.addContent(item);
        }
        item.setAttribute(mark, String.valueOf(value));
    }

    private Element findItem(String path) {
        for (Iterator it = rootElement.getChildren("Item").iterator(); it.hasNext();) {
            Element item = (Element) it.next();
            if (path.equals(item.getAttributeValue("path"))) {
                return item;
            }
        }
        return null;
    }
}
