// Stand-in: the invented name app.ads.LiveDataContainer for androidx.room.InvalidationLiveDataContainer (package-private there).
package app.ads;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class LiveDataContainer {
    public final Set<LiveData> liveDataSet = Collections.newSetFromMap(new IdentityHashMap<>());
}
