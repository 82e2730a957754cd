package androidx.profileinstaller;

import android.content.Context;

public final class ProfileInstallerRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ProfileInstallerRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 installs the profile; any other value, not only 1, writes it instead.
        switch (this.kind) {
            case 0:
                ProfileInstallerInitializer.installProfile(this.context);
                return;
            default:
                ProfileInstallerInitializer.writeProfile(this.context);
                return;
        }
    }
}
