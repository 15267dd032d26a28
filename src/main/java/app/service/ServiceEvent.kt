package app.service

/** The services whose calls the app receives. */
enum class ServiceEvent {
    URANAI,
    ONAYAMI,
    LUCIA,
    KOILABO,
}
