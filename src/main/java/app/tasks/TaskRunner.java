/*
 * Contract for running a Task and returning its result of type T.
 */
package app.tasks;

public interface TaskRunner {
    <T> T run(Task<T> task);

    interface Task<T> {
        T execute();
    }
}
