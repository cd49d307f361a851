// Stand-in: the invented name app.ads.hs1 for ExoPlayer's TsPayloadReader.TrackIdGenerator (type only).
package app.ads;

public class hs1 {
}
