// Stand-in: the invented name app.encoding.PayloadEncoding for com.google.android.datatransport.Encoding (final, so plain).
package app.encoding;

public final class PayloadEncoding {
    public final String name;

    private PayloadEncoding(String name) {
        this.name = name;
    }

    public static PayloadEncoding of(String name) {
        return new PayloadEncoding(name);
    }
}
