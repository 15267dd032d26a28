package api

// Names under which the singleton component (app.inject) reaches these classes.
typealias AuthenticationApi = auth.AuthApi
