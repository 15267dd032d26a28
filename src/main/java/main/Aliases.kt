package main

// Names under which the singleton component (app.inject) reaches these classes.
typealias AppUpdateViewModel = app.main.AppStoreNavigator
