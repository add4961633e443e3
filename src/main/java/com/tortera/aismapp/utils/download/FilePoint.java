package com.tortera.aismapp.utils.download;

/**
 * One download: where the file comes from and the folder and name it is saved under.
 */
public class FilePoint {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public FilePoint(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
