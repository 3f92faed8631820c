/*
 * Single abstract method that takes no arguments and returns a float.
 */
package androidx.compose.material3.internal;

public interface m1_2 {
    float invoke();
}
