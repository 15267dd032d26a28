package question

import android.content.SharedPreferences
import holder.ServiceHolder

/** The call-quality question's stored time (preferences) and its Remote Config values (config). */
class QuestionSettings(val preferences: SharedPreferences, val config: ServiceHolder)
