// Stand-in for Huawei ML Kit's MLTextAnalyzer (HMS SDK, not on Maven Central): runs the tesseract command on the frame's image.
package com.huawei.hms.mlsdk.text

import android.util.SparseArray
import com.huawei.hms.mlsdk.common.MLFrame
import java.io.IOException

class MLTextAnalyzer internal constructor(private val languages: String) {
    /** Blocking; each paragraph tesseract prints (separated by blank lines) becomes one block. */
    @Throws(IOException::class)
    fun analyseFrame(frame: MLFrame): SparseArray<MLText.Block> {
        val process = ProcessBuilder("tesseract", frame.file.absolutePath, "stdout", "-l", languages)
            .redirectError(ProcessBuilder.Redirect.DISCARD).start()
        val output = process.inputStream.bufferedReader().use { it.readText() }
        val code = process.waitFor()
        // Deletes the frame's image copy, so a frame can be analysed only once here; an ML Kit
        // frame keeps its bitmap and can be reused.
        frame.file.delete()
        if (code != 0) throw IOException("tesseract exited with $code")
        val blocks = SparseArray<MLText.Block>()
        output.split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { index, text -> blocks.put(index, MLText.Block(text)) }
        return blocks
    }
}
