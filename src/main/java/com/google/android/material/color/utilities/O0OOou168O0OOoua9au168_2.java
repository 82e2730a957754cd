package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class O0OOou168O0OOoua9au168_2 implements Function {
    public final int oOoooĚoOoooюĚ;

    public O0OOou168O0OOoua9au168_2(int i) {
        this.oOoooĚoOoooюĚ = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Only selector 0 picks the first method. Every other value, not just 1, picks the second.
        switch (this.oOoooĚoOoooюĚ) {
            case 0:
                return MaterialDynamicColors.OOoOɄOOoOаɄ((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.ooOoOȄooOoOͿȄ((DynamicScheme) obj);
        }
    }
}
