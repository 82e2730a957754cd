package com.permissionx.guolindev.request

/** A task in a chain of permission steps; [oOoooĚoOoooюĚ] is the next task. */
class oOooOu119oOooOu1051u119_2 {
    @JvmField
    var `oOoooĚoOoooюĚ`: oOooOu119oOooOu1051u119_2? = null
}
