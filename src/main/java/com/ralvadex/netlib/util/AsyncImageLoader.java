package com.ralvadex.netlib.util;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AsyncImageLoader {
    private static final String TAG = "AsyncImageLoader";

    /**
     * Downloads only when the path is not a directory and the file is missing or empty. A
     * non-empty file is left as it is.
     */
    public static void loadImageFromUrl(Context context, String mcachefilepath, String faceurl) {
        File mcachefile = new File(mcachefilepath);
        if (!mcachefile.isDirectory()) {  //是文件判断，不是目录
            if (!mcachefile.exists()) {  //文件不存在
                loadimg(faceurl, mcachefile);
            } else if (mcachefile.length() < 1) { //文件存在,文件大小<1说明文件异常，需要重新下载
                loadimg(faceurl, mcachefile);
            }
        }
    }

    /**
     * 打开URL连接，返回响应正文的输入流
     *
     * @param path
     * @return
     * @throws Exception
     */
    public static InputStream getImage(String path) throws Exception {
        //1,确定访问路径
        URL url = new URL(path);
        //2,通过url建立连接，并打开连接
        HttpURLConnection conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
        //3,设置请求方式
        conn.setRequestMethod("GET");
        //4,设置连接超时时间
        conn.setConnectTimeout(10 * 1000);
        //5,获取响应正文
        return conn.getInputStream();
    }

    /**
     * 下载数据，写入缓存文件
     *
     * @param path
     * @param file
     */
    private static void loadimg(String path, File file) {

        FileOutputStream output = null;
        InputStream in = null;
        try {
            // The file is opened before the request. A failed request leaves it empty, so the next
            // call retries it, but a partly written, non-empty file is never fetched again.
            output = new FileOutputStream(file);
            in = getImage(path);
            if (in != null) {
                // Copies one byte per read call.
                int ch = in.read();
                while (ch != -1) {
                    output.write(ch);
                    ch = in.read();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null)
                    in.close();
                if (output != null)
                    output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getFilePath(String url) {
        if (url == null) {
            throw new RuntimeException("Null url passed in");
        } else {
            String filename = url.replaceAll("[.:/,%?&=]", "+").replaceAll("[+]+", "+");
            return "" + filename;
        }
    }
}
