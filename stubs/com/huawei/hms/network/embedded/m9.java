// Stand-in for the HMS network kit's per-response event listener and its factory.
package com.huawei.hms.network.embedded;

public class m9 {
    public interface b {
        m9 create(z8 response);
    }

    /** The listener to use for [response]: the shared one. */
    public static m9 a(m9 listener, z8 response) {
        return listener;
    }
}
