/*
 * Marks a parameter whose value is one of four ways to end a refresh or a load-more. 0 and 3 end a
 * pull-to-refresh with or without data, and 1 and 2 end a load-more with or without further data.
 * The annotation is kept at runtime and applies to parameters only.
 */
package com.lorvalix.app.binding.smartrefresh;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.VALUE_PARAMETER})
public @interface SmartEndRefreshType {
    /**
     * 下拉刷新的结果
     */
    int FINISH_REFRESH = 0;
    /**
     * 加载更多的结果
     */
    int FINISH_LOADMORE = 1;
    /**
     * 加载更多 无更多数据的结果
     */
    int FINISH_LOADMORE_NO_DATA = 2;
    /**
     * 刷新的没有数据
     */
    int FINISH_REFRESH_NO_DATA = 3;

    // Empty holder whose single instance is exposed as Companion.
    final class CompanionHolder {
        public static final CompanionHolder INSTANCE = new CompanionHolder();
    }

    @NotNull
    CompanionHolder Companion = CompanionHolder.INSTANCE;
}
