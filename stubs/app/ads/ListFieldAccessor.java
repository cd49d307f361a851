// Stand-in: the invented name app.ads.ListFieldAccessor for com.google.protobuf.ListFieldSchema.
package app.ads;

import java.util.List;

public abstract class ListFieldAccessor {
   public abstract <L> List<L> getMutableList(Object message, long offset);

   public abstract <E> void mergeList(Object message, Object other, long offset);

   public abstract void makeImmutable(Object message, long offset);
}
