// Stand-in: the invented name app.ads.AspectRatioTable for
// com.google.android.exoplayer2.util.NalUnitUtil.ASPECT_RATIO_IDC_VALUES.
package app.ads;

public final class AspectRatioTable {
   public static final float[] VALUES = {
      1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f, 32f / 11f,
      80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f
   };

   private AspectRatioTable() {
   }
}
