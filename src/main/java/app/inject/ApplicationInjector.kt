package app.inject

import jp.co.brimeren.tap.Application

/**
 * アプリケーションへの注入
 */
interface ApplicationInjector {
    fun injectApplication(application: Application)
}
