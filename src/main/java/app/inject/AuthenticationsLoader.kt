/*
 * Collects the application's authentication stream into an ApplicationCollector, using the
 * repository that AppComponent.injectApplication stored on the application.
 */
package app.inject

import jp.co.brimeren.tap.Application
import kotlinx.coroutines.CoroutineScope

/**
 * 認証情報をロードします。
 */
class AuthenticationsLoader(
    val application: Application,
) {
    suspend fun CoroutineScope.load() {
        val authentications = application.authentications
        authentications.dataSource.authentication
            .collect(ApplicationCollector(application, 1))
    }
}
