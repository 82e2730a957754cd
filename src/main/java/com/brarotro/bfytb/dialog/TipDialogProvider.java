/*
 * Lazily creates the shared TipDialogManager using double-checked locking on this provider
 * instance.
 */
package com.brarotro.bfytb.dialog;

public final class TipDialogProvider {
  public final TipDialogManager getInstance() {
    TipDialogManager manager = TipDialogManager.instance;
    if (manager != null) {
      return manager;
    }
    synchronized (this) {
      // Re-read under the lock so threads that passed the first check here do not each create a
      // manager.
      TipDialogManager manager2 = TipDialogManager.instance;
      if (manager2 == null) {
        manager2 = new TipDialogManager();
        TipDialogManager.instance = manager2;
      }
      return manager2;
    }
  }
}
