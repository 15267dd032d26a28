package storage

/** Where a load reads its data. */
interface DataStore
