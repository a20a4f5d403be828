/*
 * Groups stateless file helpers: appending or overwriting text, copying, reading text and JSON,
 * MD5 hashing, zip extraction and short toasts through the application context. The JSON readers
 * and writers go through readFileText and writeFileText, so they share that line handling and
 * overwrite behaviour. Except for getFileMD5, which logs and returns null, I/O failures reach the
 * caller as exceptions.
 */
package com.solvenia.rustedwarfare.js.utils

import android.util.Log
import android.widget.Toast
import com.solvenia.rustedwarfare.js.RWApplication
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.ReadableByteChannel
import java.nio.channels.WritableByteChannel
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * 文件工具
 */
object FileUtils {

    @Throws(IOException::class)
    fun addFileText(path: String?, text: String?) {
        // The true flag appends to the end and creates the file if missing; close flushes the
        // buffered writer, so without it text could stay unwritten.
        val out = PrintWriter(BufferedWriter(FileWriter(path, true)))
        out.write(text)
        out.close()
    }

    @Throws(IOException::class)
    fun copy(src: File?, dst: File?) {
        FileInputStream(src).use { inStream ->
            FileOutputStream(dst).use { outStream ->
                // Transfer bytes from in to out
                val inChannel: ReadableByteChannel = Channels.newChannel(inStream)
                val outChannel: WritableByteChannel = Channels.newChannel(outStream)


                // One 16 KiB direct buffer is reused for every read.
                val buffer: ByteBuffer = ByteBuffer.allocateDirect(16 * 1024)

                while (inChannel.read(buffer) != -1) {
                    // flip exposes just the bytes read so far for writing.
                    buffer.flip()

                    outChannel.write(buffer)


                    // A write may take only part of the buffer; compact moves the leftover bytes
                    // to the front so the next read appends after them instead of overwriting
                    // them.
                    buffer.compact()
                }

                // After end of input, bytes left over from partial writes can remain, so the
                // buffer is flipped and drained here.
                buffer.flip()

                while (buffer.hasRemaining()) {
                    outChannel.write(buffer)
                }
            }
        }
    }

    fun copyFileToDirectory(sourceFilePath: String, targetDirectoryPath: String) {
        val sourceFile = File(sourceFilePath)
        val targetDirectory = File(targetDirectoryPath)

        // 如果目标目录不存在，则创建它
        if (!targetDirectory.exists()) {
            // Throws IOException when the directory cannot be created, before any file is opened.
            if (!targetDirectory.mkdirs()) {
                throw IOException("Failed to create target directory: $targetDirectoryPath")
            }
        }

        // 目标文件路径
        val targetFile = File(targetDirectory, sourceFile.name)
        // The copy keeps the source file's name and replaces any file of that name in the target
        // directory.
        val targetFilePath = targetFile.path

        // 复制文件
        FileInputStream(sourceFile).use { input ->
            FileOutputStream(targetFilePath).use { out ->
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of file; otherwise exactly length bytes are written each
                // pass.
                while ((input.read(buffer).also { length = it }) != -1) {
                    out.write(buffer, 0, length)
                }
            }
        }

        println("File copied from $sourceFilePath to $targetFilePath")
    }

    fun getFileMD5(file: File?): String? {
        try {
            val input = FileInputStream(file)
            val messageDigest = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(8192)
            var len: Int
            // The file is hashed in 8 KiB chunks, so large files are never held in memory whole.
            while ((input.read(buffer).also { len = it }) != -1) {
                messageDigest.update(buffer, 0, len)
            }
            input.close()
            val md5Bytes = messageDigest.digest()
            return bytesToHex(md5Bytes)
        } catch (e: Exception) {
            Log.e("MD5", "Error while calculating MD5 hash: " + e.message)
            return null
        }
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            // Each byte becomes two lowercase hex digits, with negative bytes formatted as
            // unsigned (-1 gives "ff"), so a 16-byte MD5 digest yields 32 characters.
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }

    fun getPrettyPath(dir: File?, fileInDir: File?): String {
        val startPath: String = if (dir == null) "" else dir.absolutePath
        val filePath: String = if (fileInDir == null) "" else fileInDir.absolutePath
        // Strips the directory's absolute path plus one separator character, e.g. dir /a/b and
        // file /a/b/c/d.txt give "c/d.txt"; the prefix itself is not checked. With a null dir only
        // the first character is dropped.
        return filePath.substring(startPath.length + 1)
    }

    @Throws(IOException::class)
    fun readFileText(path: String?): String {
        BufferedReader(FileReader(File(path))).use { streamReader ->
            var result = ""
            var line: String?
            while ((streamReader.readLine().also { line = it }) != null) {
                // Every line, including the last, gets "\n", so "\r\n" endings become "\n" and a
                // file without a final newline gains one.
                result += line + "\n"
            }
            return result
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun readJSON(path: String?): JSONObject {
        return JSONObject(readFileText(path))
    }

    @Throws(IOException::class, JSONException::class)
    fun readJSONArray(path: String?): JSONArray {
        return JSONArray(JSONTokener(readFileText(path)))
    }

    fun toast(text: String) {
        Toast.makeText(RWApplication.contextObject, text, Toast.LENGTH_SHORT)
            .show()
    }

    fun unzipFile(zipFilePath: String?, destDirectory: String) {
        // Null or empty paths are rejected before any directory is created.
        if (zipFilePath == null || zipFilePath.isEmpty()) {
            throw IllegalArgumentException("ZIP file path cannot be null or empty")
        }

        val destDir = File(destDirectory)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }

        FileInputStream(zipFilePath).use { fis ->
            ZipInputStream(fis).use { zis ->
                var zipEntry: ZipEntry?

                while ((zis.nextEntry.also { zipEntry = it }) != null) {
                    val newFile = File(destDir, zipEntry!!.name)
                    // Skip entries that would be extracted outside the destination directory
                    if (!newFile.canonicalPath.startsWith(destDir.canonicalPath + File.separator)) {
                        continue
                    }
                    if (zipEntry!!.isDirectory) {
                        if (!newFile.exists()) {
                            newFile.mkdirs()
                        }
                    } else {
                        // Parents are created because a file entry may appear without a preceding
                        // directory entry.
                        val parent = newFile.parentFile
                        if (!parent.exists()) {
                            parent.mkdirs()
                        }

                        FileOutputStream(newFile).use { fos ->
                            val buffer = ByteArray(1024)
                            var len: Int
                            // zis.read returns only the current entry's bytes and stops at that
                            // entry's end.
                            while (zis.read(buffer).also { len = it } > 0) {
                                fos.write(buffer, 0, len)
                            }
                        }
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun writeFileText(path: String?, text: String?) {
        // The false flag truncates any existing content.
        val out = PrintWriter(BufferedWriter(FileWriter(path, false)))
        out.write(text)
        out.close()
    }

    @Throws(IOException::class)
    fun writeJSON(path: String?, json: JSONArray) {
        // Arrays are written compact, while the JSONObject overload indents by two spaces.
        writeFileText(path, json.toString())
    }

    @Throws(IOException::class)
    fun writeJSON(path: String?, json: JSONObject) {
        writeFileText(path, json.toString(2))
    }
}
