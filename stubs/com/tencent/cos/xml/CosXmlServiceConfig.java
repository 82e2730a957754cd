// Stand-in for Tencent COS's service config (com.tencent.cos.xml.CosXmlServiceConfig); the stand-in needs no settings.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    public static class Builder {
        public CosXmlServiceConfig builder() { return new CosXmlServiceConfig(); }
    }
}
