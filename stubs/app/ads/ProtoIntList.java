// Stand-in: the invented name app.ads.ProtoIntList for com.google.protobuf.Internal.IntList.
package app.ads;

import java.util.List;

public interface ProtoIntList extends List<Integer> {
}
