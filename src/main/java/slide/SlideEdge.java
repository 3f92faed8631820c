/*
 * Enumerates four edges and two axes, VERTICAL and HORIZONTAL, for slide configuration.
 */
package slide;

public enum SlideEdge {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    VERTICAL,
    HORIZONTAL
}
