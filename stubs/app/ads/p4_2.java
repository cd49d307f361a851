// Stand-in: the invented name app.ads.p4_2 for ExoPlayer's TimestampAdjuster (type only).
package app.ads;

public class p4_2 {
}
