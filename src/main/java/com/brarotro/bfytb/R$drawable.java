package com.brarotro.bfytb;

/**
 * Declares no fields, so no drawable resource IDs come from it.
 */
public final class R$drawable {}
