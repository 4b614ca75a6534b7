// Stand-in for PictureSelector 2.1/2.2 (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.config.PictureMimeType;

/**
 * One chosen media file: its path (and the compressed or cut copies, if made), its kind as a number
 * (PictureMimeType.ofImage() ...) and its mime type ("image/jpeg" ...).
 */
public class LocalMedia implements Parcelable {
    private String path;
    private String compressPath;
    private String cutPath;
    private boolean compressed;
    private boolean isCut;
    private int mimeType = PictureMimeType.ofImage();
    private String pictureType;

    public LocalMedia() {
    }

    public LocalMedia(String path, int mimeType, String pictureType) {
        this.path = path;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        compressPath = in.readString();
        cutPath = in.readString();
        compressed = in.readByte() != 0;
        isCut = in.readByte() != 0;
        mimeType = in.readInt();
        pictureType = in.readString();
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only these seven fields, in the order the Parcel constructor reads them back;
        // the library's LocalMedia also carries fields such as duration, which this stub neither
        // stores nor writes.
        dest.writeString(path);
        dest.writeString(compressPath);
        dest.writeString(cutPath);
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeByte((byte) (isCut ? 1 : 0));
        dest.writeInt(mimeType);
        dest.writeString(pictureType);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return isCut;
    }

    public int getMimeType() {
        return mimeType;
    }

    /**
     * @return the mime type, e.g. "image/jpeg" (taken from the path when it was not set)
     */
    public String getPictureType() {
        if (pictureType == null || pictureType.isEmpty()) {
            return PictureMimeType.fileToType(path);
        }
        return pictureType;
    }
}
