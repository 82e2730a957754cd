/*
 * Kotlin callback that ignores the Throwable it receives, calls DebugConfig.onError with the
 * application from AppHolder, and returns Unit.
 */
package com.dream.baselib.utils;

import config.DebugConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorReporter implements Function1<Throwable, Unit> {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable throwable) {
        DebugConfig.onError(AppHolder.getApp());
        return Unit.INSTANCE;
    }
}
