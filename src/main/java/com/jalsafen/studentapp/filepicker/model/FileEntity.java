/*
 * Holds what the file picker knows about one file (position, name, paths, thumbnail path,
 * java.io.File, type, extension and a selected flag) and can pass it between Android components as
 * a Parcelable. Two entities are equal when their path strings match, and no other field counts.
 * Only index, name, path, parentPath, thumbPath and extension go into a Parcel. So an entity
 * rebuilt through CREATOR has a null file and fileType and selected set to false. writeToParcel
 * and the Parcel constructor must keep the same field order for the data to read back correctly.
 */
package com.jalsafen.studentapp.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class FileEntity implements Parcelable{

    public int index;
    // File name
    public String name;
    // File path
    public String path;
    // File parent path
    public String parentPath;
    public String thumbPath;
    // 文件Entity
    public File file;
    public FileType fileType;
    // 扩展名
    public String extension;
    // Selected status
    public boolean selected;

    public FileEntity(int index, String name, String path) {
        this.index = index;
        this.name = name;
        this.path = path;
    }

    public String getExtension() {
        return extension;
    }

    public File getFile() {
        return file;
    }

    public FileType getFileType() {
        return fileType;
    }

    public int getIndex() {
        return index;
    }

    public String getParentPath() {
        return parentPath;
    }

    /**
     * Equality rests on path alone, so two entities with different names, types or selection
     * states but the same path are equal; this instance's path must be non-null or the comparison
     * throws a NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (this==obj) return true;
        if (!(obj instanceof FileEntity)){
            return false;
        }

        FileEntity entity = (FileEntity) obj;
        return this.path.equals(entity.path);
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six fields, with one int first and then five strings; file, fileType and selected are
     * left out, so the receiving side gets null, null and false for them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //注意序列化顺序与定义顺序一致
        dest.writeInt(this.index);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.parentPath);
        dest.writeString(this.thumbPath);
        dest.writeString(this.extension);
    }

    /**
     * Leaves index at 0 and name, parentPath, thumbPath, extension and fileType at null; callers
     * fill those in through the setters if they need them.
     */
    public FileEntity(String filePath, File file, boolean selected) {
        this.path = filePath;
        this.file = file;
        this.selected = selected;
    }

    /**
     * Reads in exactly the order writeToParcel wrote: index, name, path, parentPath, thumbPath,
     * extension; adding a field means changing both methods at the same position.
     */
    public FileEntity(Parcel in) {
        //注意序列化顺序与定义顺序一致
        this.index = in.readInt();
        this.name = in.readString();
        this.path = in.readString();
        this.parentPath = in.readString();
        this.thumbPath = in.readString();
        this.extension = in.readString();
    }

    /**
     * Android uses this to rebuild entities and arrays of entities from a Parcel; the array it
     * returns holds nulls until filled.
     */
    public static final Creator<FileEntity> CREATOR = new Creator<FileEntity>() {
        @Override
        public FileEntity createFromParcel(Parcel source) {
            return new FileEntity(source);
        }

        @Override
        public FileEntity[] newArray(int size) {
            return new FileEntity[size];
        }
    };
}
