package sources

/** Where the kind 9 router's data comes from. */
interface SourceProvider
