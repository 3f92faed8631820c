// Stand-in for the SuperNova emoji library (not published on Maven Central). There is no emoji
// panel: showing it opens the soft keyboard on the edit text (whose emoji keys serve instead),
// closing it hides the keyboard; the keyboard listener hears both.
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

public class EmojIconActions {

    public interface KeyboardListener {
        void onKeyboardOpen();

        void onKeyboardClose();
    }

    private final Context context;
    private final EditText editText;
    private KeyboardListener keyboardListener;

    public EmojIconActions(Context context, View rootView, EditText editText, ImageView emojiButton) {
        this.context = context;
        this.editText = editText;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public void ShowEmojIcon() {
        if (editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        if (keyboardListener != null) keyboardListener.onKeyboardOpen();
    }

    public void closeEmojIcon() {
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (keyboardListener != null) keyboardListener.onKeyboardClose();
    }
}
