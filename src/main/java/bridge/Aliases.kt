package bridge

// Names under which the singleton component (app.inject) reaches these classes.
typealias Bridge = app.messaging.AppServiceAdapter
typealias ServiceBridge = app.messaging.AppServiceAdapter
