package m1

/** The screen-name type of AppServiceAdapter.logScreenView under the name it uses. */
typealias D_2 = analytics.events.EventName
