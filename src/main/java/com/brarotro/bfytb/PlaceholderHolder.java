/*
 * Declares an empty final class with no fields or methods.
 */
package com.brarotro.bfytb;

public final class PlaceholderHolder {}
