package tracker

/** CallingService's name for the analytics adapter. */
typealias Tracker = app.messaging.AppServiceAdapter
