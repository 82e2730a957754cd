package util

import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

object ZipUtils {
    /**
     * Example: "a\\b/c:d.txt " becomes "a/b/c:d.txt ", then "c:d.txt ", then "c_d.txt".
     */
    fun sanitizeFileName(name: String) = name.replace("\\", "/")
        .replace(Regex("^/+|/+$"), "").replace(Regex("^.*/"), "")
        .replace(Regex("[<>:\"|?*]"), "_").trim()

    fun extractZip(zipFilePath: String): UnzipResult {
        val zipFile = File(zipFilePath);
        val files = mutableListOf<ExtractedFile>()

        if (!zipFile.exists()) {
            return UnzipResult(success = false, errorMessage = "ZIP文件不存在: $zipFilePath")
        }

        if (!zipFile.canRead()) {
            return UnzipResult(success = false, errorMessage = "ZIP文件不可读: $zipFilePath")
        }
        try {
            ZipFile(zipFile).use { zip ->
                zip.entries().toList().forEach { entry ->
                    if (entry.isDirectory
                        || entry.name.startsWith("__MACOSX/")
                        || entry.name.endsWith(".DS_Store")
                    ) return@forEach

                    // The limit is 52,428,800 bytes. entry.size is -1 when the archive does not
                    // declare it, so the read loop enforces the limit again.
                    if (entry.size > 50 * 1024 * 1024) {
                        Log.w("ZipUtils", "跳过过大文件: ${entry.name}, 大小: ${entry.size}")
                        return@forEach
                    }

                    val sanitizedName = sanitizeFileName(entry.name)
                    if (sanitizedName.isBlank()) {
                        Log.w("ZipUtils", "跳过无效文件名: ${entry.name}")
                        return@forEach
                    }

                    try {
                        zip.getInputStream(entry).use { inputStream ->
                            val outputStream = ByteArrayOutputStream()
                            val buffer = ByteArray(8192)
                            var totalRead = 0L
                            var bytesRead: Int
                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                                totalRead += bytesRead

                                // The throw is caught per entry, so this file is skipped and the
                                // rest continue.
                                if (totalRead > 50 * 1024 * 1024) {
                                    throw IOException("文件超过大小限制: ${entry.name}")
                                }
                            }
                            val content = outputStream.toByteArray()

                            // Empty entries are still returned, with zero-length content.
                            if (content.isNotEmpty()) {
                                files.add(
                                    ExtractedFile(
                                        sanitizedName,
                                        content,
                                        entry.size,
                                        content.size.toLong()
                                    )
                                )
                                Log.d("ZipUtils", "成功解压: $sanitizedName, 大小: ${content.size}")
                            } else {
                                Log.w("ZipUtils", "解压的文件为空: $sanitizedName")
                                files.add(
                                    ExtractedFile(
                                        sanitizedName,
                                        ByteArray(0),
                                        entry.size,
                                        0L
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("ZipUtils", "解压单个文件失败: ${entry.name}", e)
                        return@forEach
                    }
                }
            }

            // Names are not deduplicated, so two entries can share a sanitized name.
            return if (files.isNotEmpty()) {
                UnzipResult(
                    success = true,
                    extractedFiles = files,
                    totalExtracted = files.size
                )
            } else {
                UnzipResult(success = false, errorMessage = "ZIP文件中未找到可解压的文件")
            }
        } catch (e: IOException) {
            Log.e("ZipUtils", "ZIP文件读取失败", e)
            return UnzipResult(success = false, errorMessage = "解压失败: ${e.message}")
        } catch (e: Exception) {
            Log.e("ZipUtils", "解压过程异常", e)
            return UnzipResult(success = false, errorMessage = "解压过程出错: ${e.message}")
        }
    }
}
