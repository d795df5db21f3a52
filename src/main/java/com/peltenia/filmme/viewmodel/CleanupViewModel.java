/*
 * Exposes the coroutine view model's onCleared as clear(), so callers can cancel its scope's
 * coroutines directly.
 */
package com.peltenia.filmme.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class CleanupViewModel extends CoroutineViewModel {
   public CleanupViewModel() {
      // Created and immediately discarded.
      new MutableLiveData<>();
      new ArrayList<>();
   }

   public final void clear() {
      this.onCleared();
   }
}
