package net.ZaldeVel.model;

/**
 * Splits a file path at its last '/' into directory (with the slash) and file name. A path
 * without a slash has an empty directory.
 */
public final class ModelLocator {
	private String directory = "";
	private String fileName = "";

	public final void setPath(String path) {
		String p = path.replace('\\', '/');
		int slash = p.lastIndexOf('/');
		this.directory = p.substring(0, slash + 1);
		this.fileName = p.substring(slash + 1);
	}

	public final void parse(String path) {
		setPath(path);
	}

	public final String getDirectory() {
		return this.directory;
	}

	public final String getFileName() {
		return this.fileName;
	}
}
