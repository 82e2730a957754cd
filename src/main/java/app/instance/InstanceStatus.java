/*
 * Immutable status value that wraps a single int, with shared constants for 0 through 4. Equality
 * and hashing use only the class and the int, so new InstanceStatus(2) equals TWO.
 */
package app.instance;

import java.util.Arrays;

/**
 * Describes the status of an instance.
 */
public final class InstanceStatus {
    public static final InstanceStatus ZERO = new InstanceStatus(0);
    public static final InstanceStatus ONE = new InstanceStatus(1);
    public static final InstanceStatus TWO = new InstanceStatus(2);
    public static final InstanceStatus THREE = new InstanceStatus(3);
    public static final InstanceStatus FOUR = new InstanceStatus(4);
    public final int value;

    public InstanceStatus(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object instanceStatus) {
        if (this == instanceStatus) {
            return true;
        }
        if (instanceStatus == null || getClass() != instanceStatus.getClass() || this.value != ((InstanceStatus) instanceStatus).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element yields 31 + value, so TWO hashes to 33.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }
}
