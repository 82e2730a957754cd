// Stand-in for Tencent COS's client-side error (the request could not be sent).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) { super(message); }
}
