package com.brarotro.bfytb;

/**
 * Declares no fields, so no menu resource IDs come from it.
 */
public final class R$menu {}
