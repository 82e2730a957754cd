package com.brarotro.bfytb;

/**
 * Declares no fields, so no bool resource IDs are read through it.
 */
public final class R$bool {}
