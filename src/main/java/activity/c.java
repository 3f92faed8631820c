/*
 * Holds one static r0.v_2 built from -1092249270, the c$a singleton and false.
 */
package activity;

public final class c {
    public static final r0.v_2 a_5 = new r0.v_2(-1092249270, c$a.p, false);
}
