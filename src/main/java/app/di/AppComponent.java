/*
 * Builds the application's dependency graph in one constructor run. Each field holds an i7.e0_2
 * for one dependency, made from providers that take earlier fields as inputs, so statement order
 * follows dependency order. Most providers are wrapped in i7.d0_2 unless they already are one.
 * sessionStore and settingsStore start as empty i7.c0_2 placeholders so other providers can take
 * them before their own inputs exist. Each placeholder's p is filled once near the end, and a
 * second fill throws IllegalStateException.
 */
package app.di;

import android.content.Context;

import analytics.Analytics;
import analytics.AnalyticsProvider;
import appinfo.ContextStringProvider;
import permissions.PermissionChecker;
import providers.OneDependencyProvider;
import providers.ThreeDependencyProvider;
import wiring.FourDependencyProvider;

import java.util.concurrent.Executor;

public final class AppComponent {

    /**
     * The constructor's only outside input; everything else is built from it or from INSTANCE
     * singletons.
     */
    public final AppModule appModule;

    /**
     * Unlike most fields, not wrapped in i7.d0_2; the root input of many providers below.
     */
    public i7.e0_2<Context> context;

    public i7.e0_2<Preferences> preferences;

    public i7.e0_2<Repository> repository;

    public i7.e0_2<Dispatcher> dispatcher;

    public i7.e0_2<NetworkHelper> networkHelper;

    public i7.e0_2<String> baseUrl;

    /**
     * Its p is set only after notificationHelper exists, so providers built earlier receive the
     * placeholder itself.
     */
    public i7.e0_2<SessionStore> sessionStore;

    public i7.e0_2<SensorService> sensorService;

    public i7.e0_2<Clock> clock;

    public i7.e0_2<Logger> logger;

    public i7.e0_2<Executor> executor;

    /**
     * Its p is set only after feedbackRepository and billingClient exist, so logger and
     * notificationHelper receive the placeholder itself.
     */
    public i7.e0_2<SettingsStore> settingsStore;

    public i7.e0_2<LocationProvider> locationProvider;

    public i7.e0_2<Analytics> analytics;

    public i7.e0_2<CompassViewModel> compassViewModel;

    public i7.e0_2<CalibrationManager> calibrationManager;

    public i7.e0_2<FeedbackRepository> feedbackRepository;

    public i7.e0_2<BillingHelper> billingClient;

    public i7.e0_2<AdHelper> adManager;

    public i7.e0_2<NotificationHelper> notificationHelper;

    public i7.e0_2<PermissionChecker> permissionChecker;

    public i7.e0_2<ReviewHelper> reviewManager;

    public AppComponent(AppModule appModule) {
        this.appModule = appModule;

        this.context = new ContextProvider(appModule);

        // The typed null picks a constructor overload of OneDependencyProvider, since a bare null
        // could match several; the int flag is passed on unchanged.
        i7.e0_2 preferences = new OneDependencyProvider(this.context, (char[]) null, 0x1);
        // value not used
        Object uninitialized = i7.d0_2.r;
        // Skipped when the provider already is an i7.d0_2, so a provider is never wrapped twice.
        if (!(preferences instanceof i7.d0_2)) {
            preferences = new i7.d0_2<>(preferences);
        }
        this.preferences = preferences;

        i7.e0_2 repository = new TwoDependencyProvider(this.context, this.preferences, (short[]) null);
        if (!(repository instanceof i7.d0_2)) {
            repository = new i7.d0_2<>(repository);
        }
        this.repository = repository;

        // Singletons from INSTANCE fields go through the same wrap check as freshly built
        // providers.
        i7.e0_2 dispatcher = DispatcherProvider.INSTANCE;
        if (!(dispatcher instanceof i7.d0_2)) {
            dispatcher = new i7.d0_2<>(dispatcher);
        }
        this.dispatcher = dispatcher;

        i7.e0_2 networkHelper = new TwoDependencyProvider(this.context, this.dispatcher, (char[]) null);
        if (!(networkHelper instanceof i7.d0_2)) {
            networkHelper = new i7.d0_2<>(networkHelper);
        }
        this.networkHelper = networkHelper;

        i7.e0_2 baseUrl = new ContextStringProvider(this.context);
        if (!(baseUrl instanceof i7.d0_2)) {
            baseUrl = new i7.d0_2<>(baseUrl);
        }
        this.baseUrl = baseUrl;

        // Created empty because its inputs lead through notificationHelper, settingsStore and
        // sensorService back to sessionStore; the placeholder breaks that cycle.
        this.sessionStore = new i7.c0_2<>();

        i7.e0_2 executor = ExecutorProvider.INSTANCE;
        if (!(executor instanceof i7.d0_2)) {
            executor = new i7.d0_2<>(executor);
        }
        this.executor = executor;

        // Receives sessionStore while its p is still null; p is filled later in this constructor.
        i7.e0_2 sensorService = new FourDependencyProvider(this.repository, this.sessionStore, this.dispatcher, this.executor);
        if (!(sensorService instanceof i7.d0_2)) {
            sensorService = new i7.d0_2<>(sensorService);
        }
        this.sensorService = sensorService;

        this.settingsStore = new i7.c0_2<>();

        // The byte[] cast picks a five-argument overload; it also takes settingsStore while still
        // empty.
        i7.e0_2 logger = new FourDependencyProvider(this.repository, this.sessionStore, this.settingsStore, this.dispatcher, (byte[]) null);
        if (!(logger instanceof i7.d0_2)) {
            logger = new i7.d0_2<>(logger);
        }
        this.logger = logger;

        i7.e0_2 clock = new OneDependencyProvider(this.repository, (short[]) null, 0x1);
        if (!(clock instanceof i7.d0_2)) {
            clock = new i7.d0_2<>(clock);
        }
        this.clock = clock;

        i7.e0_2 locationProvider = new OneDependencyProvider(this.repository, 0x1);
        if (!(locationProvider instanceof i7.d0_2)) {
            locationProvider = new i7.d0_2<>(locationProvider);
        }
        this.locationProvider = locationProvider;

        i7.e0_2 analytics = AnalyticsProvider.INSTANCE;
        if (!(analytics instanceof i7.d0_2)) {
            analytics = new i7.d0_2<>(analytics);
        }
        this.analytics = analytics;

        i7.e0_2 compassViewModel = new SixDependencyProvider(this.repository, this.sessionStore, this.sensorService, this.executor, this.dispatcher, this.analytics);
        if (!(compassViewModel instanceof i7.d0_2)) {
            compassViewModel = new i7.d0_2<>(compassViewModel);
        }
        this.compassViewModel = compassViewModel;

        i7.e0_2 calibrationManager = new TwoDependencyProvider(this.repository, this.sessionStore, (int[]) null);
        if (!(calibrationManager instanceof i7.d0_2)) {
            calibrationManager = new i7.d0_2<>(calibrationManager);
        }
        this.calibrationManager = calibrationManager;

        // sessionDependency and combinedDependency stay in locals and reach the graph only as the
        // last input of feedbackRepository.
        i7.e0_2 sessionDependency = new OneDependencyProvider(this.sessionStore, (byte[]) null, 0x1);
        if (!(sessionDependency instanceof i7.d0_2)) {
            sessionDependency = new i7.d0_2<>(sessionDependency);
        }
        i7.e0_2 combinedDependency = new FourDependencyProvider(this.sensorService, this.repository, sessionDependency, this.analytics, (char[]) null);
        if (!(combinedDependency instanceof i7.d0_2)) {
            combinedDependency = new i7.d0_2<>(combinedDependency);
        }

        // Must come before settingsDelegate, which takes this field.
        i7.e0_2 feedbackRepository = new EightDependencyProvider(this.sensorService, this.sessionStore, this.logger, this.clock, this.locationProvider, this.compassViewModel, this.calibrationManager, combinedDependency);
        if (!(feedbackRepository instanceof i7.d0_2)) {
            feedbackRepository = new i7.d0_2<>(feedbackRepository);
        }
        this.feedbackRepository = feedbackRepository;

        i7.e0_2 billingClient = BillingHelperProvider.INSTANCE;
        if (!(billingClient instanceof i7.d0_2)) {
            billingClient = new i7.d0_2<>(billingClient);
        }
        this.billingClient = billingClient;

        i7.e0_2 defaultDependency = DefaultProvider.INSTANCE;
        if (!(defaultDependency instanceof i7.d0_2)) {
            defaultDependency = new i7.d0_2<>(defaultDependency);
        }

        // The trailing null picks a nine-argument overload; the result becomes settingsStore's
        // delegate instead of a field.
        i7.e0_2 settingsDelegate = new EightDependencyProvider(this.context, this.sensorService, this.feedbackRepository, this.sessionStore, this.dispatcher, this.billingClient, this.executor, defaultDependency, null);
        if (!(settingsDelegate instanceof i7.d0_2)) {
            settingsDelegate = new i7.d0_2<>(settingsDelegate);
        }
        // The cast holds because settingsStore was assigned an i7.c0_2 above and is not reassigned
        // before this point.
        i7.c0_2 settingsStore = (i7.c0_2) this.settingsStore;
        // A non-null p means the placeholder was already filled; filling twice throws.
        if (settingsStore.p != null) {
            throw new IllegalStateException();
        }
        settingsStore.p = settingsDelegate;

        // Reads settingsStore after its fill and feeds sessionDelegate below, so it must precede
        // the sessionStore fill.
        i7.e0_2 notificationHelper = new SixDependencyProvider(this.baseUrl, this.settingsStore, this.dispatcher, this.context, this.preferences, this.executor, null);
        if (!(notificationHelper instanceof i7.d0_2)) {
            notificationHelper = new i7.d0_2<>(notificationHelper);
        }
        this.notificationHelper = notificationHelper;

        // Uses the local notificationHelper, the same wrapped object just stored in the field.
        i7.e0_2 sessionDelegate = new ThreeDependencyProvider(this.context, this.networkHelper, notificationHelper, 0x1);
        if (!(sessionDelegate instanceof i7.d0_2)) {
            sessionDelegate = new i7.d0_2<>(sessionDelegate);
        }
        i7.c0_2 sessionStore = (i7.c0_2) this.sessionStore;
        // Same one-time guard as for settingsStore.
        if (sessionStore.p != null) {
            throw new IllegalStateException();
        }
        sessionStore.p = sessionDelegate;

        // Same class as preferences, but with flag 0x0 instead of 0x1.
        i7.e0_2 permissionChecker = new OneDependencyProvider(this.context, (short[]) null, 0x0);
        if (!(permissionChecker instanceof i7.d0_2)) {
            permissionChecker = new i7.d0_2<>(permissionChecker);
        }
        this.permissionChecker = permissionChecker;

        // Built after both placeholders are filled; takes nine providers, including the local
        // permissionChecker.
        i7.e0_2 reviewManager = new ReviewHelperProvider(this.repository, this.sessionStore, this.settingsStore, permissionChecker, this.sensorService, this.dispatcher, this.billingClient, this.executor, this.analytics);
        if (!(reviewManager instanceof i7.d0_2)) {
            reviewManager = new i7.d0_2<>(reviewManager);
        }
        this.reviewManager = reviewManager;

        // built but never kept
        new TwoDependencyProvider(reviewManager, this.context);

        // Built last and needs only context and repository.
        i7.e0_2 adManager = new TwoDependencyProvider(this.context, this.repository, (byte[]) null);
        if (!(adManager instanceof i7.d0_2)) {
            adManager = new i7.d0_2<>(adManager);
        }
        this.adManager = adManager;
    }
}
