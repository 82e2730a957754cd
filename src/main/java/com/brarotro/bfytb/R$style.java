package com.brarotro.bfytb;

/**
 * Declares no fields, so no style resource IDs come from it.
 */
public final class R$style {}
