/*
 * Callbacks for slide state changes, progress, opening, and a close event that returns a boolean.
 */
package slide;

public interface  SlideListener {
    void onSlideStateChanged(int state);

    void onSlideChange(float progress);

    void onSlideOpened();

    boolean onSlideClosed();
}
