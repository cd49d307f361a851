/*
 * Packs many small callback roles into one class: each constructor stores one object in payload
 * and fixes an integer kind, and the interface methods read kind to decide how to cast payload and
 * what to do with it. Each method casts payload to the type its matching constructor stores, so
 * for example the Handler constructor serves postError and postResponse, the AdRefreshController
 * constructor serves pause and resume, and the BalancerTag constructor makes the empty stack
 * balance works on. The kind 1 branches of dispatchCallback and onFailure finish the same
 * InitializationMonitor under the same lock.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import delivery.ResponseDeliveryRunnable;
import logging.AdLogger;
import metadata.MetadataSource;
import runtime.ResultCallback;
import runtime.ServiceRegistry;
import tasks.StatusUpdateTask;
import wrapper.ObjectWrapper;

public final class ContextHolder
  implements com.google.android.gms.internal.ads.r8_2, PauseResumeListener, FailureReporter, AdapterInitializer, ResultCallback, SignalRequestHandler, SignalLoader, ValueSupplier, PayloadConsumer, AdResponseFactory, MetadataSource
{
  /**
   * Set once by a constructor; consume, dispatchCallback, onFailure and getConfig branch on it,
   * and values they do not test explicitly fall into each method's last branch.
   */
  public final int kind;
  /**
   * Its runtime type follows kind, so every cast below assumes the matching constructor was used.
   */
  public final Object payload;
  
  public ContextHolder()
  {
    this.kind = 2;
    this.payload = new CopyOnWriteArrayList();
  }
  
  public ContextHolder(Context context)
  {
    this.kind = 8;
    this.payload = context;
  }
  
  /**
   * The handler is wrapped so postError and postResponse can reach it through
   * HandlerExecutor.handler and post deliveries onto that handler's thread.
   */
  public ContextHolder(Handler handler)
  {
    this.kind = 21;
    this.payload = new HandlerExecutor(handler);
  }
  
  public ContextHolder(ViewGroup viewGroup)
  {
    this.kind = 0;
    this.payload = viewGroup;
  }
  
  public ContextHolder(AdEvent event)
  {
    this.kind = 9;
    this.payload = event;
  }
  
  public ContextHolder(SignalComponent component)
  {
    this.kind = 11;
    this.payload = component;
  }
  
  public ContextHolder(EventLoggerHolder loggerHolder)
  {
    this.kind = 18;
    this.payload = loggerHolder;
  }
  
  public ContextHolder(AdResponse response)
  {
    this.kind = 16;
    this.payload = response;
  }
  
  public ContextHolder(AdRefreshController controller)
  {
    this.kind = 10;
    this.payload = controller;
  }
  
  public ContextHolder(InitializationMonitor monitor)
  {
    this.kind = 1;
    this.payload = monitor;
  }
  
  public ContextHolder(AdapterHolder adapterHolder)
  {
    this.kind = 14;
    this.payload = adapterHolder;
  }
  
  public ContextHolder(SignalCollector collector)
  {
    this.kind = 15;
    this.payload = collector;
  }
  
  public ContextHolder(DatabaseTask task)
  {
    this.kind = 12;
    this.payload = task;
  }
  
  /**
   * The tag is not kept; the holder gets a fresh empty ArrayDeque that balance uses as its stack
   * of subtrees.
   */
  public ContextHolder(BalancerTag tag)
  {
    this.kind = 19;
    this.payload = new ArrayDeque();
  }
  
  public ContextHolder(com.google.android.gms.internal.ads.k0_2 source)
  {
    this.kind = 3;
    this.payload = source;
  }
  
  public ContextHolder(com.google.android.gms.internal.ads.m0_2 source)
  {
    this.kind = 6;
    this.payload = source;
  }
  
  public ContextHolder(com.google.android.gms.internal.ads.z0_2 target)
  {
    this.kind = 4;
    this.payload = target;
  }
  
  public ContextHolder(com.google.android.gms.internal.ads.b2_2 target)
  {
    this.kind = 5;
    this.payload = target;
  }
  
  public ContextHolder(com.google.android.gms.internal.ads.i2_2 source)
  {
    this.kind = 13;
    this.payload = source;
  }
  
  public ContextHolder(com.google.android.gms.internal.ads.q2_2 source)
  {
    this.kind = 7;
    this.payload = source;
  }
  
  public ContextHolder(JSONObject json)
  {
    this.kind = 17;
    this.payload = json;
  }
  
  @Override
  public final void consume(Object value)
  {
    // Kind 4 sets the target's g to 1 when the LoadState is ready, kind 5 forwards the
    // StatusUpdate to b, kind 8 hands the stored Context to a ContextReceiver, and every other
    // kind takes the last branch, passing the stored AdEvent to an AdEventHandler.
    int i = this.kind;
    if (i != 4)
    {
      if (i != 5)
      {
        if (i != 8)
        {
          AdEvent event = (AdEvent)this.payload;
          ((AdEventHandler)value).handle(event);
          return;
        }
        Context context = (Context)this.payload;
        ((ContextReceiver)value).receive(context);
        return;
      }
      ((com.google.android.gms.internal.ads.b2_2)this.payload).b((StatusUpdate)value);
      return;
    }
    com.google.android.gms.internal.ads.z0_2 target = (com.google.android.gms.internal.ads.z0_2)this.payload;
    LoadState state = (LoadState)value;
    // A LoadState that is not ready leaves g untouched; this method only ever sets it to 1.
    if (state.isReady()) {
      target.g = 1;
    }
  }
  
  @Override
  public final void dispatchCallback(Object value)
  {
    // Kind 1 finishes initialization as a success, kind 7 sends pings built from a URL, and every
    // other kind runs the stored DatabaseTask against the given SQLiteDatabase.
    int i = this.kind;
    if (i != 1)
    {
      if (i != 7)
      {
        SQLiteDatabase database = (SQLiteDatabase)value;
        // Failures of the task are logged and swallowed so the callback returns normally;
        // String.valueOf turns a null message into "null", so a task throwing with a null message
        // logs the prefix followed by "null".
        try
        {
          ((DatabaseTask)this.payload).execute(database);
        }
        catch (Exception exception)
        {
          String message = String.valueOf(exception.getMessage());
          if (message.length() != 0) {
            message = "Error executing function on offline signal database: ".concat(message);
          } else {
            message = new String("Error executing function on offline signal database: ");
          }
          AdLogger.log(message);
        }
        return;
      }
      String url = (String)value;
      com.google.android.gms.internal.ads.q2_2 source = (com.google.android.gms.internal.ads.q2_2)this.payload;
      PingSender sender = source.w;
      UrlReplacer replacer = source.v;
      AdRequestInfo requestInfo = source.t;
      AdResponseInfo responseInfo = source.u;
      // Macros in the URL are filled from the request and response info, with the response's
      // trackingUrls passed along, giving the list that sender.send receives.
      List<String> urls = replacer.replaceMacros(requestInfo, responseInfo, false, "", url, responseInfo.trackingUrls);
      com.google.android.gms.ads.internal.util.g_2 util = ServiceRegistry.INSTANCE.adUtil;
      // The integer passed to send is 2 when the static check g on the source's p returns true and
      // 1 otherwise.
      if (com.google.android.gms.ads.internal.util.g_2.g(((com.google.android.gms.internal.ads.q2_2)this.payload).p) == true) {
        i = 2;
      } else {
        i = 1;
      }
      sender.send(urls, i);
      return;
    }
    String status = (String)value;
    // Locking this holder keeps the success bookkeeping from interleaving with the kind 1 branch
    // of onFailure, which takes the same lock.
    synchronized (this)
    {
      InitializationMonitor monitor = (InitializationMonitor)this.payload;
      monitor.completed = true;
      InitializationMonitor current = (InitializationMonitor)this.payload;
      // Elapsed time is the clock's current milliseconds minus startTime, narrowed to int;
      // startTime 1000 and now 1250 give 250. The status is recorded as a success with an empty
      // message before the StatusUpdateTask is queued on the monitor's executor.
      int elapsed = (int)(ServiceRegistry.INSTANCE.clock.currentTimeMillis() - current.startTime);
      InitializationMonitor.recordStatus(monitor, "com.google.android.gms.ads.MobileAds", true, "", elapsed);
      ((InitializationMonitor)this.payload).executor.execute(new StatusUpdateTask(this, status));
    }
  }
  
  @Override
  public final PendingResult fetchResponse(com.google.android.gms.internal.ads.n1_2 request)
  {
    // The service is fetched from the component's lazy provider on each call, and the request
    // carries Binder.getCallingUid, which is the sender's UID while handling an incoming IPC
    // transaction and this process's own UID otherwise.
    SignalService service = (SignalService)((LazyProvider)((SignalComponent)this.payload).serviceProvider).get();
    int i = Binder.getCallingUid();
    return service.requestSignals(request, i);
  }
  
  @Override
  public final void initializeAdapter(boolean enabled, Context context) throws AdapterInitException
  {
    AdapterHolder holder = (AdapterHolder)this.payload;
    // setEnabled runs before initialize, so it has already run when initialize fails; anything
    // initialize throws is wrapped in an AdapterException, and the outer catch rewraps it as
    // AdapterInitException with the original throwable as cause, so callers see one checked
    // exception type.
    try
    {
      ((MediationAdapterWrapper)holder.adapterWrapper).setEnabled(enabled);
      MediationAdapterWrapper wrapper = (MediationAdapterWrapper)holder.adapterWrapper;
      try
      {
        wrapper.adapter.initialize(new ObjectWrapper<>(context));
        return;
      }
      catch (Throwable throwable)
      {
        throw new AdapterException(throwable);
      }
    }
    catch (AdapterException exception)
    {
      throw new AdapterInitException(exception.getCause());
    }
  }
  
  @Override
  public final Object getConfig()
  {
    // Kind 3 reads the "flag_configuration" string from the source's t with "{}" as the default;
    // every other kind returns the value of a CachedConfig payload.
    int i = this.kind;
    if (i != 3) {
      return ((CachedConfig)this.payload).value;
    }
    return ((com.google.android.gms.internal.ads.k0_2)this.payload).t.getString("flag_configuration", "{}");
  }
  
  @Override
  public final AdResponse getAdResponse(ResponseSpec spec)
  {
    // The spec is not consulted; each call returns the same stored AdResponse.
    return (AdResponse)this.payload;
  }
  
  public final int getMediaType()
  {
    // Maps media_type onto another code: 0 gives 2, 1 gives 1, and any other value, including the
    // -1 optInt returns when the key is missing or not numeric, gives 3.
    int mediaType = ((JSONObject)this.payload).optInt("media_type", -1);
    if (mediaType != 0)
    {
      if (mediaType != 1) {
        return 3;
      }
      return 1;
    }
    return 2;
  }
  
  @Override
  public final AdMetadata getMetadata()
  {
    return ((com.google.android.gms.internal.ads.i2_2)this.payload).zzh();
  }
  
  @Override
  public final PendingResult loadSignals()
  {
    SignalCollector collector = (SignalCollector)this.payload;
    SignalConfigRegistry registry = collector.registry;
    String unitId = collector.unitId;
    String slotName = collector.params.slotName;
    Map signalMap;
    // Signals are looked up only when both the unit id and the slot name are non-empty; otherwise,
    // or when the registry holds nothing for them, the map is empty and no per-signal futures are
    // built.
    if ((!TextUtils.isEmpty(unitId)) && (!TextUtils.isEmpty(slotName)))
    {
      Map<String, List<SignalEntry>> entriesBySlot = registry.entries.get(unitId);
      if (entriesBySlot != null)
      {
        List<SignalEntry> entries = entriesBySlot.get(slotName);
        // A miss on the plain slot name retries with the key KeyBuilder derives from the
        // registry's settings, the slot name and the unit id.
        if (entries == null) {
          entries = entriesBySlot.get(KeyBuilder.build(registry.settings, slotName, unitId));
        }
        if (entries != null)
        {
          HashMap grouped = new HashMap<>();
          signalMap = grouped;
          // Group the configured values by signal name.
          for (SignalEntry signalEntry : entries)
          {
            String name = signalEntry.name;
            // Entries sharing a name collect into one list in entry order; entries (a,1), (b,2),
            // (a,3) give a mapped to [1, 3] and b mapped to [2].
            if (!grouped.containsKey(name)) {
              grouped.put(name, new ArrayList<>());
            }
            ((List)grouped.get(name)).add(signalEntry.value);
          }
        }
        else
        {
          signalMap = Collections.emptyMap();
        }
      }
      else
      {
        signalMap = Collections.emptyMap();
      }
    }
    else
    {
      signalMap = Collections.emptyMap();
    }
    ArrayList futures = new ArrayList<>();
    for (Map.Entry entry : (Set<Map.Entry>)signalMap.entrySet())
    {
      String key = (String)entry.getKey();
      List value = (List)entry.getValue();
      Bundle extras = collector.params.request.extras;
      // Each signal gets the Bundle stored under its own name in the request extras, or null when
      // there are no extras or no such entry.
      Bundle signalExtras = extras != null ? extras.getBundle(key) : null;
      ChainedFuture future = ChainedFuture.from(com.google.android.gms.internal.ads.n0_2.i(new com.google.android.gms.internal.ads.c4_2(collector, key, value, signalExtras), collector.executor));
      ConfigFlag timeoutFlag = ConfigFlags.signalTimeout;
      // n0_2.l receives the signalTimeout flag value as milliseconds with the collector's
      // scheduler, and n0_2.j receives Throwable.class and a SignalFallback built from the signal
      // name and 2, before the result joins the list.
      futures.add(com.google.android.gms.internal.ads.n0_2.j((ChainedFuture)com.google.android.gms.internal.ads.n0_2.l(future, ((Long)ConfigStore.instance.reader.read(timeoutFlag)).longValue(), TimeUnit.MILLISECONDS, collector.scheduler), Throwable.class, new SignalFallback(key, 2), collector.executor));
    }
    // The whole list of per-signal futures goes both to n0_2.p and to the SignalCombiner, which
    // runs on the collector's executor.
    return com.google.android.gms.internal.ads.n0_2.p(futures).b(new SignalCombiner(futures), collector.executor);
  }
  
  @Override
  public final void onFailure(Throwable throwable)
  {
    // Kind 1 finishes initialization as a failure, kind 7 does nothing, and every other kind logs
    // that the offline signal database could not be obtained, with the same null and empty message
    // handling as dispatchCallback.
    int i = this.kind;
    if (i != 1)
    {
      if (i != 7)
      {
        String message = String.valueOf(throwable.getMessage());
        if (message.length() != 0) {
          message = "Failed to get offline signal database: ".concat(message);
        } else {
          message = new String("Failed to get offline signal database: ");
        }
        AdLogger.log(message);
      }
    }
    else
    {
      // Elapsed time is computed as on the success path, the status is recorded as failed with
      // "Internal Error.", and initFuture is completed with a new Exception.
      synchronized (this)
      {
        InitializationMonitor monitor = (InitializationMonitor)this.payload;
        monitor.completed = true;
        InitializationMonitor current = (InitializationMonitor)this.payload;
        int elapsed = (int)(ServiceRegistry.INSTANCE.clock.currentTimeMillis() - current.startTime);
        InitializationMonitor.recordStatus(monitor, "com.google.android.gms.ads.MobileAds", false, "Internal Error.", elapsed);
        ((InitializationMonitor)this.payload).initFuture.setException(new Exception());
        return;
      }
    }
  }
  
  @Override
  public final void pause()
  {
    // Both pause and resume hold the refreshTimer's monitor; pause returns at once when u is
    // already true and sets it true at the end, while resume acts only when u is true and clears
    // it, so repeated calls of either change nothing.
    com.google.android.gms.internal.ads.y2_2 timer = ((AdRefreshController)this.payload).refreshTimer;
    synchronized (timer)
    {
      if (timer.u) {
        return;
      }
      ScheduledFuture scheduledFuture = timer.v;
      // When v is a live scheduled future it is cancelled with interruption and t becomes s minus
      // r.b(); s of 5000 and r.b() of 3000 store 2000, which resume later passes to F0. Otherwise
      // t becomes -1, which resume's positive test skips.
      if ((scheduledFuture != null) && (!scheduledFuture.isCancelled()))
      {
        timer.v.cancel(true);
        timer.t = (timer.s - timer.r.b());
      }
      else
      {
        timer.t = -1L;
      }
      timer.u = true;
    }
  }
  
  public final void postError(NetworkRequest<?> request, RequestError error)
  {
    // Builds an error RequestResult and posts its delivery to the stored handler with no follow-up
    // runnable; unlike postResponse it leaves responseDelivered as it is.
    request.addMarker("post-error");
    RequestResult result = new RequestResult<>(error);
    Executor executor = (Executor)this.payload;
    ResponseDeliveryRunnable delivery = new ResponseDeliveryRunnable(request, result, null);
    ((HandlerExecutor)executor).handler.post(delivery);
  }
  
  public final void postResponse(NetworkRequest<?> request, RequestResult<?> result, Runnable runnable)
  {
    // The flag is set under the request's own lock before the delivery is posted, so it is already
    // true when the runnable runs on the handler's thread.
    synchronized (request.lock)
    {
      request.responseDelivered = true;
    }
    request.addMarker("post-response");
    Executor executor = (Executor)this.payload;
    ResponseDeliveryRunnable delivery = new ResponseDeliveryRunnable(request, result, runnable);
    ((HandlerExecutor)executor).handler.post(delivery);
  }
  
  @Override
  public final void reportFailure(Exception exception)
  {
    EventLoggerHolder loggerHolder = (EventLoggerHolder)this.payload;
    // Catching an InterruptedException clears the thread's interrupt status, so it is restored
    // here before the exception is logged with code 2025 through the holder's EventLogger.
    if (exception instanceof InterruptedException) {
      Thread.currentThread().interrupt();
    }
    ((EventLogger)loggerHolder.logger).log(2025, -1L, exception);
  }
  
  @Override
  public final void resume()
  {
    com.google.android.gms.internal.ads.y2_2 timer = ((AdRefreshController)this.payload).refreshTimer;
    synchronized (timer)
    {
      if (!timer.u) {
        return;
      }
      // F0 runs with the saved t only when t is positive and v was cancelled; a t of zero or less
      // leaves the timer unscheduled.
      if ((timer.t > 0L) && (timer.v.isCancelled())) {
        timer.F0(timer.t);
      }
      timer.u = false;
    }
  }
  
  // Pushes a piece onto the stack, merging smaller trees so that the resulting rope stays balanced.
  public void balance(ByteString piece)
  {
    // Only balanced pieces go onto the stack; an unbalanced rope is split and its left then right
    // halves fed back in, so leaves arrive in byte order, and an unbalanced piece that is not a
    // RopeByteString is rejected.
    if (piece.isBalanced())
    {
      int size = piece.size();
      // binarySearch gives the depth whose minimum length equals size, or a negative insertion
      // code; -4 means insertion point 3 and becomes depth 2 after the two steps below.
      int depth = Arrays.binarySearch(RopeByteString.minLengthByDepth, size);
      if (depth < 0) {
        // Depth is one below the insertion point.
        depth++;
        depth = -depth - 1;
      }
      int nextMinLength = RopeByteString.minLengthForDepth(depth + 1);
      // An empty stack, or a top already at least the minimum length for depth + 1, lets the piece
      // be pushed as is; only a smaller top forces merging.
      if (!((ArrayDeque)this.payload).isEmpty() && ((ByteString)((ArrayDeque)this.payload).peek()).size() < nextMinLength)
      {
        int minLength = RopeByteString.minLengthForDepth(depth);
        ByteString combined = (ByteString)((ArrayDeque)this.payload).pop();
        // Smaller trees on top are folded together first, each popped one going on the left
        // because it came earlier in byte order, until a tree at least the minimum length for the
        // piece's own depth is reached.
        while (!((ArrayDeque)this.payload).isEmpty() && ((ByteString)((ArrayDeque)this.payload).peek()).size() < minLength)
        {
          ByteString left = (ByteString)((ArrayDeque)this.payload).pop();
          combined = new RopeByteString((ByteSequence) left, (ByteSequence) combined);
        }
        RopeByteString rope = new RopeByteString((ByteSequence) combined, (ByteSequence) piece);
        // The new rope keeps absorbing stack tops while the top is shorter than the minimum length
        // one depth above the rope's depth, recomputed from totalLength each round; a top at or
        // above that length ends the loop and the rope is pushed.
        while (!((ArrayDeque)this.payload).isEmpty())
        {
          int length = rope.totalLength;
          int ropeDepth = Arrays.binarySearch(RopeByteString.minLengthByDepth, length);
          if (ropeDepth < 0) {
            ropeDepth++;
            ropeDepth = -ropeDepth - 1;
          }
          ropeDepth++;
          int threshold = RopeByteString.minLengthForDepth(ropeDepth);
          if (((ByteString)((ArrayDeque)this.payload).peek()).size() >= threshold) {
            break;
          }
          ByteString left = (ByteString)((ArrayDeque)this.payload).pop();
          rope = new RopeByteString((ByteSequence) left, rope);
        }
        ((ArrayDeque)this.payload).push(rope);
        return;
      }
      ((ArrayDeque)this.payload).push(piece);
      return;
    }
    if (!(piece instanceof RopeByteString))
    {
      String className = String.valueOf(piece.getClass());
      // 49 is the length of the fixed prefix before the class name.
      int capacity = className.length() + 49;
      String message = new StringBuilder(capacity).append("Has a new type of ByteString been created? Found ").append(className).toString();
      throw new IllegalArgumentException(message);
    }
    RopeByteString rope = (RopeByteString)piece;
    balance(rope.left);
    balance(rope.right);
  }
}
