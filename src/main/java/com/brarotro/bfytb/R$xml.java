package com.brarotro.bfytb;

/**
 * Declares no fields, so no xml resource IDs come from it.
 */
public final class R$xml {}
