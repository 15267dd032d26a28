package call

// Names under which the singleton component (app.inject) reaches these classes.
typealias CallServiceImpl = push.PushTokenController
typealias CallStatusImpl = push.CallConfig
typealias ChatRepository = push.TwilioPushRegistrar
