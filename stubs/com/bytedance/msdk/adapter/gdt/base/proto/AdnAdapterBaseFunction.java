// Stand-in for the GroMore GDT adapter's bridge to the ad network SDK.
package com.bytedance.msdk.adapter.gdt.base.proto;

public interface AdnAdapterBaseFunction {
}
