/*
 * Copies a bundled asset to a file path in 1 KB chunks, and takes the last segment of a
 * slash-separated path.
 */
package app.util2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetUtils {


    /**
     * 把assets文件拷贝到指定的路径
     */
    public static boolean copyAsset(Context context, String assetName, String target) throws IOException {
        InputStream inputStream = context.getAssets().open(assetName);
        try {
        File targetFile = new File(target);
        // The result of createNewFile is ignored, and the output stream below truncates any
        // existing file anyway.
        targetFile.createNewFile();
        OutputStream outputStream = new FileOutputStream(new File(target));
        try {
        byte[] buffer = new byte[1024];
        int length = -1;
        while ((length = inputStream.read(buffer)) != -1)
        {
            outputStream.write(buffer,0,length);

        }
        } finally {
            outputStream.close();
        }
        } finally {
            inputStream.close();
        }
        // Reached only on success; an I/O failure is thrown instead, after the finally blocks
        // close the streams that were opened.
        return true;
    }


    /**
     * 根据路径提取文件名称。如：/aaa/bbb.txt返回bbb.txt
     */
    public static String getFileName(String path) {
        // With no slash, lastIndexOf gives -1, so the whole path is returned.
        int lastSplit = path.lastIndexOf('/');
        return path.substring(lastSplit+1);
    }
}
