// Stand-in for Tencent COS's result base class.
package com.tencent.cos.xml.model;

public abstract class CosXmlResult {
}
