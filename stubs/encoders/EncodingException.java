// Stand-in: the invented name encoders.EncodingException for com.google.firebase.encoders.EncodingException (final, so plain).
package encoders;

public class EncodingException extends RuntimeException {

    public EncodingException(String message) {
        super(message);
    }
}
