/*
 * Handles a tap on a FAQ tag. It takes the FAQ at the tapped position from the model and tracks
 * the click with that position and title. It then either invokes the question view's chat callback
 * or opens the FAQ's LinkUrl with the view's context. The key_im_control config string decides
 * which of the two runs.
 */
package com.lorvalix.app.ui.buy.detail.view;

import android.view.View;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.bean.CarDetailQuestionModel;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.base.widget.flow.FlowLayout;
import com.lorvalix.base.widget.flow.TagFlowLayout;

import app.prefs.PrefsStore;
import app.util3.WebNavigator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TagClickListener implements TagFlowLayout.OnTagClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Must be the model whose question list the tag adapter shows, because positions index
         * into it.
         */
        public final CarDetailQuestionModel model;
        public final CarDetailQuestionView questionView;

        public TagClickListener(CarDetailQuestionModel model, CarDetailQuestionView questionView) {
            this.model = model;
            this.questionView = questionView;
        }

        @Override
        public boolean onTagClick(@NotNull View view, int position, @NotNull FlowLayout parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(position), parent}, this,
                    changeQuickRedirect, false, 5468, new Class[]{View.class, int.class, FlowLayout.class}, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // position comes from the flow layout and is used directly as the list index.
            VehicleDetailsModel.FAQ faqModel = (VehicleDetailsModel.FAQ) model.getQuestions().get(position);
            YCAnalysisManager.trackClick(YCAnalysisManager.Companion.getInstance(), view, "a0010004400000700000", position,
                    faqModel.Title, null, null, null, null, null, null, 1008, null);
            // with IM enabled the tag opens the chat, otherwise its link
            if (Intrinsics.areEqual(PrefsStore.getConfigString("key_im_control"), "1")) {
                // The chat callback receives the same event id string used for tracking.
                this.questionView.getOnChatClick().invoke("a0010004400000700000");
            } else {
                WebNavigator.openUrl(faqModel.LinkUrl, this.questionView.getContext());
            }
            // Returns true for every tap that reaches this line, whichever branch ran.
            return true;
        }
    }
