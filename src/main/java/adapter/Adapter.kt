package adapter

/** The name app/inject uses for settings.AppSettings. */
typealias Adapter = settings.AppSettings
