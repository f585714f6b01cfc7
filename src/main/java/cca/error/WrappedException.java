/*
 * Unchecked exception whose getMessage and getCause return the name and cause given at
 * construction, not anything passed to RuntimeException's constructor.
 */
package cca.error;

public class WrappedException extends RuntimeException {
    private final String message;
    private final Throwable cause;

    public WrappedException(String name, Throwable cause) {
        this.message = name;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
