/*
 * A hand-built Hilt singleton component. It answers Hilt's entry points, gives the application its
 * session, call status and network sources, and builds the call, notification and remote config
 * objects. Shared services sit behind provider fields, each wrapping a ServiceProvider whose id
 * picks a branch of ServiceProvider.createCoreService. Those branches read other fields of this
 * component, so one provider's get can pull in several others. Getters such as authRepository read
 * and cast the provider fields, while the create helpers build new objects on every call.
 */
package app.inject

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import settings.AppSettings
import adapter.RemoteConfigWrapper
import analytics.AnalyticsRepository
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.PowerManager
import app.auth.UserSessionRepository
import app.messaging.AppServiceAdapter
import push.PushTokenController
import push.CallConfig
import push.TwilioPushRegistrar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import di.ActivityRetainedComponentImpl
import di.ServiceComponentImpl
import jp.co.brimeren.tap.Application
import app.di.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import factory.ValueFactory
import holder.ContextHolder
import java.util.concurrent.TimeUnit
import notification.NotificationService
import control.CallController
import app.voice.VoiceCallManager
import component.ComponentFacade
import platform.ConnectivityMonitor
import platform.NotificationHelper
import holder.WakeLockHolder
import platform.RemoteSettings
import app.call.CallEntryPoint

/**
 * applicationContextModule supplies the application Context that every context-dependent object in
 * this component is built from.
 */
class AppComponent(val applicationContextModule: ApplicationContextModule) :
    FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentBuilderEntryPoint,
    GeneratedComponent,
    CallEntryPoint,
    ApplicationInjector
{
    // Points back to this same instance, so code asking for the singleton component gets this
    // object.
    val singletonComponent: AppComponent = this

    /** アプリケーション */
    val context: Context
        get() = Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

    /** 音声通話サービス実装 */
    val voiceCallManagerProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 1, group = 0),
    )

    /** 着信状態通知管理 */
    val callStatusImplProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 0, group = 0),
    )

    /** ローカルデータ */
    val twilioDatabaseProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 4, group = 0),
    )

    // Backs ServiceProvider id 6, the Room database named authentication that id 5 reads its DAO
    // from.
    val authenticationDatabaseProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 6, group = 0),
    )

    // Id 10; it is added to the OkHttp client of id 9 before the logging interceptor.
    val headerInterceptorProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 10, group = 0),
    )

    // Id 11; building it also calls createCoroutineLauncher, and that result is dropped.
    val loggingInterceptorProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 11, group = 0),
    )

    // Id 9, the client the Retrofit instance of id 8 uses, with a 30 second read timeout.
    val okHttpClientProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 9, group = 0),
    )

    // Id 8, read by id 7 to create the AuthApi implementation.
    val retrofitProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 8, group = 0),
    )

    // Id 7; its AuthApi is wrapped into the AccessTokenRepository that id 5 builds.
    val authenticationApiProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 7, group = 0),
    )

    // Id 5 heads a chain: it reads ids 6 and 7, id 7 reads 8, id 8 reads 9, and id 9 reads 10 and
    // 11. The first session lookup therefore builds the database and the whole HTTP stack.
    val authRepositoryProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 5, group = 0),
    )

    /** データ分析実装 */
    val analyticsRepositoryProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 12, group = 0),
    )

    /** モデル */
    val chatRepositoryProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 3, group = 0),
    )

    // Uses Dagger's SingleCheck instead of DoubleCheck; id 2 builds a ComponentFactory around the
    // ServiceProvider itself, not around this component.
    val componentFactoryProvider = SingleCheck.provider(
        ServiceProvider(component = this, id = 2, group = 0),
    )

    /** オーディオスイッチ実装 */
    val callServiceImplProvider = DoubleCheck.provider(
        ServiceProvider(component = this, id = 13, group = 0),
    )

    /** Hilt: the fragment getContext() fix stays on (no module disables it). */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /** Hilt: builds the component that lives as long as an activity's view models. */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedComponentImpl.Builder(this)

    /** Hilt: builds the component of a service. */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceComponentImpl.Builder(this)

    /** アプリケーションへの注入 */
    override fun injectApplication(application: Application) {
        // This must run before AuthenticationsLoader and CallStatusesLoader, because both read
        // these fields straight from the application.
        application.authentications = authRepository()
        application.callStatuses = callStatusImpl()
        // The lazy defers the connectivity system service lookup until NetworksLoader first reads
        // networks.value; each call here installs a new lazy.
        application.networks = lazy { createConnectivityProvider().target }
    }

    // createAnalytics wraps the process-wide Firebase.analytics instance in a new AppServiceAdapter on every
    // call; authRepositoryOf goes through authRepositoryProvider.
    companion object {
        /** 認証状態 */
        @JvmStatic
        fun authRepositoryOf(component: AppComponent): UserSessionRepository = component.authRepository()

        /** データ分析処理 */
        @JvmStatic
        fun createAnalytics(): AppServiceAdapter {
            // FirebaseAnalytics
            val firebaseAnalytics = Firebase.analytics

            // Analytics
            return AppServiceAdapter(AppServiceAdapter(firebaseAnalytics), 5)
        }

        /** The same analytics, under the name the calling service calls. */
        @JvmStatic
        fun createTracker(): AppServiceAdapter = createAnalytics()
    }

    /** 通話管理サービス */
    fun callServiceImpl(): PushTokenController = callServiceImplProvider.get() as PushTokenController

    /** 認証状態 */
    fun authRepository(): UserSessionRepository = authRepositoryProvider.get() as UserSessionRepository

    /** 通知管理 */
    fun createPowerAndNotifications(): CallController = callNotifier

    // Built once: its collectors post the call notifications, so a second one would post them twice.
    private val callNotifier: CallController by lazy {
        val context = this.context
        // Each cast assumes getSystemService returns the named manager; a null result fails the
        // cast.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The PowerManager goes into a WakeLockHolder, wrapped in the ComponentFacade that
        // CallController receives as its power argument.
        val power = ComponentFacade(WakeLockHolder(powerManager))
        val notificationManager =
            this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This NotificationService is separate from the one inside the helper built next, since
        // createNotificationHelper makes its own.
        val notificationService = NotificationService(notificationManager)
        val notificationHelper = createNotificationHelper()
        // The VoiceCallManager comes from the same provider that CallConfig (id 0) reads.
        // FirebaseRemoteConfig.getInstance gives the default instance, which createRemoteConfig
        // also configures.
        CallController(context, power, notificationService, notificationHelper, voiceCallManagerProvider.get() as VoiceCallManager, FirebaseRemoteConfig.getInstance())
    }

    /** 着信状態実装 */
    fun callStatusImpl(): CallConfig = callStatusImplProvider.get() as CallConfig

    /** The same call status, under the names the service and the receiver call. */
    fun getCallStatusImpl(): CallConfig = callStatusImpl()

    // A third name for callStatusImpl.
    fun createConfig(): CallConfig = callStatusImpl()

    /** The calling service sets its own fields from this component: nothing is left to inject. */
    fun inject() = Unit

    /** 通知メッセージ */
    fun createNotificationHelper(): NotificationHelper {
        // Builds a new NotificationService and helper on every call; only callNotifier keeps the
        // one it got.
        val context = this.context
        val notificationManager =
            this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationService = NotificationService(notificationManager)
        return NotificationHelper(
            context,
            notificationService,
        )
    }

    /** モデル */
    fun chatRepository(): TwilioPushRegistrar = chatRepositoryProvider.get() as TwilioPushRegistrar

    /** ネット接続サービス */
    fun createConnectivityProvider(): AppSettings {
        // Builds a new ConnectivityMonitor and AppSettings on each call, so VoiceCallManager,
        // CallViewModel and the application's networks field each get their own.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivityMonitor = ConnectivityMonitor(connectivityManager)
        return AppSettings(connectivityMonitor, 11)
    }

    /** データ分析実装 */
    fun analyticsRepository(): AnalyticsRepository = analyticsRepositoryProvider.get() as AnalyticsRepository

    /** 遠隔設定のサービス */
    fun createRemoteConfig(): RemoteSettings {
        // One hour converts to 3600 seconds, the shortest gap between fetches from the server.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(1L))
            .build()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The returned Task is not awaited, so the settings take effect asynchronously and may not
        // be applied when RemoteSettings is built below.
        remoteConfig.setConfigSettingsAsync(settings)
        // Each call builds a new RemoteSettings with its own ContextHolder from
        // createCoroutineLauncher.
        return RemoteSettings(9, RemoteConfigWrapper(remoteConfig), createCoroutineLauncher(), false)
    }

    // Every call returns a new ContextHolder over the application context; several branches in
    // ServiceProvider discard the result.
    fun createCoroutineLauncher(): ContextHolder {
        return ContextHolder(context, 2)
    }
}
