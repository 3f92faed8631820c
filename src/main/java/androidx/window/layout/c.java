/*
 * Declares four queries whose answers use three nested value types, each wrapping one string and
 * offering two shared constants. None of them overrides equals, so an instance built from the same
 * string is not equal to the constant. Compare against the static fields instead.
 */
package androidx.window.layout;

import kotlin.jvm.JvmField;

/**
 * The fully qualified name is needed here because inside this body the short name a_2 means the
 * nested class below, which is what b() returns.
 */
public interface c extends androidx.window.layout.a_2 {
    boolean a();

    a_2 b();

    b_2 getOrientation();

    c_2 getState();

    // Named constant value; toString returns its name.
    final class a_2 {
        @JvmField
        public static final a_2 b = new a_2("NONE");
        @JvmField
        public static final a_2 c = new a_2("FULL");
        public final String a;

        public a_2(String value) {
            a = value;
        }

        @Override
        public final String toString() {
            return a;
        }
    }

    final class b_2 {
        @JvmField
        public static final b_2 b = new b_2("VERTICAL");
        @JvmField
        public static final b_2 c = new b_2("HORIZONTAL");
        public final String a;

        public b_2(String value) {
            a = value;
        }

        @Override
        public final String toString() {
            return a;
        }
    }

    final class c_2 {
        @JvmField
        public static final c_2 b = new c_2("FLAT");
        @JvmField
        public static final c_2 c = new c_2("HALF_OPENED");
        public final String a;

        public c_2(String value) {
            a = value;
        }

        @Override
        public final String toString() {
            return a;
        }
    }
}
