/*
 * Writes a bitmap as a full-quality JPEG named photoName + ".jpg" into the folder path, creating
 * the folder when missing, and returns the written file's path or null.
 */
package com.example.orangeschool.model;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    public static String savePhoto(Bitmap photoBitmap, String path,
                                   String photoName) {
        String localPath = null;
        // When external storage is not mounted, nothing touches the disk and null is returned.
        if (Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            File dir = new File(path);
            if (!dir.exists()) {
                // The mkdirs result is ignored; if it fails, opening the stream below throws
                // FileNotFoundException and yields null.
                dir.mkdirs();
            }
            File photoFile = new File(path, photoName + ".jpg");
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(photoFile);
                // With a null bitmap the file is still created empty by the stream, yet null is
                // returned.
                if (photoBitmap != null) {
                    // If compress returns false, localPath stays null and the file is left on
                    // disk.
                    if (photoBitmap.compress(Bitmap.CompressFormat.JPEG,
                            100, fileOutputStream)) {
                        localPath = photoFile.getPath();
                        fileOutputStream.flush();
                    }
                }
            } catch (FileNotFoundException e) {
                // On either failure the partial file is deleted and the result reset to null.
                photoFile.delete();
                localPath = null;
                e.printStackTrace();
            } catch (IOException e) {
                photoFile.delete();
                localPath = null;
                e.printStackTrace();
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return localPath;
    }
}
