// Stand-in: the invented name app.ads.es1 for ExoPlayer's TsExtractor.PmtReader.
package app.ads;

public class es1 {
    public final fs1 extractor;
    public final int pid;

    public es1(fs1 extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
