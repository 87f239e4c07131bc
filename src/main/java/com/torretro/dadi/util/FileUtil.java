/*
 * Deletes a regular file by path, returning false for null, missing paths or directories.
 */
package com.torretro.dadi.util;

import java.io.File;

/** File helpers. */
public class FileUtil {
	public static boolean deleteFile(String path) {
		if (path == null) {
			return false;
		}
		File file = new File(path);
		return file.isFile() && file.delete();
	}
}
