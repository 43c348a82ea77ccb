/*
 * Builds upload-request parameters from a file path. The name, size and type are read from the
 * file once, at construction, and the channel is nested in a storage object.
 */
package com.jalnodex.android.bean;

import com.jalnodex.android.util.FileUploader;

import java.io.File;

/**
 * Request for an upload target: the file's name, size and type, and the storage channel.
 */
public class UploadTaskParamsBean {

    /**
     * Marked transient, so serialisers that honour the keyword leave the File out, while getFile
     * still hands it to callers.
     */
    private final transient File file;
    private final String filename;
    private final long size;
    private final String mime_type;
    private final Storage storage;

    public UploadTaskParamsBean(String path, String channel) {
        file = new File(path);
        filename = file.getName();
        // File.length gives 0 for a missing path, so such a file is recorded with size 0.
        size = file.length();
        mime_type = FileUploader.mimeType(file);
        storage = new Storage(channel);
    }

    public File getFile() {
        return file;
    }

    private static class Storage {
        private final String channel;

        Storage(String channel) {
            this.channel = channel;
        }
    }
}
