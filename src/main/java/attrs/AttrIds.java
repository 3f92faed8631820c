/*
 * Static table of three attribute resource ids, filled once at class load.
 */
package attrs;

public final class AttrIds {

    /** Attribute resource ids. */
    public static final int[] attrIds;

    static {
        attrIds = new int[]{2130969809, 2130970019, 2130970238};
    }
}
