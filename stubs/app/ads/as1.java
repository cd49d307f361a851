// Stand-in: the invented name app.ads.as1 for ExoPlayer's SectionReader.
package app.ads;

public class as1 {
    public final Object reader;

    public as1(Object reader) {
        this.reader = reader;
    }
}
