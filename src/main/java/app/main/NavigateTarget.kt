package app.main

/** Where the boot screen sends the user next. */
enum class NavigateTarget {
    /** The main screen (a login is stored). */
    TOP,

    /** The tutorial (no login yet). */
    TUTORIAL,
}
