/*
 * Empty abstract type with no members or behavior of its own.
 */
package app.sort;

public abstract class SortOrder {}
