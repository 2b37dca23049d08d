/*
 * Downloads a PDF over HTTP on a background thread and passes progress, success or failure to a
 * DownloadFile.Listener. download may move the target into the cache directory, then starts a
 * thread running downloadToFile, which streams the response into the file in chunks. The report
 * methods post each event to the handler, and the dispatch functions then call the listener on
 * that handler's thread.
 */
package city.plate

import android.content.Context
import android.os.Handler
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class PdfDownloader(
        var context: Context?,
        var handler: Handler?,
        var listener: DownloadFile.Listener)
    : DownloadFile {
    val bufferSize = 1024

    val chunkSize: Int

    /**
     * 153600 bytes must pile up since the last progress report before the next one is sent.
     */
    val progressInterval: Int = 1024 * 150

    init {
        // Each read pulls at most 1024 bytes.
        this.chunkSize = bufferSize * 1
        NullListener()
    }

    override fun download(urlPath: String?, localPath: String) {
        var fPath = localPath
        //some pdf has long name, need shorten it
        println("=====" + fPath)
        // Only paths longer than 20 characters that contain '=' are rewritten; the name becomes
        // the text after the first '=' plus ".pdf", so "/x/get?file=report" becomes "report.pdf"
        // in the cache directory.
        if(fPath.length > 20) {
            if(fPath!!.contains("=")) {
                var fileName = fPath.substring(fPath.indexOf('=') + 1)
                // Taking the name drops any directory parts after the '=', so "c/d" becomes
                // "d.pdf".
                fileName = File("$fileName.pdf").name
                var file = File(context?.getCacheDir(), fileName)
                fPath = file.getAbsolutePath()
            }
        }

        // download returns at once, and all file and network work happens on this new thread.
        val r = Runnable { downloadToFile(fPath, urlPath, this@PdfDownloader) }
        Thread(r).start()

    }


    /**
     * Events are posted rather than called directly, so the listener runs on the handler's thread;
     * with a null handler the event is dropped.
     */
    fun reportSuccess(url: String?, path: String?) {
        if (handler != null) {
            handler!!.post { dispatchSuccess(this@PdfDownloader, url, path) }
        }
    }

    fun reportFailure(e: Exception?) {
        if (handler != null) {
            handler!!.post { dispatchFailure(this@PdfDownloader, e) }
        }
    }

    fun reportProgress(progress: Int, total: Int) {
        if (handler != null) {
            handler!!.post { dispatchProgress(this@PdfDownloader, progress, total) }
        }
    }

    companion object {

        fun downloadToFile(fPath: String, urlPath: String?, downloader: PdfDownloader) {
            var url: FileOutputStream? = null
            var input: BufferedInputStream? = null
            try {
                var totalSize = 0
                var diffSize = 0

                val outputFile = File(fPath)
                url = FileOutputStream(outputFile)

                val myUrl = URL(urlPath)
                val connection = myUrl.openConnection() as HttpURLConnection
                // Content length is -1 when the server does not send it, and that value goes to
                // the listener as the total unchanged.
                val totalFileSize = connection.contentLength
                val data = ByteArray(downloader.chunkSize)

                input = BufferedInputStream(connection.inputStream)
                var readSize: Int = input.read(data)
                while (readSize > 0) {
                    url.write(data, 0, readSize)
                    totalSize += readSize
                    diffSize += readSize
                    // The check is strict, so with full 1024-byte reads the first report comes
                    // after 151 chunks, at 154624 bytes.
                    if (diffSize > downloader.progressInterval) {
                        downloader.reportProgress(totalSize, totalFileSize)
                        diffSize = 0
                    }
                    readSize = input.read(data)
                }

                connection.disconnect()
                url.close()
                // Success is reported only after the whole stream has been read and the file
                // closed.
                downloader.reportSuccess(urlPath, fPath)
            } catch (e: MalformedURLException) {
                downloader.reportFailure(e)
            } catch (e: IOException) {
                downloader.reportFailure(e)
            } finally {
                // Close errors are ignored so they cannot replace an error already reported.
                try { input?.close() } catch (e: IOException) {}
                try { url?.close() } catch (e: IOException) {}
            }
        }

        fun dispatchProgress(
                downloader: PdfDownloader,
                progress: Int,
                total: Int) {
            downloader.listener.onProgressUpdate(progress, total)
        }

        fun dispatchSuccess(downloader: PdfDownloader, url: String?, path: String?) {
            downloader.listener.onSuccess(url, path)
        }

        fun dispatchFailure(downloader: PdfDownloader, e: Exception?) {
            downloader.listener.onFailure(e)
        }
    }

    /**
     * Listener whose callbacks do nothing.
     */
    class NullListener : DownloadFile.Listener {
        override fun onSuccess(url: String, filePath: String) {
        }

        override fun onFailure(e: Exception) {}

        override fun onProgressUpdate(progress: Int, total: Int) {}
    }
}
