// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.c4_2 for a Mobile Ads SDK internal per-signal task
// (plain: gives the configured values, since the signal sources are not in this tree).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.ads.SignalCollector;

import java.util.List;
import java.util.concurrent.Callable;

public class c4_2 implements Callable<Object> {
   public final SignalCollector collector;
   public final String name;
   public final List<?> values;
   public final Bundle extras;

   public c4_2(SignalCollector collector, String name, List<?> values, Bundle extras) {
      this.collector = collector;
      this.name = name;
      this.values = values;
      this.extras = extras;
   }

   @Override
   public Object call() {
      return values;
   }
}
