// Stand-in: the invented name app.components.VersionComponent for com.google.firebase.platforminfo.LibraryVersionComponent (its extractor).
package app.components;

public final class VersionComponent {
    // LibraryVersionComponent.VersionExtractor.
    public interface Extractor {
        String extract(Object context);
    }
}
