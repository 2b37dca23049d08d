/*
 * Writes the response body held in a DownloadDTO to filepath/filename and reports progress,
 * success or failure through the DTO's callback. It creates the directory and replaces any
 * existing file before writing. run prepares the target file and calls copy. An exception from
 * copy deletes the partial file before onFailure is called.
 */
package com.lorvalix.app.util

import com.lorvalix.app.bean.DownloadDTO
import java.io.File
import java.io.FileOutputStream

class DownloadTask(private val dto: DownloadDTO) {
    suspend fun run() {
        try {
            val dir = File(dto.filepath)
            if (!dir.exists()) dir.mkdirs()
            // The file sits under the directory's canonical path, so a filepath with '..' or
            // symlinks resolves before the file is created.
            val file = File(dir.canonicalPath, dto.filename)
            // An existing file of the same name is removed first, so the output is the new body
            // alone.
            if (file.exists()) file.delete()
            try {
                copy(file)
                dto.callback.onSuccess(file)
            } catch (e: Exception) {
                // A failed copy removes the partly written file before the failure is reported.
                if (file.exists()) file.delete()
                dto.callback.onFailure(e)
            }
        } catch (e: Exception) {
            // Errors raised while creating the directory or resolving its canonical path land
            // here, before any file exists to clean up.
            dto.callback.onFailure(e)
        }
    }

    private fun copy(file: File) {
        val bs = ByteArray(1024)
        val total = dto.body.contentLength()
        dto.body.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                var rl = 0L
                var p = 0
                while (true) {
                    val len = input.read(bs)
                    if (len == -1) break
                    output.write(bs, 0, len)
                    rl += len
                    // This is the whole percent done so far; with total 2048, the first 1024-byte
                    // read gives 100 * 1024 / 2048 = 50.
                    val np = (100 * rl / total).toInt()
                    // onProgress fires only when the whole percent rises, not on every read.
                    if (np > p) {
                        p = np
                        dto.callback.onProgress(p)
                    }
                }
                output.flush()
            }
        }
    }
}
