package com.google.android.material.color.utilities;

import java.util.function.Function;

/**
 * Same selector dispatch, but bound to one MaterialDynamicColors instance. That instance is passed
 * into each static helper or, in the default branch, receives the call itself.
 */
public final class O0O0ou166O0O0ou8bcu166_2 implements Function {
    public final int oOoooĚoOoooюĚ;
    public final MaterialDynamicColors oOoOŞoOoO๓Ş;

    public O0O0ou166O0O0ou8bcu166_2(MaterialDynamicColors materialDynamicColors, int i) {
        this.oOoooĚoOoooюĚ = i;
        this.oOoOŞoOoO๓Ş = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Selectors 0 to 9 call static helpers with the bound instance first. Any other value
        // calls highestSurface on that instance.
        switch (this.oOoooĚoOoooюĚ) {
            case 0:
                return MaterialDynamicColors.O00oȗO00oǁȗ(this.oOoOŞoOoO๓Ş, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.O0ooOȬO0ooOࡈȬ(this.oOoOŞoOoO๓Ş, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.O0OOoŨO0OOoચŨ(this.oOoOŞoOoO๓Ş, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.OO0oȽOO0oݨȽ(this.oOoOŞoOoO๓Ş, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.oO0oǕoO0oՏǕ(this.oOoOŞoOoO๓Ş, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.ooOOOȁooOOOԚȁ(this.oOoOŞoOoO๓Ş, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.oO0O0ǊoO0O0ѰǊ(this.oOoOŞoOoO๓Ş, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.oOooOęoOooOၑę(this.oOoOŞoOoO๓Ş, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.O00ooťO00ooӂť(this.oOoOŞoOoO๓Ş, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.oO0OoǓoO0Oo̯Ǔ(this.oOoOŞoOoO๓Ş, (DynamicScheme) obj);
            default:
                return this.oOoOŞoOoO๓Ş.highestSurface((DynamicScheme) obj);
        }
    }
}
