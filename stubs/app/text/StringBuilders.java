// Stand-in: the invented name app.text.StringBuilders for Kotlin's string-builder helper (new StringBuilder(text)).
package app.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
