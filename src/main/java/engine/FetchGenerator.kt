package engine

/** A step of a load job that finds data for it. */
interface FetchGenerator
