/*
 * Wraps a local file in an UploadListener body, typed by the file's extension and paired with the
 * caller's progress listener.
 */
package com.jalnodex.android.util;

import android.webkit.MimeTypeMap;

import com.apple.net.listener.UploadListener;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.MediaType;

/**
 * Builds upload bodies over local files.
 */
public final class FileUploader {

    private FileUploader() {
    }

    public static String mimeType(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Names with no known extension, such as "photo" or "data.xyz", fall back to the generic
        // binary type.
        return mime != null ? mime : "application/octet-stream";
    }

    public static UploadListener createUploadBody(File file, UploadListener.UploadProgressListener listener)
            throws FileNotFoundException {
        // A missing file or a directory fails here, with its path as the message, before any body
        // is built.
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        return new UploadListener(file, MediaType.parse(mimeType(file)), listener);
    }
}
