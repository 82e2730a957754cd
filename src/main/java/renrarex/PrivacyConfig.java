package renrarex;

/**
 * Single hook with no arguments; implementers must read any changed values themselves.
 */
public interface PrivacyConfig {
    void onDelete();
}
