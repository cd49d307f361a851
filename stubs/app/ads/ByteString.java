// Stand-in: the invented name app.ads.ByteString for the part of com.google.protobuf.ByteString that
// its callers use (size and balance); ByteSequence holds the rest.
package app.ads;

public abstract class ByteString {
   public abstract int size();

   public abstract boolean isBalanced();
}
