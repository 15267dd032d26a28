package auth

// Names under which the singleton component (app.inject) reaches these classes.
typealias AuthenticationRepository = app.auth.UserSessionRepository
