package com.ralvadex.commonlib.net.helper;

/**
 * Listener of an upload, handed by HTTPUtility.doUpload along with the request to
 * HTTPResponse.connection.
 */
public interface ProgressListener {
}
