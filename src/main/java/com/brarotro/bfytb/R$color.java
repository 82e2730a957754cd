package com.brarotro.bfytb;

/**
 * Declares no fields, so no color resource IDs come from it.
 */
public final class R$color {}
