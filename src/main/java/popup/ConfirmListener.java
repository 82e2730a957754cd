/*
 * A Java single-method interface, so Kotlin callers can pass a lambda.
 */
package popup;

/**
 * Single hook with no arguments; implementers must read any changed values themselves.
 */
public interface ConfirmListener {
    void onConfirm();
}
