// Stand-in for the HMS network kit's response type.
package com.huawei.hms.network.embedded;

public class z8 {
}
