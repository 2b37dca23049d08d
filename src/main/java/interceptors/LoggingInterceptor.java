/*
 * Reports failed network calls to the TcLogan log from inside the OkHttp chain. intercept records
 * the URL, method, headers, start time and request body text, then proceeds. If that throws, the
 * exception and its stack trace are logged unless its message marks a cancel, and it is then
 * rethrown. A completed response goes to logResponse, which peeks at the start of the body without
 * consuming it and logs it only for non-200 codes; isPlainText decides whether a body is shown as
 * text.
 */
package interceptors;

import app.logan.NetErrorBean;
import app.logan.TcLogan;

import com.cyderix.tclogan.TcLoganType;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.util4.Log2;

import okhttp3.Interceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 记录网络请求日志
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Writes a NetErrorBean only when a body exists, its declared length is at most 1 MiB, it
     * looks like text and the status is not 200; a 404 with a short JSON body is logged, a 200
     * never is.
     */
    public final void logResponse(Response response, String url, String method, String header, String param, long startTime) {
        long endTime = System.currentTimeMillis();
        long requestTime = endTime - startTime;
        Log2.logTagged( "CommonResponseInterceptor","requestTime:"+requestTime);
        ResponseBody responseResult = response.body();
        if (responseResult != null) {
            BufferedSource source = responseResult.source();
            try {
                long contentLength = responseResult.contentLength();
                // 响应体超过 1MB 时不记录
                if (contentLength > 1024 * 1024) {
                    return;
                }
                // Buffers rather than reads, so the caller still gets the whole body; an unknown
                // length (-1) and a length of 200000 both request 65536 bytes, while a 500-byte
                // body requests 500.
                source.request(Math.min(contentLength == -1L ? Long.MAX_VALUE : contentLength, 65536L));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // For large bodies this buffer may hold only the first part, so the logged text can be
            // cut short.
            Buffer buffer = source.buffer();
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = responseResult.contentType();
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            if (isPlainText(buffer)){
                // Reads from a clone so the shared source buffer stays intact for whoever consumes
                // the response.
                String responseStr = buffer.clone().readString(charset);
                int responseCode = response.code();
                if (responseCode != 200){
                    // Elapsed milliseconds and the status are stored as strings; 350 ms and status
                    // 500 give "350" and "ResponseCode:500".
                    NetErrorBean netErrorBean = new NetErrorBean(url, method, header, param, requestTime + "", "ResponseCode:" + responseCode, responseStr);
                    try {
                        TcLogan.INSTANCE.write(TcLoganType.app_common_logan, netErrorBean);
                    } catch (Exception ignore) {

                    }
                }
            }
        }
    }

    /**
     * Serializes the body into a fresh buffer and decodes it; returns an empty string for no body
     * or a write failure, and the fixed text "not Plaintext" for binary content.
     */
    public final String readRequestBody(RequestBody requestBody) {
        if (requestBody == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (IOException e) {
            return "";
        }
        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(StandardCharsets.UTF_8);
        }
        if (isPlainText(buffer)) {
            String bodyStr = buffer.readString(charset);
            return bodyStr;
        }else {
            return "not Plaintext";
        }
    }

    /**
     * Samples at most 64 bytes and 16 code points; any control character that is not whitespace,
     * such as 0x00, means binary, while tabs and newlines pass, and an empty buffer counts as
     * text.
     */
    public final boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64L ? buffer.size() : 64L;
            // Copies instead of reading so the caller's buffer keeps all its bytes.
            buffer.copyTo(prefix, 0L, byteCount);
            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // Thrown when a multi-byte UTF-8 sequence is cut off by the end of the copied bytes;
            // treated as binary.
            return false;
        }
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String method = request.method();
        String headers = request.headers().toString();
        long startTimeS = System.currentTimeMillis();
        // Read before proceeding so the body text is available to both the failure log and the
        // response log.
        String param = readRequestBody(request.body());
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            //用户主动取消和服务端终端为异常，忽略上传日志
            boolean isServerCancel = "Socket closed".equals(e.getMessage()) || "Software caused connection abort".equals(e.getMessage());
            // Cancels are recognized only by exact message text; any other wording is logged.
            boolean isClientCancel = "Canceled".equals(e.getMessage());
            if (!isServerCancel && !isClientCancel) {
                long endTimeS = System.currentTimeMillis();
                long requestTime = endTimeS - startTimeS;
                StringBuilder sb = new StringBuilder();
                sb.append(e.toString()).append("\n");
                for (StackTraceElement element : e.getStackTrace()) {
                    sb.append("\tat ").append(element.toString()).append("\n");
                }
                String content = sb.toString();
                // Failure entries carry an empty status field and the exception text followed by
                // one "at" line per stack frame.
                NetErrorBean netErrorBean = new NetErrorBean(url, method, headers, param, requestTime + "", "", content);
                try {
                    TcLogan.INSTANCE.write(TcLoganType.app_common_logan, netErrorBean);
                } catch (Exception ignore) {

                }
            }
            // Rethrows with the original type where possible and wraps other checked exceptions,
            // since intercept may only throw IOException.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
        // The elapsed time is taken at the start of logResponse, before any body bytes are
        // buffered.
        logResponse(response, url, method, headers, param, startTimeS);
        return response;
    }
}
