/*
 * Builds every object behind AppComponent's provider fields, plus the app's view models, picked by
 * the group and id this provider was built with. Group 0 selects a core service, and its
 * dependencies are read back through the component's providers and create helpers, so building one
 * service may build several others. Any other group selects a view model. The provider keeps no
 * state beyond its three fields, so each get builds a new object, and any sharing depends on the
 * wrapper the component puts around it.
 */
package app.inject

import settings.AppSettings
import analytics.AnalyticsRepository
import android.content.ClipboardManager
import android.content.Context
import androidx.room.Room
import auth.AuthApi
import app.voice.AudioSwitchWrapper
import app.voice.VoiceCallManager
import app.auth.UserSessionRepository
import auth.AccessTokenRepository
import app.messaging.AppServiceAdapter
import push.PushTokenController
import push.CallConfig
import push.TwilioPushRegistrar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import com.twilio.audioswitch.AudioSwitch
import dagger.internal.Preconditions
import device.DeviceViewModel
import factory.ValueFactory
import holder.ContextHolder
import interceptor.HeaderInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import jp.co.brimeren.auth.repository.local.AuthenticationDataBase
import jp.co.brimeren.core.repository.ApiErrorCallAdapterFactory
import jp.co.brimeren.auth.view.PhoneNumberInputViewModel
import jp.co.brimeren.tap.Application
import jp.co.brimeren.twilio.repository.local.TwilioDataBase
import app.screens.TutorialViewModel
import app.main.AppStoreNavigator
import app.main.MainViewModel
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import platform.DeviceService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shape.PermissionChecker
import update.AppUpdater
import app.call.IncomingCallViewModel
import app.call.CallViewModel

/**
 * DIサービスのプロバイダーを提供します。
 */
class ServiceProvider(
    val component: AppComponent,
    val id: Int,
    val group: Int,
) : Provider<Any> {

    /**
     * For example, group 0 with id 1 goes to createCoreService(1) and returns a new
     * VoiceCallManager, while group 1 with id 1 returns an IncomingCallViewModel.
     */
    override fun get(): Any {
        return when (group) {
            // コアサービス
            0 -> {
                createCoreService(id)
            }
            // ビューサービス
            else -> {
                createViewService(id)
            }
        }
    }

    /**
     * コアサービスを生成します。
     */
    private fun createCoreService(id: Int): Any {
        return when (id) {
            // Reads the VoiceCallManager through the component's provider, the same one
            // CallController reads.
            0 -> CallConfig(component.voiceCallManagerProvider.get() as VoiceCallManager)

            // Gets its own connectivity AppSettings and its own analytics adapter, since both
            // helpers build new objects.
            1 -> VoiceCallManager(
                component.context,
                component.createConnectivityProvider(),
                AppComponent.createAnalytics(),
            )

            // Wraps this provider itself, not the component.
            2 -> ComponentFactory(this)

            3 -> {
                // Assumes the application context is the Application class; any other type fails
                // the cast, and a null appScope makes checkNotNullFromProvides throw a
                // NullPointerException.
                val appScope = Preconditions.checkNotNullFromProvides(
                    (component.context as Application).appScope,
                )
                val context = component.context
                val voiceCallManager = component.voiceCallManagerProvider.get() as VoiceCallManager
                val database = component.twilioDatabaseProvider.get() as TwilioDataBase
                val twilioDao = Preconditions.checkNotNullFromProvides(database.twilioDao())
                // The DAO reaches the registrar wrapped in an AppServiceAdapter; the session and
                // analytics repositories come through the component's getters.
                TwilioPushRegistrar(
                    appScope,
                    context,
                    voiceCallManager,
                    AppServiceAdapter(twilioDao, 9),
                    component.authRepository(),
                    component.analyticsRepository(),
                )
            }

            // With destructive fallback, Room drops and recreates the twilio tables when a schema
            // change has no migration, so local data is lost instead of the open failing.
            4 -> Room.databaseBuilder(
                component.context,
                TwilioDataBase::class.java,
                "twilio",
            ).fallbackToDestructiveMigration()
                .build()

            5 -> {
                val appScope = Preconditions.checkNotNullFromProvides(
                    (component.context as Application).appScope,
                )
                val database = component.authenticationDatabaseProvider.get() as AuthenticationDataBase
                val authenticationDao = Preconditions.checkNotNullFromProvides(database.authenticationDao())
                val authenticationApi = component.authenticationApiProvider.get() as AuthApi
                // The AuthApi is wrapped in an AppServiceAdapter and joins the DAO as the token
                // data source.
                val dataSource = AccessTokenRepository(authenticationDao, AppServiceAdapter(authenticationApi))
                UserSessionRepository(appScope, dataSource, AppComponent.createAnalytics())
            }

            // There is no destructive fallback, so a schema change with no migration makes Room
            // throw when the authentication database opens.
            6 -> Room.databaseBuilder(
                component.context,
                AuthenticationDataBase::class.java,
                "authentication",
            ).build()

            // Retrofit generates the AuthApi implementation from the interface's annotations.
            7 -> {
                (component.retrofitProvider.get() as Retrofit).create(AuthApi::class.java)
            }

            // The base URL comes from the app.api.baseUrl system property, with a fixed fallback
            // when it is unset. Gson decodes bodies and ApiErrorCallAdapterFactory adapts the
            // calls.
            8 -> Retrofit.Builder()
                .client(component.okHttpClientProvider.get() as OkHttpClient)
                .baseUrl(System.getProperty("app.api.baseUrl") ?: "https://app-api.example")
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(ApiErrorCallAdapterFactory())
                .build()

            9 -> {
                // The header interceptor is added first, so on each request it runs before
                // logging, and the logging interceptor sees the headers it added.
                val headerInterceptor = component.headerInterceptorProvider.get() as Interceptor
                val loggingInterceptor = component.loggingInterceptorProvider.get() as Interceptor
                // The read timeout is 30 seconds; the other timeouts keep OkHttp's defaults.
                OkHttpClient.Builder()
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .build()
            }

            10 -> {
                HeaderInterceptor()
            }

            11 -> {
                // 戻り値は使用しない
                component.createCoroutineLauncher()
                // Returned to id 9 as an Interceptor; the ContextHolder from the line above is
                // discarded.
                HttpLoggingInterceptor()
            }

            // Uses the application's appScope, with the same cast and null check as ids 3 and 5.
            12 -> AnalyticsRepository(
                Preconditions.checkNotNullFromProvides((component.context as Application).appScope),
                ValueFactory(28),
            )

            13 -> {
                val context = component.context
                // 戻り値は使用しない
                component.createCoroutineLauncher()
                // AudioSwitch is built with logging off and handed to PushTokenController through
                // an AudioSwitchWrapper.
                val audioSwitch = AudioSwitch(context, loggingEnabled = false)
                PushTokenController(AudioSwitchWrapper(audioSwitch))
            }

            else -> throw AssertionError(id)
        }
    }

    /**
     * ビューサービスを生成します。
     */
    private fun createViewService(id: Int): Any {
        // Each call builds a fresh view model with new DeviceService, PermissionChecker and
        // analytics objects; only the repositories come from AppComponent providers.
        return when (id) {
            // Builds a new RemoteSettings through createRemoteConfig, so each AppStoreNavigator
            // also reapplies the one hour fetch interval to the default FirebaseRemoteConfig.
            0 -> AppStoreNavigator(
                DeviceService(component.context, component.createCoroutineLauncher()),
                AppComponent.authRepositoryOf(component),
                AppUpdater(AppUpdateManagerFactory.create(component.context), 1),
                component.createRemoteConfig(),
            )

            // The call status and the push token controller come from the component's providers,
            // the ones the rest of the app reads.
            1 -> IncomingCallViewModel(
                component.callStatusImpl(),
                component.callServiceImpl(),
                AppComponent.createAnalytics(),
            )

            // chatRepository returns the TwilioPushRegistrar of core id 3.
            2 -> CallViewModel(
                component.chatRepository(),
                PermissionChecker(component.createCoroutineLauncher()),
                component.createConnectivityProvider(),
                AppComponent.createAnalytics(),
            )

            3 -> {
                val context = component.context
                val deviceService = DeviceService(component.context, component.createCoroutineLauncher())
                val authRepository = AppComponent.authRepositoryOf(component)
                val clipboardManager =
                    component.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clipboard manager is wrapped in an AppSettings, and that wrapper in a second
                // AppSettings.
                val clipboard = AppSettings(AppSettings(clipboardManager, 5), 10)
                // This ContextHolder is built directly, not through createCoroutineLauncher, and
                // MainViewModel receives both kinds.
                val contextHolder = ContextHolder(component.context, 1)
                val analytics = AppComponent.createAnalytics()
                val permissionChecker = PermissionChecker(component.createCoroutineLauncher())
                MainViewModel(
                    context,
                    deviceService,
                    authRepository,
                    clipboard,
                    contextHolder,
                    analytics,
                    permissionChecker,
                )
            }

            // The DeviceService is built the same way as in ids 0 and 3.
            4 -> DeviceViewModel(
                DeviceService(component.context, component.createCoroutineLauncher()),
                AppComponent.createAnalytics(),
            )

            // Shares the session repository of core id 5 through authRepositoryOf.
            5 -> PhoneNumberInputViewModel(
                AppComponent.authRepositoryOf(component),
                AppComponent.createAnalytics(),
            )

            // Gets a directly built ContextHolder and a PermissionChecker over one from
            // createCoroutineLauncher.
            6 -> TutorialViewModel(
                PermissionChecker(component.createCoroutineLauncher()),
                ContextHolder(component.context, 1),
                AppComponent.createAnalytics(),
            )

            else -> throw AssertionError(id)
        }
    }
}
