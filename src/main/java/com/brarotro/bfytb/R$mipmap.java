package com.brarotro.bfytb;

/**
 * Declares no fields, so no mipmap resource IDs come from it.
 */
public final class R$mipmap {}
