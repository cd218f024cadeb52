package net.ZaldeVel.menu;

/** one entry of a recently used items list */
public final class RecentItem {
    /** key, the path of the item as it is loaded again */
    private String key;
    /** display text: the file name without folders and extension */
    private String text;
    /** alternative display text: the text followed by the folder two levels above the file */
    private String altText;

    /** constructor
     * @param key item key, e.g. "SkyBox/Dietersdorf/Dietersdorf.xml" */
    public RecentItem(final String key) {
        this.key = key;
        int slashIndex = key.lastIndexOf("/");
        int dotIndex = key.lastIndexOf(".");
        if (dotIndex <= slashIndex) {
            dotIndex = key.length();
        }
        this.text = key.substring(slashIndex + 1, dotIndex);
        // The same folder LibraryMenu takes as prefix: "SkyBox/Dietersdorf/Dietersdorf.xml" gives
        // "Dietersdorf (SkyBox)". Keys with fewer than two '/' keep the plain text.
        int preSlashIndex = (slashIndex > 0) ? key.lastIndexOf("/", slashIndex - 1) : -1;
        if (preSlashIndex < 0) {
            this.altText = this.text;
        } else {
            int preSlashSlashIndex = key.lastIndexOf("/", preSlashIndex - 1);
            this.altText = this.text + " (" + key.substring(preSlashSlashIndex + 1, preSlashIndex) + ")";
        }
    }

    /** get key */
    public final String getKey() {
        return this.key;
    }

    /** get display text */
    public final String getText() {
        return this.text;
    }

    /** get alternative display text */
    public final String getAltText() {
        return this.altText;
    }

    /** true if this item stands for the given key */
    public final boolean matches(final String otherKey) {
        return this.key.equals(otherKey);
    }
}
