/*
 * Sorts objects by field b ascending, then by field a ascending. On a tie in both, the larger (c -
 * a) * (d - b) comes first, and 0 is returned only when that product also ties. For example, b
 * values 2 and 5 put the first object ahead whatever the rest. Objects of any other type throw
 * ClassCastException at the casts.
 */
package app.ads;

import java.util.Comparator;

public final class BoundsComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      com.google.android.gms.internal.ads.n_2 firstBox = (com.google.android.gms.internal.ads.n_2)first;
      com.google.android.gms.internal.ads.n_2 secondBox = (com.google.android.gms.internal.ads.n_2)second;
      float firstTop = firstBox.b;
      float secondTop = secondBox.b;
      if (firstTop < secondTop) {
         return -1;
      } else if (firstTop > secondTop) {
         return 1;
      } else {
         float firstLeft = firstBox.a;
         float secondLeft = secondBox.a;
         if (firstLeft < secondLeft) {
            return -1;
         } else if (firstLeft > secondLeft) {
            return 1;
         } else {
            // Equal corners: the larger area comes first.
            float firstArea = (firstBox.c - firstLeft) * (firstBox.d - firstTop);
            float secondArea = (secondBox.c - secondLeft) * (secondBox.d - secondTop);
            if (firstArea > secondArea) {
               return -1;
            } else {
               return firstArea < secondArea ? 1 : 0;
            }
         }
      }
   }
}
