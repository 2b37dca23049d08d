/*
 * Disk cache for the image loader with no behaviour of its own. Both constructors pass their
 * arguments straight to BaseDiskCache, which does all storage and file naming.
 */
package app.disc;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

/**
 * 文件缓存
 */
public class FileCache extends BaseDiskCache {

    public FileCache(File cacheDir) {
        super(cacheDir);
    }

    public FileCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }

}
