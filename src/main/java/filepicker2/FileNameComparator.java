/*
 * Orders files with directories before plain files, and otherwise by case-insensitive name.
 */
package filepicker2;

import java.io.File;
import java.util.Comparator;

public class FileNameComparator implements Comparator<File> {

	/**
	 * 目录排在文件前
	 */
	@Override
	public int compare(File arg1, File arg2) {
		// Identical references compare equal without touching the filesystem.
		if (arg1 == arg2) {
			return 0;
		}
		if (arg1.isDirectory() && arg2.isFile()) {
			return -1;
		}
		if (arg1.isFile() && arg2.isDirectory()) {
			return 1;
		}
		// Reached when both are files, both are directories, or neither is.
		return arg1.getName().compareToIgnoreCase(arg2.getName());
	}
}
