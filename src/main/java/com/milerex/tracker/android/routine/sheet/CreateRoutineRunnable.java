/*
 * Runnable that calls CreateRoutineSheet.showKeyboard on the captured sheet each time it runs, on
 * whichever thread runs it.
 */
package com.milerex.tracker.android.routine.sheet;

public final class CreateRoutineRunnable implements Runnable {
    public final CreateRoutineSheet sheet;

    public CreateRoutineRunnable(CreateRoutineSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        CreateRoutineSheet.showKeyboard(sheet);
    }
}
