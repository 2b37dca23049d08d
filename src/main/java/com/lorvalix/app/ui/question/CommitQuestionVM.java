/*
 * View model for the question-posting screen that holds no state of its own: it rejects a null
 * application or repository and passes both to BaseViewModel.
 */
package com.lorvalix.app.ui.question;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cyderix.mvvm.base.BaseViewModel;

import app.data.CarDataRepository;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 类说明：发表问题
 */
@StabilityInferred(parameters = 0)
public final class CommitQuestionVM extends BaseViewModel<CarDataRepository> {
  public CommitQuestionVM(@NotNull Application application,
    @NotNull CarDataRepository repository) {
    super(application, repository);
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(repository, "repository");
  }
  
  public static final int $stable = 0;
}
