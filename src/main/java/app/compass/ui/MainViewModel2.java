package app.compass.ui;

import android.app.Application;

import app.ui.LocationLiveData;

import com.pridatra.app.compass.MainActivity;

import kotlin.coroutines.CoroutineContext;

import coroutines.DispatcherPool;
import coroutines.JobHandle;
import coroutines.Scope;

import dispatch.MainLoader;

import launching.Launcher;

import scopes.Scopes;

import shared.Checks;

import support.CoroutineSupport;

import viewmodel.AppViewModel;

public final class MainViewModel2 extends AppViewModel {
    public JobHandle ioJob;
    public final Scope ioScope;
    public final LocationLiveData repository;
    public JobHandle mainJob;
    public final Scope mainScope;

    public MainViewModel2(Application application, MainActivity activity) {
        super(application);
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(activity, "activity");
        // Each scope gets its own job, so cancelling ioJob leaves mainScope running and the
        // reverse.
        JobHandle job = CoroutineSupport.newJob(null, 1, null);
        this.ioJob = job;
        this.ioScope = Scopes.create(CoroutineContext.Element.DefaultImpls.plus(job, DispatcherPool.io));
        this.repository = new LocationLiveData(application);
        JobHandle job2 = CoroutineSupport.newJob(null, 1, null);
        this.mainJob = job2;
        // mainScope dispatches to the main thread, and ioScope dispatches to the io pool.
        this.mainScope = Scopes.create(CoroutineContext.Element.DefaultImpls.plus(job2, MainLoader.dispatcher));
        synchronized (MainViewModel2.class) {
            // The geocode block runs in mainScope with the application context, not the activity.
            // The activity argument is only null-checked.
            Launcher.launch(this.mainScope, null, 0, new GeocodeInitCoroutine(application, null), 3, null);
        }
    }
}
