/*
 * Subclass of the push SDK's PushService that adds no behavior of its own.
 */
package com.lorvalix.app.push;

import androidx.compose.runtime.internal.StabilityInferred;

import com.igexin.sdk.PushService;

@StabilityInferred(parameters = 0)
public final class GTPushService extends PushService {
    public static final int $stable = 0;
}
