/*
 * Wraps a Method and a kind so a privileged block runs one of two g5 calls on it. Kind 0 selects
 * g5.a, and every other kind selects g5.b.
 */
package app.reflect;

import com.huawei.hms.network.embedded.g5;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class ReflectionAction implements PrivilegedAction {

    public final int       kind;
    public final Method method;

    public ReflectionAction(Method method, int kind) {
        this.kind   = kind;
        this.method = method;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                return g5.a(method);
            default:
                return g5.b(method);
        }
    }
}
