/*
 * Streams a file as an OkHttp request body in 8 KB chunks. After each chunk it calls the listener
 * with the bytes sent so far, the file's length, and whether the two match.
 */
package com.apple.net.listener;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Upload body over a file's raw bytes that reports its progress while it is written.
 */
public class UploadListener extends RequestBody {

    public interface UploadProgressListener {
        void onProgress(long progress, long size, boolean completed);
    }

    private final File file;
    private final MediaType mediaType;
    private final UploadProgressListener listener;

    public UploadListener(File file, MediaType mediaType, UploadProgressListener listener) {
        this.file = file;
        this.mediaType = mediaType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // Completed is true only when the running count equals the length exactly; a 20000-byte
        // file reports 8192, 16384, then 20000 with completed true. An empty file makes no
        // progress call at all.
        long size = contentLength();
        long written = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            for (int read; (read = in.read(buffer)) != -1; ) {
                sink.write(buffer, 0, read);
                written += read;
                listener.onProgress(written, size, written == size);
            }
        }
    }
}
