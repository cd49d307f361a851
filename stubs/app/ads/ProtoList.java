// Stand-in: the invented name app.ads.ProtoList for com.google.protobuf.Internal.ProtobufList.
package app.ads;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList<E> extends List<E>, RandomAccess {
   boolean isModifiable();

   void makeImmutable();

   ProtoList<E> copyWithCapacity(int capacity);
}
