/*
 * Mutable holder of per-slide values: pointer id, states, offsets, velocity, progress, open flag,
 * threshold, edge and listener.
 */
package slide;

public final class SlideState {
    public int pointerId;
    public int targetState;
    public float startOffset;
    public int orientation;
    public float velocity;
    public float offset;
    public float progress;
    public boolean isOpen;
    public float threshold;
    public SlideEdge edge;
    public SlideListener listener;
}
