// Stand-in for Tencent COS's upload progress listener (bytes sent so far, total bytes).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
