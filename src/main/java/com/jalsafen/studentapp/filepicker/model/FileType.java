/*
 * Describes a category of files by a display name, an integer code and the file extensions that
 * belong to it, and can be carried through a Parcel. Fields are written and read back in the order
 * name, code, extensions.
 */
package com.jalsafen.studentapp.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FileType implements Parcelable{

    public String name;
    public int code;
    /**
     * Can be null; writeStringArray and createStringArray carry a null array through the Parcel as
     * null.
     */
    public String[] extensions;

    public FileType(String name, String[] extensions, int code) {
        this.name = name;
        this.code = code;
        this.extensions = extensions;
    }

    public String[] getExtensions() {
        return extensions;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.code);
        dest.writeStringArray(this.extensions);
    }

    /**
     * createStringArray gives back a new array, so the rebuilt object does not share its
     * extensions array with the sender.
     */
    public FileType(Parcel in) {
        this.name = in.readString();
        this.code = in.readInt();
        this.extensions = in.createStringArray();
    }

    public static final Creator<FileType> CREATOR = new Creator<FileType>() {
        @Override
        public FileType createFromParcel(Parcel source) {
            return new FileType(source);
        }

        @Override
        public FileType[] newArray(int size) {
            return new FileType[size];
        }
    };
}
