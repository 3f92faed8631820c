/*
 * Holds one static r0.v_2 built from 127448943, the b_2$a singleton and false.
 */
package activity;

public final class b_2 {
    public static final r0.v_2 a_5 = new r0.v_2(127448943, b_2$a.p, false);
}
