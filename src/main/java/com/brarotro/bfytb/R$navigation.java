package com.brarotro.bfytb;

/**
 * Declares no fields, so no navigation resource IDs come from it.
 */
public final class R$navigation {}
