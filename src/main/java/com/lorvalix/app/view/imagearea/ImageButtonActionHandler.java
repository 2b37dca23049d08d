/*
 * Single-method callback that receives an href string to act on.
 */
package com.lorvalix.app.view.imagearea;

import org.jetbrains.annotations.NotNull;

/**
 * 处理图片按钮动作
 */
public interface ImageButtonActionHandler {
    void onAction(@NotNull String href);
}
