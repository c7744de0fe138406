/*
 * Builds picker entries for a directory's contents, with filtering, sorting and selection state.
 * It also matches paths to configured file types by suffix and formats byte sizes for display. The
 * selected files, file types and path keywords all come from the shared `FilePickerConfig`
 * singleton.
 */
package filepicker2;

import com.jalsafen.studentapp.filepicker.model.FileEntity;
import com.jalsafen.studentapp.filepicker.model.FileType;

import filepicker.FilePickerConfig;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileUtils2 {

	/**
	 * 判断该文件是否已被选中
	 */
	public static boolean isSelected(String file) {
		// Linear scan comparing each selected entry's path exactly with the given path.
		List<FileEntity> fileList = FilePickerConfig.getInstance().selectedFiles;
		for (FileEntity f : fileList) {
			if (f.getPath().equals(file)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Lists the files in a directory, filtering the content based on the {@link FileFilter}
	 *
	 * @param directory to list files from
	 * @param filter    to apply for filtering the file list
	 * @return {@link List<FileEntity>} the list of files
	 */
	public static List<FileEntity> listFiles2(String directory, FileFilter filter) {
		File path = new File(directory);
		File[] files = path.listFiles(filter);
		// A null result from `listFiles` becomes an empty list.
		if (files == null) {
			return new ArrayList<FileEntity>();
		}
		List<File> fileList = Arrays.asList(files);
		// Directories come first, then case-insensitive name order.
		Collections.sort(fileList, new FileNameComparator());
		List<FileEntity> rets = new ArrayList<FileEntity>();
		//把文件对象转换成文件实体
        
		for (File file : fileList) {
			String path2 = file.getAbsolutePath();
			FileEntity fileEntity;
			if (isSelected(path2)) {
				fileEntity = new FileEntity(path2, file, true);
			} else {
				fileEntity = new FileEntity(path2, file, false);
			}
			// The type is null when no configured extension ends the path.
			fileEntity.setFileType(findFileTypeBySuffix(FilePickerConfig.getInstance().fileTypes,path2));
			// A second check also marks the entry selected when the config's selected list
			// contains an equal entry.
			if (FilePickerConfig.getInstance().selectedFiles.contains(fileEntity)) {
				fileEntity.setSelected(true);
			}
			rets.add(fileEntity);

		}

		return rets;
	}


	/**
	 * 根据路径查找文件类型
	 */
	public static FileType findFileTypeByPath(ArrayList<FileType> fileTypeList, String path) {
		//先判断是否是含有关键字
		String[] keywords = FilePickerConfig.getInstance().pathKeywords;
		// A path qualifies only if it contains some keyword, and then the first type with a
		// matching suffix is returned.
		for (String keyword : keywords) {
			if (!path.contains(keyword)) {
				continue;
			}
			for (int i = 0; i < fileTypeList.size(); i++) {
				String[] suffixs = fileTypeList.get(i).extensions;
				for (String suffix : suffixs) {
					if (path.endsWith(suffix)) {
						return fileTypeList.get(i);
					}
				}
			}
		}
		return null;
	}

	/**
	 * 根据文件名结尾查找文件类型
	 */
	public static FileType findFileTypeBySuffix(ArrayList<FileType> fileTypeList, String path) {
		// Types are tried in list order and extensions in array order, so the first match wins.
		for (int i = 0; i < fileTypeList.size(); i++) {
			String[] suffixs = fileTypeList.get(i).extensions;
			for (String suffix : suffixs) {
				if (path.endsWith(suffix)) {
					return fileTypeList.get(i);
				}
			}

		}
		return null;
	}


	public static String formatFileSize(long size) {
		if (size <= 0) {
			return "0";
		}
		final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
		// Counts whole factors of 1024; for example, 1536 gives log10(1536)/log10(1024) ≈ 1.06, so
		// the index is 1.
		int digitGroups = (int) (Math.log10((double) size) / Math.log10(1024));
		// Continuing the example, 1536/1024 = 1.5, formatted with up to two decimals as "1.5 KB".
		return new DecimalFormat("#.##").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];

	}

}
