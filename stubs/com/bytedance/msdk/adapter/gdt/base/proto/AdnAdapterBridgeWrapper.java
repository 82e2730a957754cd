// Stand-in for the GroMore GDT adapter's wrapper around the bridge it hands to the plugin loader.
package com.bytedance.msdk.adapter.gdt.base.proto;

public class AdnAdapterBridgeWrapper implements AdnAdapterBaseFunction {
    public Object bridge;
}
