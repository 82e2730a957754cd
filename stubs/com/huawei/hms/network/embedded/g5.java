// Stand-in for the HMS network kit's reflection helper: opens (a) or closes (b) a method's access.
package com.huawei.hms.network.embedded;

import java.lang.reflect.Method;

public final class g5 {
    public static Object a(Method method) {
        method.setAccessible(true);
        return method;
    }

    public static Object b(Method method) {
        method.setAccessible(false);
        return method;
    }
}
