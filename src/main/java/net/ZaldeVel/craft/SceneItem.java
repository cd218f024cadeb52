package net.ZaldeVel.craft;

/**
 * A <code>SceneItem</code> is a base object for specialized 3D scene file manipulation
 */
public abstract class SceneItem {
    private String path;
    private String type;

    /**
     * Constructs a scene item, be it an environment file of utility object
     *
     * @param path Filesystem path to underlying 3D object file. The filename may be given with
     *             any file extension; it is always replaced by the .obj extension.
     * @param type Descriptive name
     */
    public SceneItem(String path, String type) {
        this.path = path;
        this.type = type;
        // replace the file extension with .obj
        if (!this.path.endsWith(".obj") ) {
            int index = path.lastIndexOf(".");
            if (index < 0) index = path.length();
            this.path = new StringBuilder(this.path.substring(0, index)).append(".obj").toString();
        }
    }

    /** @return the path and filename pair */
    public final String getPath() { return path; }
    public final String getName() { return path; }

    /** @param path the new filepath and filename pair */
    public final void setPath(final String path) { this.path = path; }

    /** @return the type used to display the object in the context menu */
    public final String getType() { return type; }
    public final String getConfig() { return type; }

    /** @return <code>true</code> if this scene item is a utility (e.g. placeable object) */
    public abstract boolean isPlaceable();

    /**
     * Writes the 3D asset state to a line in the scene definition file.
     *
     * @return the path and various parameters as specific to the asset type
     */
    public abstract String serialize();

    /** @return the file name without path */
    @Override
    public final String toString() {
        return path.substring(path.lastIndexOf("/") + 1);
    }
}
