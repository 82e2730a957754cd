package com.brarotro.bfytb;

/**
 * Declares no fields, so no layout resource IDs come from it.
 */
public final class R$layout {}
