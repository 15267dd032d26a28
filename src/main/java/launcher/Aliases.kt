package launcher

// Names under which the singleton component (app.inject) reaches these classes.
typealias LauncherViewModel = app.screens.TutorialViewModel
