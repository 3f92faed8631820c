/*
 * A mutable holder of four public boolean flags, a label and a serializer field. Fields start as
 * false or null until callers assign them directly.
 */
package app.serial;

public final class ToggleState {
    public boolean isEncoded;
    public boolean isNullable;
    public boolean isEnabled;
    public boolean isRequired;
    public String label;
    public com.google.common.primitives.b_2 serializer;
}
