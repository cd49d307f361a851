// Stand-in: the invented name app.ads.ro1 for ExoPlayer's ExtractorOutput (type only).
package app.ads;

public interface ro1 {
}
