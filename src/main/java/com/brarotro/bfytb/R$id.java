package com.brarotro.bfytb;

/**
 * Declares no fields, so no view ID constants come from it.
 */
public final class R$id {}
