/*
 * Unchecked error for a role preset code that has no modules. The message includes the code.
 */
package errors;

public final class InvalidPresetException extends RuntimeException {
    public InvalidPresetException(int code) {
        super("No modules for this role preset (" + code + ")");
    }
}
