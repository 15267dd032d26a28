package authsource

// Names under which the singleton component (app.inject) reaches these classes.
typealias AuthenticationDataSource = auth.AccessTokenRepository
