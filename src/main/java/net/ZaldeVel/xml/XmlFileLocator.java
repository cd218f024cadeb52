/*
 * Turns a model file name into the matching XML file under the models, utils or environments
 * folders. Each lookup returns a path, or a directory for the models file, only when that file
 * exists, and null otherwise.
 */
package net.ZaldeVel.xml;

import java.io.File;

import net.ZaldeVel.util.ResourcePaths;

public final class XmlFileLocator {
	public static String getXmlDirectory(final String modelFile) {
		// Swaps the extension for .xml, so "heli.obj" under models path P becomes P + "heli.xml".
		// A name with no dot makes lastIndexOf return -1, and substring then throws.
		String xmlDir = ResourcePaths.getModelsPath() +
				modelFile.substring(0, modelFile.lastIndexOf(".")) + ".xml";
		if (!fileExists(xmlDir)) {
			return null;
		}
		// Keeps everything up to and including the last forward slash, so "P/a/heli.xml" becomes
		// "P/a/".
		xmlDir = xmlDir.substring(0, xmlDir.lastIndexOf("/") + 1);
		return xmlDir;
	}

	public static String getXmlPath(final String modelFile) {
		String xmlFile = ResourcePaths.getModelsPath() +
				modelFile.substring(0, modelFile.lastIndexOf(".")) + ".xml";
		if (!fileExists(xmlFile)) {
			return null;
		}
		return xmlFile;
	}
	
	public static String getSecondaryXmlPath(final String modelFile) {
		String xmlFile = ResourcePaths.getUtilsPath() +
				modelFile.substring(0, modelFile.lastIndexOf(".")) + ".xml";
		if (!fileExists(xmlFile)) {
			return null;
		}
		return xmlFile;
	}

	public static String getXmlPathByName(final String xmlName) {
		String xmlFile = null;
		// No extension is stripped here, because the caller passes a bare name that gets .xml
		// appended.
		xmlFile = ResourcePaths.getEnvironmentsFolder() + xmlName + ".xml";
		if (!fileExists(xmlFile)) {
			return null;
		}
		return xmlFile;
	}

	/**
	 * File.exists is true for directories as well as files.
	 */
	private static boolean fileExists(final String fileName) {
		File xmlFile = new File(fileName);
		if (!xmlFile.exists()) {
			return false;
		}
		return true;
	}
}
