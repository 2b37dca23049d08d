/*
 * Custom view holding a scrolling chat list. initView builds a LiveChatAdapter and attaches it to
 * rvMessage with a bottom-stacked LinearLayoutManager. addMessage or setMessageData then feed it
 * strings and scroll to the newest one. The adapter is created only in initView, so both feed
 * methods do nothing before initView runs. Scrolling targets the last index of the list being
 * shown.
 */
package com.lorvalix.app.ui.livekit.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.ViewLiveChatBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomView;

import java.util.ArrayList;
import java.util.List;

import kotlin.NotImplementedError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import live.call.EmptyCallState;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LiveChatView extends BaseCustomView<ViewLiveChatBinding, EmptyCallState> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public LiveChatView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    /**
     * Stays null until initMessageList runs. The feed methods check it instead of assuming it
     * exists, and setMLiveChatAdapter can replace or clear it from outside.
     */
    @Nullable
    private LiveChatAdapter mLiveChatAdapter;
    
    @Nullable
    public final LiveChatAdapter getMLiveChatAdapter() {
        return this.mLiveChatAdapter;
    }
    
    public final void setMLiveChatAdapter(@Nullable LiveChatAdapter liveChatAdapter) {
        this.mLiveChatAdapter = liveChatAdapter;
    }
    
    /**
     * Starting list handed to the adapter in initMessageList. Later messages are added through the
     * adapter, not to this field.
     */
    @NotNull
    private List<String> messageList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.view_live_chat;
    }

    /**
     * super.initView runs first, so the base setup has finished before initMessageList reads
     * getBinding.
     */
    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7683, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
        initMessageList();
    }

    private final void initMessageList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7684, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mLiveChatAdapter = new LiveChatAdapter();
        ((ViewLiveChatBinding) getBinding()).rvMessage.setAdapter(this.mLiveChatAdapter);
        ((ViewLiveChatBinding) getBinding()).rvMessage.setOverScrollMode(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short list pinned to the bottom of rvMessage.
        linearLayoutManager.setStackFromEnd(true);
        ((ViewLiveChatBinding) getBinding()).rvMessage.setLayoutManager(linearLayoutManager);
        LiveChatAdapter liveChatAdapter = this.mLiveChatAdapter;
        if (liveChatAdapter != null) {
            liveChatAdapter.setList(this.messageList);
        }
    }

    public final void addMessage(@Nullable String it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 7685, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // TextUtils.isEmpty is true for both null and an empty string, so such messages are
        // dropped before they reach the adapter or trigger scrolling.
        if (TextUtils.isEmpty(it)) {
            return;
        }
        LiveChatAdapter liveChatAdapter = this.mLiveChatAdapter;
        if (liveChatAdapter != null) {
            liveChatAdapter.addData(it == null ? "" : it);
        }
        LiveChatAdapter liveChatAdapter2 = this.mLiveChatAdapter;
        // Scrolls by the adapter's own data, so with 3 rows it moves to position 2. With no
        // adapter it passes null, and nothing scrolls.
        scrollToEnd(liveChatAdapter2 != null ? liveChatAdapter2.getData() : null);
    }

    public final void setMessageData(@Nullable List<String> it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 7686, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        LiveChatAdapter liveChatAdapter = this.mLiveChatAdapter;
        if (liveChatAdapter != null) {
            liveChatAdapter.setList(it);
        }
        // Scrolls by the size of the list passed in, not the adapter's data; a null or empty
        // argument skips scrolling.
        scrollToEnd(it);
    }

    /**
     * Returns on null or empty input, because size minus one would be -1, which is not a valid
     * position.
     */
    private final void scrollToEnd(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 7687, new Class[]{List.class}, Void.TYPE).isSupported || (list == null || list.isEmpty())) {
            return;
        }
        ((ViewLiveChatBinding) getBinding()).rvMessage.scrollToPosition(list.size() - 1);
    }

    @Override
    public void setDataToView(@NotNull EmptyCallState data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7682, new Class[]{EmptyCallState.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(data, "data");
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }
}
