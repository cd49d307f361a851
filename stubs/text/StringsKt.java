// Stand-in: the invented name text.StringsKt for kotlin.text.StringsKt.
package text;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}
