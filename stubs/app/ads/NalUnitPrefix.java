// Stand-in: the invented name app.ads.NalUnitPrefix for com.google.android.exoplayer2.util.NalUnitUtil.NAL_START_CODE.
package app.ads;

public final class NalUnitPrefix {
   public static final byte[] START_CODE = {0, 0, 0, 1};

   private NalUnitPrefix() {
   }
}
