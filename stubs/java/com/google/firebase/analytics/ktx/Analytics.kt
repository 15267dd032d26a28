/*
 * Stand-in for firebase-analytics-ktx (not served here): its extension Firebase.analytics, which the app imports,
 * hands on to the real FirebaseAnalytics (firebase-analytics) of the default Firebase app.
 */
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(app.applicationContext)
