/*
 * Describes one scanned media file as a plain row object. The constructor fixes identity, size,
 * time, type and path, while duration, artist, album and the three view flags are filled in later
 * through setters. getSizeString builds on getSizeInKB to render the byte count, and toString
 * prints every field for logs.
 */
package com.brarotro.bfytb.utils;

import androidx.annotation.Keep;

import storage.FileType;

import util.StringUtils;

/** Holds the media row type of the scan screens. */
public class FileScanners {
@Keep
public static class FileInfo {
    private String album;                // 专辑
    private String artist;               // 艺术家
    private long duration;               // 音频时长
    /**
     * These three flags start false and change only through their setters.
     */
    private boolean isSelect = false;
    /**
     * FileFragment sets this true for scanned rows whose id is in the saved list, and for every
     * row of a saved-list screen.
     */
    private boolean isBeifen = false;
    /**
     * In FileFragment only rows read back from the saved list get this set true; scanned rows keep
     * the default.
     */
    private boolean isShow =false;
    /**
     * FileFragment matches scanned rows against saved ones by this value, and PlayPopupWindow
     * appends it to the MediaStore audio content URI to play the row.
     */
    private final long id;               // 文件ID
    private final String name;           // 文件名
    /**
     * Raw byte count that getSizeInKB and getSizeString derive from.
     */
    private final long size;             // 文件大小（字节）
    private final long dateModified;     // 最后修改时间
    private final String mimeType;       // 文件类型
    private final String path;           // 文件路径
    private final FileType fileType;     // 自定义分类

    /**
     * Duration, artist and album are not set here; they stay 0 and null until their setters run,
     * and toString prints them that way.
     */
    public FileInfo(long id, String name, long size, long dateModified,
                                 String mimeType, String path, FileType fileType) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.dateModified = dateModified;
        this.mimeType = mimeType;
        this.path = path;
        this.fileType = fileType;
    }

    // Getter 和 Setter 方法
    public long getId() { return id; }
    public String getName() { return name; }
    public long getSize() { return size; }
    public long getDateModified() { return dateModified; }
    public String getMimeType() { return mimeType; }
    public String getPath() { return path; }
    public FileType getFileType() { return fileType; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public String getAlbum() { return album; }
    public void setAlbum(String album) { this.album = album; }
    public void setSelect(boolean select) {
        isSelect = select;
    }
    public boolean isSelect() {
        return isSelect;
    }
    public void setBeifen(boolean beifen) {
        isBeifen = beifen;
    }
    public boolean isBeifen() {
        return isBeifen;
    }
    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }
    /**
     * getShow and getBeifen read the same fields as isShow and isBeifen, so both name forms always
     * agree.
     */
    public boolean getShow() { return isShow; }
    public boolean getBeifen() { return isBeifen; }
    // 文件大小转换为KB
    public double getSizeInKB() {
        // Divides by 1024.0 so the result keeps fractions, e.g. 1536 bytes gives 1.5.
        return size / 1024.0;
    }

    // 文件大小转换为友好的字符串表示
    public String getSizeString() {
        // Uses 1024 steps at each unit: 512 bytes gives "0.50 KB", 1536 gives "1.50 KB", 5242880
        // gives "5.00 MB". Sizes under 1 KB, zero and negatives all stay in KB. String.format uses
        // the default locale, so the decimal separator may differ.
        double sizeInKB = getSizeInKB();
        // The check runs before rounding, so 1048575 bytes is 1023.999 KB, stays in this branch
        // and prints as "1024.00 KB".
        if (sizeInKB < 1024) {
            return String.format("%.2f KB", sizeInKB);
        } else {
            double sizeInMB = sizeInKB / 1024.0;
            // GB is the last unit, so anything from 1024 MB up stays in GB: 2 TB prints as
            // "2048.00 GB".
            if (sizeInMB < 1024) {
                return String.format("%.2f MB", sizeInMB);
            } else {
                double sizeInGB = sizeInMB / 1024.0;
                return String.format("%.2f GB", sizeInGB);
            }
        }
    }

    @Override
    public String toString() {
        // Fields are appended in declaration order; the album value and the closing "'}" go to
        // StringUtils.appendPair with the builder instead of being appended here. A null artist is
        // written by StringBuilder as the text null.
        return StringUtils.appendPair(new StringBuilder("FileInfo{id=").append(id)
                .append(", name='").append(name)
                .append("', size=").append(size)
                .append(", dateModified=").append(dateModified)
                .append(", mimeType='").append(mimeType)
                .append("', path='").append(path)
                .append("', fileType=").append(fileType)
                .append(", duration=").append(duration)
                .append(", artist='").append(artist)
                .append("', album='"), album, "'}");
    }
}
}
