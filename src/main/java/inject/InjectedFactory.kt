package inject

/**
 * The code screen's view-model factory as the fragment component injects it (the view model's
 * number and send type come from the screen's arguments, its services from [scope]).
 */
class InjectedFactory(@JvmField val scope: ComponentScope)
