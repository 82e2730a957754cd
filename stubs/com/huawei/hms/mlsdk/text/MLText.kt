// Stand-in for Huawei ML Kit's MLText (HMS SDK, not on Maven Central): the recognised text blocks.
package com.huawei.hms.mlsdk.text

class MLText {
    class Block(val stringValue: String)
}
