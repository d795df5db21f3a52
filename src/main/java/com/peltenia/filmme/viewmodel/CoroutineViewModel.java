package com.peltenia.filmme.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.a2;
import kotlinx.coroutines.e0;
import kotlinx.coroutines.f0;
import kotlinx.coroutines.j1;
import kotlinx.coroutines.q;
import kotlinx.coroutines.t0;

public abstract class CoroutineViewModel extends ViewModel {
   private final q job = a2.b(null, 1, null);
   private final e0 scope;

   public CoroutineViewModel() {
      // The job is part of this scope's context, so the one call in onCleared stops all work
      // launched through getScope().
      e0 coroutineScope = f0.a(t0.b().plus(this.job));
      this.scope = coroutineScope;
   }

   public final e0 getScope() {
      return this.scope;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      // Cancel every coroutine started in this scope.
      j1.a.a(this.job, null, 1, null);
   }
}
