package net.ZaldeVel.menu;

import java.io.File;
import java.nio.file.Files;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the file, or the folder with everything in it. A symbolic link is deleted itself,
     * never what it points to. Returns true when the file is gone afterwards.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
            File[] children = file.listFiles();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    deleteRecursively(children[i]);
                }
            }
        }
        return file.delete() || !file.exists();
    }
}
