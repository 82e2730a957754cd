// Stand-in for Tencent COS's upload request: a local file to store under a key.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.CosXmlRequest;

public class PutObjectRequest extends CosXmlRequest {
    private final String cosPath;
    private final String srcPath;
    private CosXmlProgressListener progressListener;

    /**
     * The bucket is ignored here; the COS SDK uploads into that bucket.
     */
    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public String getCosPath() { return cosPath; }

    public String getSrcPath() { return srcPath; }

    public CosXmlProgressListener getProgressListener() { return progressListener; }

    public void setProgressListener(CosXmlProgressListener listener) { this.progressListener = listener; }
}
