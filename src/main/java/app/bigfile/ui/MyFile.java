/*
 * Holds one scanned file's metadata in public fields that the list screens and image loaders read
 * and set. Display strings are derived on demand: getDateText formats the modification time once
 * and keeps it, and getIconExtension builds a short badge from the extension. sortFiles orders a
 * list in place by one of five modes. equals and hashCode use every field, including the selected
 * and iconloadFailed flags, so a record's equality and hash change when either flag is toggled.
 */
package app.bigfile.ui;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyFile {
    /**
     * Null until getDateText first runs, then the formatted time_lastModified.
     */
    public String dateText;
    public String displayName = "";
    public String extension = "";
    public BigFileCategories.CategoryGroup extra;
    /**
     * Type code read by ImageLoader.load, where codes 0, 4 and 6 get no thumbnail and go straight
     * to onFailure.
     */
    public int fileType;
    /**
     * Stays empty until getIconExtension fills it.
     */
    public String iconExtension = "";
    /**
     * ThumbnailLoadListener sets this after a failed load, and from then on both ImageLoader entry
     * points call onFailure without starting a Glide request.
     */
    public boolean iconloadFailed = false;
    public int fileId;
    public boolean isDir;
    public boolean isFile;
    public String mimeType = "";
    public String pack;
    public String parentDirPath = "";
    public String path = "";
    public String prefix = "";
    public boolean selected;
    public long size;
    public String sizeText;
    public String thumbnailPath;
    public long time_added;
    public long time_lastModified;
    public String title = "";
    public Uri uri;

    /**
     * sortType 0 picks FileSizeDescComparator, 1 FileSizeAscComparator, 2
     * ModifiedTimeDescComparator, 3 ModifiedTimeAscComparator and 4 FileNameComparator, and the
     * list is then sorted in place.
     */
    public static void sortFiles(List<MyFile> files, int sortType) {
        Comparator<MyFile> comparator = null;
        switch (sortType) {
            case 0:
                comparator = new FileSizeDescComparator();
                break;
            case 1:
                comparator = new FileSizeAscComparator();
                break;
            case 2:
                comparator = new ModifiedTimeDescComparator();
                break;
            case 3:
                comparator = new ModifiedTimeAscComparator();
                break;
            case 4:
                comparator = new FileNameComparator();
                break;
        }
        Collections.sort(files, comparator);
    }

    /**
     * The text is formatted once, so later calls return the stored string even if
     * time_lastModified has changed since.
     */
    public String getDateText() {
        if (this.dateText == null) {
            this.dateText = FormatUtils.DATE_FORMAT.format(Long.valueOf(this.time_lastModified));
        }
        return this.dateText;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    /**
     * Like getExtension and getTitle, this returns "" in place of null so callers can call string
     * methods on the result directly.
     */
    public String getDisplayName() {
        return this.displayName == null ? "" : this.displayName;
    }

    public void setParentDirPath(String parentDirPath) {
        this.parentDirPath = parentDirPath;
    }

    public String getExtension() {
        return this.extension == null ? "" : this.extension;
    }

    /**
     * Cuts the extension to its first three characters and upper-cases it, storing the result in
     * iconExtension: "jpeg" gives "JPE", "mp4" gives "MP4" and an empty extension gives "-".
     */
    public String getIconExtension() {
        if (this.iconExtension != "") {
            return this.iconExtension;
        }
        this.iconExtension = getExtension().length() > 3 ? getExtension().substring(0, 3) : getExtension();
        this.iconExtension = this.iconExtension.toUpperCase();
        if (TextUtils.isEmpty(this.iconExtension)) {
            this.iconExtension = "-";
        }
        return this.iconExtension;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    /**
     * Every field is compared, so two records of the same file stop being equal once only one of
     * them is selected or marked failed. Calling getDateText on both sides also fills dateText on
     * each as a side effect.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyFile)) {
            return false;
        }
        MyFile myFile = (MyFile) o;
        if (this.isDir != myFile.isDir) {
            return false;
        }
        if (this.isFile != myFile.isFile) {
            return false;
        }
        if (this.size != myFile.size) {
            return false;
        }
        if (this.time_lastModified != myFile.time_lastModified) {
            return false;
        }
        if (this.time_added != myFile.time_added) {
            return false;
        }
        if (this.fileId != myFile.fileId) {
            return false;
        }
        if (this.selected != myFile.selected) {
            return false;
        }
        if (this.iconloadFailed != myFile.iconloadFailed) {
            return false;
        }
        if (this.fileType != myFile.fileType) {
            return false;
        }
        // Each string or object field matches when both values are equal or both are null.
        if (this.parentDirPath != null ? !this.parentDirPath.equals(myFile.parentDirPath) : myFile.parentDirPath != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(myFile.getTitle()) : myFile.getTitle() != null) {
            return false;
        }
        if (this.path != null ? !this.path.equals(myFile.path) : myFile.path != null) {
            return false;
        }
        if (getExtension() != null ? !getExtension().equals(myFile.getExtension()) : myFile.getExtension() != null) {
            return false;
        }
        if (getDisplayName() != null ? !getDisplayName().equals(myFile.getDisplayName()) : myFile.getDisplayName() != null) {
            return false;
        }
        if (this.mimeType != null ? !this.mimeType.equals(myFile.mimeType) : myFile.mimeType != null) {
            return false;
        }
        if (this.prefix != null ? !this.prefix.equals(myFile.prefix) : myFile.prefix != null) {
            return false;
        }
        if (this.uri != null ? !this.uri.equals(myFile.uri) : myFile.uri != null) {
            return false;
        }
        if (this.pack != null ? !this.pack.equals(myFile.pack) : myFile.pack != null) {
            return false;
        }
        if (this.extra != null ? !this.extra.equals(myFile.extra) : myFile.extra != null) {
            return false;
        }
        if (this.thumbnailPath != null ? !this.thumbnailPath.equals(myFile.thumbnailPath) : myFile.thumbnailPath != null) {
            return false;
        }
        if (getDateText() != null ? !getDateText().equals(myFile.getDateText()) : myFile.getDateText() != null) {
            return false;
        }
        if (this.sizeText != null ? !this.sizeText.equals(myFile.sizeText) : myFile.sizeText != null) {
            return false;
        }
        // iconExtension is the last field checked, so its comparison alone decides the result.
        if (this.iconExtension != null) {
            return this.iconExtension.equals(myFile.iconExtension);
        }
        return myFile.iconExtension == null;
    }

    /**
     * Folds the same fields as equals with a multiplier of 31, so equal records hash alike. Each
     * long is folded by xoring its high and low 32 bits, so a size of 0x100000002 contributes 1 ^
     * 2 = 3. Because selected and iconloadFailed feed the hash, change them only while the record
     * is outside hash-based collections.
     */
    @Override
    public int hashCode() {
        int result = ((this.isDir ? 1 : 0) * 31 + (this.isFile ? 1 : 0)) * 31;
        result = ((result + (this.parentDirPath != null ? this.parentDirPath.hashCode() : 0)) * 31
                + (getTitle() != null ? getTitle().hashCode() : 0)) * 31;
        result = (result + (this.path != null ? this.path.hashCode() : 0)) * 31;
        result = ((((((result + (int) (this.size ^ (this.size >>> 32))) * 31
                + (int) (this.time_lastModified ^ (this.time_lastModified >>> 32))) * 31
                + (int) (this.time_added ^ (this.time_added >>> 32))) * 31
                + (getExtension() != null ? getExtension().hashCode() : 0)) * 31
                + (getDisplayName() != null ? getDisplayName().hashCode() : 0)) * 31 + this.fileId) * 31;
        result = (result + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 31;
        result = (result + (this.prefix != null ? this.prefix.hashCode() : 0)) * 31;
        result = (((result + (this.uri != null ? this.uri.hashCode() : 0)) * 31 + (this.selected ? 1 : 0)) * 31
                + (this.iconloadFailed ? 1 : 0)) * 31;
        result = (result + (this.pack != null ? this.pack.hashCode() : 0)) * 31;
        result = (result + (this.extra != null ? this.extra.hashCode() : 0)) * 31;
        result = (((result + (this.thumbnailPath != null ? this.thumbnailPath.hashCode() : 0)) * 31 + this.fileType) * 31
                + (getDateText() != null ? getDateText().hashCode() : 0)) * 31;
        result = (result + (this.sizeText != null ? this.sizeText.hashCode() : 0)) * 31;
        return result + (this.iconExtension != null ? this.iconExtension.hashCode() : 0);
    }

    /**
     * Lists most fields for logging, leaving out extra, selected and thumbnailPath; dateText
     * prints null until getDateText has run.
     */
    @Override
    public String toString() {
        return "MyFile{dateText='" + this.dateText + '\'' + ", displayName='" + this.displayName + '\'' + ", extention='" + this.extension + '\'' + ", fileType=" + this.fileType + ", iconExtension='" + this.iconExtension + '\'' + ", iconloadFailed=" + this.iconloadFailed + ", fileId=" + this.fileId + ", isDir=" + this.isDir + ", isFile=" + this.isFile + ", mimeType='" + this.mimeType + '\'' + ", pack='" + this.pack + '\'' + ", parentDirPath='" + this.parentDirPath + '\'' + ", path='" + this.path + '\'' + ", prefix='" + this.prefix + '\'' + ", size=" + this.size + ", sizeText='" + this.sizeText + '\'' + ", time_added=" + this.time_added + ", time_lastModified=" + this.time_lastModified + ", title='" + this.title + '\'' + ", uri=" + this.uri + '}';
    }
}
