/*
 * Empty abstract base type with no members or behavior of its own.
 */
package app.instance;

public abstract class InstanceBase {}
