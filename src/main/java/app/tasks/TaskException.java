/*
 * Unchecked exception that carries a message and its underlying cause.
 */
package app.tasks;

public class TaskException extends RuntimeException {

    public TaskException(String message, Throwable e) {
        super(message, e);
    }
}
