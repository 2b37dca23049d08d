/*
 * Runs HTTP calls through HTTPResponse objects on one shared keep-alive HttpClient, then turns the
 * body into JSON maps or collections, streams it to a local file, or sends an upload. Each request
 * path builds the URL from the type code, connects, consumes the body and releases the response in
 * a finally block, so callers read results back from the same HTTPResponse. The parse methods
 * expect that object after a request and turn a non-200 code or an unparsable body into
 * NetException. Downloads and uploads report progress through optional listeners that may be null.
 */
package com.ralvadex.commonlib.net.helper;

import android.os.Environment;
import android.text.TextUtils;

import com.ralvadex.commonlib.json.JsonUtils;
import com.ralvadex.commonlib.net.httpclientcofig.KssHttpClient;
import com.ralvadex.commonlib.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.Collection;
import java.util.Map;

import org.apache.http.client.HttpClient;

public class HTTPUtility {

    public static final int CYDERIX_SIGN_TYPE = 0;
    public static final int DRARONO_SIGN_TYPE = 1;
    public static final int CYDERIX_JSON_TYPE = 2;
    public static final int DRARONO_SIGN_LOGIN_TYPE = 3;

    /**
     * Download copy buffer of 4096 bytes; each read moves at most this many bytes and yields one
     * progress callback.
     */
    private static final int BUFFER_SIZE = 1024 * 4;

    private HTTPUtility() {
    }

    /**
     * 网络请求，响应码不是 200 时再请求一次
     * 
     * @param resp
     * @param code
     * @param type
     * @throws NetException
     */
    public static void doRequest(HTTPResponse resp, String code, int type) throws NetException {
        _doRequest(resp, code, type, null);
        // Only one extra attempt is made: the second result overwrites the first in resp whatever
        // its code, and no third call follows.
        if (resp.httpResponseResult.mCode != 200) {
            _doRequest(resp, code, type, null);
        }
    }

    /**
     * Also saves the raw body to external storage as "cyderix/<masterId>", replacing any earlier
     * file. If that folder does not exist, FileWriter fails and the call throws "parse json
     * error".
     */
    public static Map<String, Object> testParseResponseToMap(HTTPResponse resp, int masterId) throws NetException {
        Logger.i("url", resp.mKpurl.url);
        if (resp.httpResponseResult.mCode != 200) {
            throw new NetException(resp.httpResponseResult.mCode,
                    "httpcode is not 200,but it have msg.Respstr is" + resp.toString());
        }
        Map<String, Object> m = null;
        try {
            // An empty or null body skips both the file write and the parse, so the method returns
            // null rather than throwing.
            if (!TextUtils.isEmpty(resp.httpResponseResult.mContent)) {
                Logger.i("json", resp.httpResponseResult.mContent);
                FileWriter fw = new FileWriter(Environment.getExternalStorageDirectory() + "/cyderix/" + masterId, false);
                fw.write(resp.httpResponseResult.mContent);
                fw.flush();
                fw.close();
                // A JSON value that is not a Map fails this cast inside the try and surfaces as
                // the same parse error.
                m = (Map<String, Object>) JsonUtils.parser(new StringReader(resp.httpResponseResult.mContent));
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new NetException(resp.httpResponseResult.mCode, "parse json error", e);
        }
        return m;
    }

    /**
     * 解析网络请求结果
     * 
     * @param resp
     * @throws NetException
     */
    public static Collection<Map<String, Object>> parseResponseToCollectionMap(HTTPResponse resp) throws NetException {
        Logger.i("url", resp.mKpurl.url);
        if (resp.httpResponseResult.mCode != 200) {
            throw new NetException(resp.httpResponseResult.mCode,
                    "httpcode is not 200,but it have msg.Respstr is" + resp.toString());
        }
        Collection<Map<String, Object>> m = null;
        try {
            if (!TextUtils.isEmpty(resp.httpResponseResult.mContent)) {
                // An empty body returns null; a top-level JSON value that is not a Collection
                // fails the cast and is rethrown as a parse error carrying the HTTP code.
                m = (Collection<Map<String, Object>>) JsonUtils.parser(new StringReader(resp.httpResponseResult.mContent));
            }
        } catch (Exception e) {
            throw new NetException(resp.httpResponseResult.mCode, "parse json error", e);
        }
        return m;
    }

    /**
     * 解析网络请求结果
     * 
     * @param resp
     * @return Map<String,Object>
     * @throws NetException
     */
    public static Map<String, Object> parseResponseToMap(HTTPResponse resp) throws NetException {
        Logger.i("url", resp.mKpurl.url);
        // Any code other than 200 is rejected before parsing, keeping the code in the exception;
        // the message appends resp.toString().
        if (resp.httpResponseResult.mCode != 200) {
            throw new NetException(resp.httpResponseResult.mCode,
                    "httpcode is not 200,but it have msg.Respstr is" + resp.toString());
        }
        Map<String, Object> m = null;
        try {
            if (!TextUtils.isEmpty(resp.httpResponseResult.mContent)) {
                Logger.i("json", resp.httpResponseResult.mContent);
                m = (Map<String, Object>) JsonUtils.parser(new StringReader(resp.httpResponseResult.mContent));
            }
        } catch (Exception e) {
            throw new NetException(resp.httpResponseResult.mCode, "parse json error", e);
        }
        return m;
    }

    public static Map<String, Object> parseResponseToMap(String resp) throws NetException {

        Map<String, Object> m = null;
        try {
            if (!TextUtils.isEmpty(resp)) {
                m = (Map<String, Object>) JsonUtils.parser(new StringReader(resp));
            }
        } catch (Exception e) {
            // No HTTP exchange is involved here, so 200 is used as the code in the parse error.
            throw new NetException(200, "parse json error", e);
        }
        return m;
    }

    private static void _doRequest(HTTPResponse resp, String code, int type, ProgressListener lr) throws NetException {
        // The URL must be built from type before connecting; the client comes from the shared
        // keep-alive instance.
        resp.buildURL(type);
        HttpClient httpclient = KssHttpClient.getKeepAliveReUsedInstance();
        try {
            resp.connection(httpclient, code, lr);
            // Reads the whole body into httpResponseResult, which the parse methods read
            // afterwards.
            resp.setInputStreamToString(code);
        } finally {
            // Release runs even when connecting or reading throws.
            resp.release();
        }
    }

    /**
     * 同步下载文件,会阻塞当时线程
     * 
     * @param resp
     * @param localPah
     * @param type
     * @param lr
     * @param code
     * @throws NetException
     */
    public static void doDownload(HTTPResponse resp, String localPah, int type, ProgressListenerForDwonload lr,
            String code) throws NetException {
        _doDownload(resp, localPah, type, lr, code);
    }

    private static void _doDownload(HTTPResponse resp, String localPath, int type, ProgressListenerForDwonload lr,
            String code) throws NetException {
        HttpClient httpclient = KssHttpClient.getKeepAliveReUsedInstance();
        resp.buildURL(type);
        try {
            resp.connection(httpclient, code, lr);
            // Only a 200 body goes to the file; any other code reads the body as text into resp so
            // the caller can inspect it, and no file is written.
            if (resp.httpResponseResult.mCode == 200) {
                writeStreamFromConnection(resp, localPath, lr);
            }else{
                resp.setInputStreamToString(code);
            }
        } finally {
            resp.release();
        }
    }

    /**
     * 从http connection中获得流来读写缓存
     * 
     * @param resp
     * @param localPath
     * @param lr
     */
    private static void writeStreamFromConnection(HTTPResponse resp, String localPath, ProgressListenerForDwonload lr)
            throws NetException {

        // The response's content length is used as the progress total and is narrowed to int here.
        int total_length = (int) resp.httpResponseResult.mContentLength;
        if (lr != null) {
            lr.started();
        }

        InputStream content = resp.httpResponseResult.mInputStream;

        OutputStream output = null;

        try {
            File file = null;
            try {
                file = new File(localPath);
                if (file.exists() && file.isFile()) {
                    // Both branches open a FileOutputStream, which truncates any existing file;
                    // createNewFile needs the parent folder to exist, otherwise it throws and the
                    // catch below applies.
                    output = new FileOutputStream(file);
                } else {
                    file.createNewFile();
                    output = new FileOutputStream(file);
                }
                bufferedWriting(output, content, total_length, lr);
            } catch (Exception e) {
                if (file != null) {
                    // Any failure while opening or copying deletes the partial file before
                    // rethrowing with code 31.
                    file.delete();
                }
                throw new NetException(31, "File swap outputStream ioexception", e);
            } finally {
                if (lr != null) {
                    // Runs on success, failure and early stop alike, so listeners always get a
                    // final processing(total, total) followed by completed(), even when fewer
                    // bytes were written.
                    lr.processing(total_length, total_length);
                    lr.completed();
                }
            }
        } finally {
            try {
                if (content != null) {
                    // An IOException from closing is swallowed so it cannot replace the result or
                    // the exception thrown above.
                    content.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * 缓存写入逻辑算法：采用 BUFFER_SIZE 字节长度的缓存，读入数据并写入本地. - Buffer read/write using temp
     * 
     * @param to_write
     *            写入的流
     * @param to_read
     *            读入的流
     * @param total
     *            总长度
     * @param lr
     *            接口监听返回当前写入操作的进度
     * @throws NetException
     */
    private static void bufferedWriting(OutputStream to_write, InputStream to_read, long total,
            ProgressListenerForDwonload lr) throws NetException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int bytes_read = 0; // 缓存中读的数据是多少
        int progress = 0; // 已经完成了多大进度

        try {

            // Copies until end of stream. Example: a 10000-byte body read in full chunks gives
            // processing(4096, 10000), then (8192, 10000), then (10000, 10000).
            for (;;) {
                // May throw IOException.
                bytes_read = to_read.read(buffer);
                if (bytes_read == -1) {
                    break;
                }
                to_write.write(buffer, 0, bytes_read);

                // Update progress.
                progress += bytes_read;

                if (lr != null) {
                    lr.processing(progress, total);
                    // needStop lets the listener cancel after any chunk; the loop exits normally,
                    // so the file keeps the bytes written so far and is not deleted.
                    if (lr.needStop()) {
                        break;
                    }
                }
            }

        } catch (IOException e) {
            // Read or write failures share code 31 with the file errors in
            // writeStreamFromConnection.
            throw new NetException(31, "read write IO error", e);
        }

    }

    public static void doUpload(HTTPResponse resp, ProgressListener lr, String code, int type) throws NetException {
        _doUpload(resp, lr, code, type);
    }

    private static void _doUpload(HTTPResponse resp, ProgressListener lr, String code, int type) throws NetException {
        // Upload reuses the request path with the listener passed on to connection, and unlike
        // doRequest makes a single attempt with no repeat on a non-200 code.
        _doRequest(resp, code, type, lr);
    }

}
