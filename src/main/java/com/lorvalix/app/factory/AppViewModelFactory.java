/*
 * Creates ViewModels for the store-appointment and store-map screens from one stored Application
 * and CarDataRepository. The Companion's getInstance2 builds a single process-wide factory on its
 * first call, wiring the repository from the remote and local data sources, and later calls return
 * that same object. create then picks the ViewModel type by class and passes in the dependencies
 * that type needs.
 */
package com.lorvalix.app.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.ui.map.StoreMapViewModel;
import com.lorvalix.app.ui.mine.appoint.Appoint2StoreViewModel;

import app.data.CarDataRepository;
import app.data.LocalDataSourceImpl;
import app.data.TaoRemoteDataSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    @Nullable
    private static volatile AppViewModelFactory instance;
    @NotNull
    private final Application application;
    @NotNull
    private final CarDataRepository repository;

    @Override
    @NonNull
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{modelClass}, this, changeQuickRedirect, false, 3195, new Class[]{Class.class}, ViewModel.class);
        if (result.isSupported) {
            return (T) result.result;
        } else {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // isAssignableFrom is true when the requested class equals or is a supertype of the
            // candidate, and the first branch wins, e.g. asking for ViewModel.class returns an
            // Appoint2StoreViewModel.
            if (modelClass.isAssignableFrom(Appoint2StoreViewModel.class)) {
                return (T) new Appoint2StoreViewModel(this.application, this.repository);
            } else if (modelClass.isAssignableFrom(StoreMapViewModel.class)){
                // The map ViewModel receives only the application; the repository is not passed to
                // it.
                return (T) new StoreMapViewModel(this.application);
            }else {
                // Any other requested type fails at once instead of returning null.
                throw  new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
            }
        }
    }

    public AppViewModelFactory(@NotNull Application application, @NotNull CarDataRepository repository) {
        super();
        // Null arguments are rejected here, so the getters and create can rely on both fields
        // being non-null.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.application = application;
        this.repository = repository;
    }

    @NotNull
    public final Application getApplication() {
        return this.application;
    }

    @NotNull
    public final CarDataRepository getRepository() {
        return this.repository;
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;
        public Companion() {
        }

        @Nullable
        public final AppViewModelFactory getInstance2(@NotNull Application application) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{application}, this, changeQuickRedirect, false, 3196, new Class[]{Application.class}, AppViewModelFactory.class);
            if (result.isSupported) {
                return (AppViewModelFactory) result.result;
            } else {
                Intrinsics.checkNotNullParameter(application, "application");
                // The outer check skips the lock once the factory exists. The inner check stops
                // two threads that both saw null from each building a factory. Only the first
                // caller's application is kept, and later calls ignore theirs.
                if (AppViewModelFactory.instance == null) {
                    synchronized(this) {
                        if (AppViewModelFactory.instance == null) {
                            TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.Companion.getOrCreateInstance();
                            // Throws if no remote data source is available, so the factory is
                            // never built around a missing source.
                            Intrinsics.checkNotNull(remoteDataSource);
                            CarDataRepository repository = CarDataRepository.getInstance(remoteDataSource, LocalDataSourceImpl.getInstance());
                            Intrinsics.checkNotNullExpressionValue(repository, "getInstance(\n           \u2026                        )");
                            AppViewModelFactory.instance = new AppViewModelFactory(application, repository);
                        }

                    }
                }

                return AppViewModelFactory.instance;
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
