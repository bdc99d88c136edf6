// Stand-in for a library's unchecked validation exception under the invented name the files use: an
// IllegalArgumentException with the message.
package util.cache;

public class ValidationException extends IllegalArgumentException {
    public ValidationException(String message) {
        super(message);
    }
}
