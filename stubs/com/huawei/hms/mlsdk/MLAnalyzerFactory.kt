// Stand-in for Huawei ML Kit's MLAnalyzerFactory (HMS SDK, not on Maven Central): hands out the Tesseract-backed text analyzer.
package com.huawei.hms.mlsdk

import com.huawei.hms.mlsdk.text.MLTextAnalyzer

class MLAnalyzerFactory private constructor() {
    /** The on-device analyzer; it reads Simplified Chinese and English. */
    val localTextAnalyzer: MLTextAnalyzer get() = MLTextAnalyzer("chi_sim+eng")

    companion object {
        private val instance = MLAnalyzerFactory()

        @JvmStatic
        fun getInstance(): MLAnalyzerFactory = instance
    }
}
