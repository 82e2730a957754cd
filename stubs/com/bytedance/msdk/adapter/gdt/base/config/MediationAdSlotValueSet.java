// Stand-in for the GroMore GDT adapter's slot values: the extras an ad request carries.
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public class MediationAdSlotValueSet {
    public Map<String, Object> extraObject;
}
