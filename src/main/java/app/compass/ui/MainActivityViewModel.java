/*
 * Holds two coroutine scopes for the main activity, one on the IO dispatcher and one on the main
 * dispatcher, each tied to its own job, plus a LocationLiveData built from the application.
 * Construction launches the geocode initialization coroutine on the main scope, so each new
 * instance starts it once.
 */
package app.compass.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.ui.LocationLiveData;

import com.pridatra.app.compass.MainActivity;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class MainActivityViewModel extends AndroidViewModel {
    public CompletableJob ioJob;
    public final CoroutineScope ioScope;
    public final LocationLiveData repository;
    public CompletableJob mainJob;
    public final CoroutineScope mainScope;

    public MainActivityViewModel(Application application, MainActivity activity) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The activity is checked for null here but not kept as a field.
        Intrinsics.checkNotNullParameter(activity, "activity");
        CompletableJob job = JobKt.Job(null);
        this.ioJob = job;
        // The scope's context is the job plus the dispatcher, so cancelling ioJob cancels every
        // coroutine launched in ioScope.
        this.ioScope = CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(job, Dispatchers.getIO()));
        this.repository = new LocationLiveData(application);
        CompletableJob job2 = JobKt.Job(null);
        this.mainJob = job2;
        this.mainScope = CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(job2, MainDispatcherLoader.dispatcher));
        // Launching under the class lock serialises these launches across instances; launch itself
        // returns at once without waiting for the coroutine.
        synchronized (MainActivityViewModel.class) {
            // The application, not the activity, is passed as the context, so the shared geocode
            // task holds an application-scoped context.
            BuildersKt.launch(this.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeocodeInitCoroutine(application, null));
        }
    }
}
