package net.ZaldeVel.rotor;

import com.jme3.asset.AssetInfo;
import com.jme3.asset.AssetManager;
import com.jme3.asset.DesktopAssetManager;
import com.jme3.asset.ModelKey;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;
import com.jme3.scene.plugins.OBJLoader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Loads OBJ models through jME's OBJ loader and asset manager (which finds the material library
 * and textures next to the model) and hands out their geometries by OBJ group ("g" or "o") name.
 * Faces before any group belong to the file's base name; further geometries of a group (one per
 * material) get "group-N". Relative (negative) face indices are not supported.
 */
public final class ModelLoader {

	/**
	 * Loads dir + separator + file. With askedFor, only geometries of those names are returned.
	 * The last two arguments are not used.
	 */
	public final HashMap load(AssetManager assetManager, String dir, String separator, String file, ArrayList askedFor, Object unused1, Object unused2) throws IOException {
		HashMap geometries = loadAll(assetManager, dir, separator, file);
		if (askedFor != null) {
			geometries.keySet().retainAll(askedFor);
		}
		return geometries;
	}

	/**
	 * Loads all geometries; those whose name contains one of the tags get a mesh of their own, so
	 * they can be changed without touching the cached model.
	 */
	public final HashMap loadModels(AssetManager assetManager, String dir, String separator, String file, Object unused1, Object unused2, ArrayList tags) throws IOException {
		HashMap geometries = loadAll(assetManager, dir, separator, file);
		if (tags != null) {
			for (Object key : geometries.keySet()) {
				for (Object tag : tags) {
					if (((String) key).contains((String) tag)) {
						Geometry g = (Geometry) geometries.get(key);
						g.setMesh(g.getMesh().deepClone());
						break;
					}
				}
			}
		}
		return geometries;
	}

	private HashMap loadAll(AssetManager assetManager, String dir, String separator, String file) throws IOException {
		String path = dir + separator + file;
		File f = new File(path);
		if (!f.isFile()) {
			throw new IOException("model not found: " + path);
		}
		// jME's OBJ loader merges the groups by material, so each group is loaded on its own: the
		// file's vertex, texture and normal lines with only that group's faces.
		StringBuilder common = new StringBuilder();
		LinkedHashMap groups = new LinkedHashMap();
		String group = f.getName().substring(0, f.getName().lastIndexOf('.') < 0 ? f.getName().length() : f.getName().lastIndexOf('.'));
		String material = null;
		HashMap lastMaterial = new HashMap();
		BufferedReader in = new BufferedReader(new FileReader(f));
		String line;
		try {
		while ((line = in.readLine()) != null) {
			String t = line.trim();
			if (t.startsWith("g ") || t.startsWith("o ")) {
				group = t.substring(2).trim();
			} else if (t.startsWith("usemtl")) {
				material = t;
			} else if (t.startsWith("f ")) {
				StringBuilder faces = (StringBuilder) groups.get(group);
				if (faces == null) {
					faces = new StringBuilder();
					groups.put(group, faces);
				}
				if ((material != null) && !material.equals(lastMaterial.get(group))) {
					faces.append(material).append('\n');
					lastMaterial.put(group, material);
				}
				faces.append(t).append('\n');
			} else if (!t.startsWith("#") && !t.startsWith("s ")) {
				common.append(t).append('\n');
			}
		}
		} finally {
			in.close();
		}
		String root = f.getAbsoluteFile().getParent();
		assetManager.registerLocator(root, FileLocator.class);
		HashMap geometries = new HashMap();
		try {
			for (Object name : groups.keySet()) {
				final byte[] text = (common.toString() + groups.get(name)).getBytes("ISO-8859-1");
				AssetInfo info = new AssetInfo(assetManager, new ModelKey(f.getName())) {
					public InputStream openStream() {
						return new ByteArrayInputStream(text);
					}
				};
				collect((Spatial) new OBJLoader().load(info), (String) name, geometries);
			}
		} catch (Exception e) {
			throw new IOException("model not loaded: " + path, e);
		} finally {
			assetManager.unregisterLocator(root, FileLocator.class);
			if (assetManager instanceof DesktopAssetManager) {
				((DesktopAssetManager) assetManager).clearCache();
			}
		}
		return geometries;
	}

	private void collect(Spatial s, String group, HashMap geometries) {
		if (s instanceof Node) {
			List children = new ArrayList(((Node) s).getChildren());
			for (Object child : children) {
				collect((Spatial) child, group, geometries);
			}
			return;
		}
		if (!(s instanceof Geometry)) {
			return;
		}
		String key = group;
		if (geometries.containsKey(key)) {
			int n = 1;
			while (geometries.containsKey(key + "-" + n)) {
				n++;
			}
			key = key + "-" + n;
		}
		s.removeFromParent();
		s.setName(key);
		geometries.put(key, s);
	}
}
