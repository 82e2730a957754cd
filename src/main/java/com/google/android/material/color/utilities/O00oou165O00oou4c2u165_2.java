package com.google.android.material.color.utilities;

import java.util.function.Function;

/**
 * Dispatches on a selector fixed at construction. Each selector value forwards the argument to a
 * different static method of MaterialDynamicColors that takes a DynamicScheme.
 */
public final class O00oou165O00oou4c2u165_2 implements Function {
    public final int oOoooĚoOoooюĚ;

    /**
     * The selector is stored as given and its range is never checked.
     */
    public O00oou165O00oou4c2u165_2(int i) {
        this.oOoooĚoOoooюĚ = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Selectors 0 to 28 each reach exactly one method. Every other value, including negatives
        // and anything from 29 up, falls to the default branch. Renumbering or reordering cases
        // changes which method an existing instance calls.
        switch (this.oOoooĚoOoooюĚ) {
            case 0:
                // Every branch casts the argument to DynamicScheme, so a non-null argument of any
                // other type throws ClassCastException.
                return MaterialDynamicColors.oo0ooǸoo0ooໆǸ((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.OOo0ɂOOo0८ɂ((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.ooooȑooooސȑ((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.oOoOŞoOoO๓Ş((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.oOoOOǫoOoOOͧǫ((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.o0Oooƻo0OooԹƻ((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.OOO0ȻOOO0ůȻ((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.Oo00ɆOo00θɆ((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.oOoooĚoOoooюĚ((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.o0o0ƽo0o0Ȋƽ((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.oo0o0Ƕoo0o0ƙǶ((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.OoOoOƓOoOoOಢƓ((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.oo00oǰoo00o݂ǰ((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.O0oooȭO0oooжȭ((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.oOoo0ǬoOoo0ŒǬ((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.o00o0Ʃo00o0శƩ((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.OO0o0ȵOO0o0ڰȵ((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.o000OƢo000OཱƢ((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.oO000ǋoO000ٷǋ((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.oO0OOǎoO0OOĚǎ((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.Oooo0ƜOooo0भƜ((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.OooOɎOooOࣄɎ((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.o0000Ơo0000ୋƠ((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.oOOooşoOOooವş((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.OooOoƛOooOo߰ƛ((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.oo00Oǯoo00Oڻǯ((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.oo0Ooǵoo0Ooũǵ((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.o0oo0ǅo0oo0࣪ǅ((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.o0Ooƹo0Ooൕƹ((DynamicScheme) obj);
            // This branch is the target both for selector 29 and for any out-of-range selector.
            default:
                return MaterialDynamicColors.OoOOɋOoOOਜ਼ɋ((DynamicScheme) obj);
        }
    }
}
