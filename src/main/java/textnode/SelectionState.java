/*
 * Immutable pair of layout coordinates and text measure state, with a shared empty instance whose
 * fields are both null.
 */
package textnode;

import androidx.compose.ui.layout.b0_2;

import textlayout.TextMeasureState;

public final class SelectionState {
    public final b0_2 layoutCoordinates;
    public final TextMeasureState textMeasureState;
    public static final SelectionState empty = new SelectionState(null, null);

    public SelectionState(b0_2 layoutCoordinates, TextMeasureState textMeasureState) {
        this.layoutCoordinates = layoutCoordinates;
        this.textMeasureState = textMeasureState;
    }

    public static SelectionState copy(SelectionState selectionState, b0_2 layoutCoordinates, TextMeasureState textMeasureState, int i) {
        // Mask bits choose which fields to keep: bit 1 keeps layoutCoordinates and bit 2 keeps
        // textMeasureState. For example, mask 2 replaces only the coordinates, and mask 3 keeps
        // both.
        layoutCoordinates = ((i & 1) != 0) ? selectionState.layoutCoordinates : layoutCoordinates;
        textMeasureState = ((i & 2) != 0) ? selectionState.textMeasureState : textMeasureState;
        return new SelectionState(layoutCoordinates, textMeasureState);
    }
}
