// Stand-in: the invented name app.ads.fs1 for ExoPlayer's TsExtractor (e = tsPayloadReaders, k = remainingPmts).
package app.ads;

import android.util.SparseArray;

public class fs1 {
    public final SparseArray<Object> e = new SparseArray<>();
    public int k;
}
