/*
 * Finds the newest modification time anywhere in a file tree by walking it recursively and keeping
 * the largest lastModified value seen.
 */
package com.ss.android.downloadlib.jump;

import java.io.File;

public class FileUtils {

    /**
     * deepest carries the running maximum, so the result is never below it, and a missing or null
     * target returns it unchanged. Nodes at depths 0 to 49 are read; a node at depth 49 is
     * counted, but its children are not listed.
     */
    public static long getLastModifiedRecursive(File target, long deepest, int depth) {
        if (target != null && target.exists()) {
            deepest = Math.max(deepest, target.lastModified());
            int nextDepth = depth + 1;
            // stop descending after 50 levels
            if (nextDepth >= 50) {
                return deepest;
            }
            if (target.isDirectory()) {
                File[] children = target.listFiles();
                if (children != null) {
                    for (File file : children) {
                        deepest = Math.max(deepest, getLastModifiedRecursive(file, deepest, nextDepth));
                    }
                }
            }
        }
        return deepest;
    }

    /**
     * Returns 0 for a null or nonexistent file.
     */
    public static long getLastModified(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        return getLastModifiedRecursive(file, file.lastModified(), 0);
    }
}
