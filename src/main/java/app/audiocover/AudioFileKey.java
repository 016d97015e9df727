/*
 * Turns one audio file into disk-cache key bytes: its last-modified time in milliseconds followed
 * by its absolute path, so rewriting the file at the same path yields a new key.
 */
package app.audiocover;

import com.bumptech.glide.load.Key;

import java.io.File;
import java.security.MessageDigest;

/**
 * Cache key built from the file's modification time and absolute path.
 */
public class AudioFileKey implements Key {

    public final File file;
    public StringBuilder builder;

    public AudioFileKey(String path){
        this.file = new File(path);
        builder = new StringBuilder();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        try{
            // Reset first so that repeated calls hash the same text instead of text that keeps
            // growing.
            builder.setLength(0);
            builder = builder.append(file.lastModified()).append(file.getAbsolutePath());
            byte[] keyBytes = builder.toString().getBytes();
            digest.update(keyBytes, 0, keyBytes.length);
        }catch (Exception e){

        }
    }
}
