/*
 * Gives subclasses a coroutine scope bound to the main dispatcher and to one shared job. When the
 * view model is cleared, cancelling that job stops every coroutine launched through getScope.
 */
package com.peltenia.filmme.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.SupervisorKt;

public abstract class CoroutineViewModel extends ViewModel {
   /**
    * A supervisor job, so one failing child coroutine does not cancel the others in the scope.
    */
   private final CompletableJob job = SupervisorKt.SupervisorJob(null);
   private final CoroutineScope scope;

   public CoroutineViewModel() {
      CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.job));
      this.scope = coroutineScope;
   }

   public final CoroutineScope getScope() {
      return this.scope;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      // Cancel every coroutine started in this scope.
      this.job.cancel((CancellationException) null);
   }
}
