package com.brarotro.bfytb;

/**
 * Declares no fields, so no string resource IDs come from it.
 */
public final class R$string {}
