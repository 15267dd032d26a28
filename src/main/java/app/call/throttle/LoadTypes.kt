package app.call.throttle

import storage.DataStore

/** A blocking loader that produces its result from [DataStore] through [ResultFactory]. */
interface DataSource {
    fun load(store: DataStore, factory: ResultFactory): LoadResult
}

/** Builds a load's result. */
interface ResultFactory

/** What a load produces. */
interface LoadResult
