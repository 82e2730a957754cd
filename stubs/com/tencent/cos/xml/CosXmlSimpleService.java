// Stand-in for Tencent COS's upload service: PUTs the file to the stand-in server's /cos/<key> (base URL from system property bfytb.baseUrl).
package com.tencent.cos.xml;

import android.content.Context;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CosXmlSimpleService {
    /**
     * Both arguments are ignored here; the COS SDK takes its region and other settings from the
     * config.
     */
    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {}

    /** Uploads on a worker thread, reporting progress and then the result to the listeners. */
    public void putObjectAsync(PutObjectRequest request, CosXmlResultListener listener) {
        new Thread(() -> {
            try {
                File file = new File(request.getSrcPath());
                long total = file.length();
                String base = System.getProperty("bfytb.baseUrl", "https://api.service.example/");
                URL url = new URL(base + (base.endsWith("/") ? "" : "/") + "cos/" + request.getCosPath());
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(total);
                CosXmlProgressListener progress = request.getProgressListener();
                try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                    byte[] buffer = new byte[8192];
                    long sent = 0;
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        sent += n;
                        if (progress != null) progress.onProgress(sent, total);
                    }
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                // The result carries no fields here; the COS SDK fills in the ETag of the stored
                // object.
                if (code / 100 == 2) listener.onSuccess(request, new PutObjectResult());
                else listener.onFail(request, null, new CosXmlServiceException("HTTP " + code));
            } catch (Exception e) {
                listener.onFail(request, new CosXmlClientException(String.valueOf(e.getMessage())), null);
            }
        }, "cos-upload").start();
    }
}
