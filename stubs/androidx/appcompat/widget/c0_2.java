// Stand-in: the invented name androidx.appcompat.widget.c0_2 for an R8-outlined string concatenation (s + i); no appcompat class.
package androidx.appcompat.widget;

public final class c0_2 {
    public static String a(String text, int value) {
        return text + value;
    }
}
