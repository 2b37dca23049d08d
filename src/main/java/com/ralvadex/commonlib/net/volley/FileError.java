package com.ralvadex.commonlib.net.volley;

/**
 * A download whose answer could not be written to its file.
 */
public class FileError extends VolleyError {

    public FileError(Throwable cause) {
        super(cause);
    }
}
