/*
 * Drives a list of sign-in missions, grouped into sections. Only an entry flagged isFirst shows
 * its mission type title and hides the divider above it. Each row's button reflects missionStatus,
 * and in the claimable state a tap is forwarded to the registered OnCoinGetClickListener with the
 * row's root layout and position. delItemAnimation collapses a row, then removes its entry from
 * the shared list and refreshes the whole list.
 */
package com.lorvalix.app.adpter.me.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.me.sign.SignInActivity;

import java.util.List;

public class SignMissionAdapter extends BaseAdapter {

    /**
     * Kept by reference, not copied, so the removal in delItemAnimation also shrinks the caller's
     * list. getView and the animation end handler both index it by position.
     */
    public List<SignInActivity.MissionEntity> mMissionEntities = null;
    /**
     * Stays null until setOnCoinGetClickListener is called, and claim taps are silently dropped
     * while it is null.
     */
    public OnCoinGetClickListener mOnCoinGetClickListener = null;

    public SignMissionAdapter(List<SignInActivity.MissionEntity> missionEntityList) {
        mMissionEntities = missionEntityList;
    }

    @Override
    public int getCount() {
        return mMissionEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return mMissionEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        final MissionViewHolder holder;
        View resultView = null;
        if (view == null) {
            holder = new MissionViewHolder();
            resultView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_sign_mission, parent, false);
            holder.rootLayout = (RelativeLayout) resultView
                    .findViewById(R.id.layout_item_sign_mission);
            holder.topTitleText = (TextView) resultView
                    .findViewById(R.id.txt_item_sign_mission_top_title);
            holder.nameText = (TextView) resultView.findViewById(R.id.txt_item_sign_mission_name);
            holder.coinText = (TextView) resultView.findViewById(R.id.txt_item_sign_mission_coin);
            holder.statusButton = (Button) resultView
                    .findViewById(R.id.btn_item_sign_mission_status);
            holder.dividerLine = resultView.findViewById(R.id.view_item_sign_mission_divider_line);
            resultView.setTag(holder);
        } else {
            resultView = view;
            holder = (MissionViewHolder) resultView.getTag();
        }
        final SignInActivity.MissionEntity missionEntity = mMissionEntities.get(position);
        holder.bindTopTitle(missionEntity.missionTypeName, missionEntity.isFirst);
        holder.setDividerVisible(missionEntity.isFirst);
        holder.bindStatus(missionEntity.missionStatus, position);

        holder.nameText.setText(missionEntity.name);
        holder.coinText.setText(String.valueOf(missionEntity.coinNumber));
        return resultView;
    }

    /**
     * Animates the given view's height from its measured height to 0 over 150 ms. Only when the
     * animation ends does it change the data, so the row stays in the list while it shrinks.
     */
    public void delItemAnimation(final ViewGroup parent, final int position) {
        final int originalHeight = parent.getMeasuredHeight();
        // Saved so the row gets its declared layout height back after the collapse. Without this,
        // the recycled row would stay 0 px tall when reused for another entry.
        final int originalLayoutHeight = parent.getLayoutParams().height;

        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setIntValues(originalHeight, 0);
        valueAnimator.setDuration(150);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animator was fed ints, so the animated value is an Integer, and its string
                // form parses back to the current height.
                updateItemHeight(parent,
                        Integer.parseInt(animation.getAnimatedValue().toString()));
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Keeps section titles intact. With entries [A(first), B, C(first)], removing A at
                // 0 marks B as first, so B shows the title. A next entry that already starts its
                // own section, or a removed last entry, leaves the flags unchanged.
                int lastIndex = mMissionEntities.size() - 1;
                SignInActivity.MissionEntity missionEntity = mMissionEntities.get(position);
                if (position < lastIndex && missionEntity.isFirst) {
                    SignInActivity.MissionEntity nextMissionEntity = mMissionEntities.get(position + 1);
                    if (!nextMissionEntity.isFirst) {
                        nextMissionEntity.isFirst = true;
                    }
                }
                updateItemHeight(parent, originalLayoutHeight);
                // Removal must come before notifyDataSetChanged so that getCount and getView
                // already see the shorter list.
                mMissionEntities.remove(position);
                notifyDataSetChanged(); /* Call this last */
            }
        });
        valueAnimator.start();
    }

    private void updateItemHeight(ViewGroup parent, int targetHeight) {
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        layoutParams.height = targetHeight;
        parent.setLayoutParams(layoutParams);
    }

    public void setOnCoinGetClickListener(OnCoinGetClickListener onCoinGetClickListener) {
        mOnCoinGetClickListener = onCoinGetClickListener;
    }

    public interface OnCoinGetClickListener {

        public void onCoinGetClick(ViewGroup parent, int position);
    }

    private class MissionViewHolder {

        public RelativeLayout rootLayout;
        public TextView topTitleText;
        public TextView nameText;
        public TextView coinText;
        public Button statusButton;
        public View dividerLine;

        /**
         * The title text is always set, but it is only visible on the first entry of a section.
         * GONE removes its space on every other row.
         */
        public void bindTopTitle(String missionTypeText, boolean isFirst) {

            topTitleText.setText(missionTypeText);
            topTitleText.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        }

        public void setDividerVisible(boolean isFirst) {
            dividerLine.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        }

        /**
         * Status 1 enables the button in orange with the claim label, and status 2 disables it in
         * green as completed. Any other value disables it in gray as not completed. Only status 1
         * sets a click listener, and disabled buttons get no clicks, so a stale listener left on a
         * reused row never fires.
         */
        public void bindStatus(int missionStatus, final int position) {

            switch (missionStatus) {
                case 1:
                    String receiveText = "领取";
                    String orangeColorCode = "#FF6D02";
                    applyButtonState(true, receiveText, orangeColorCode);
                    // The listener captures this bind's position and root layout, and it is
                    // replaced on every bind, so taps always report the row's current position.
                    statusButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnCoinGetClickListener != null) {
                                mOnCoinGetClickListener.onCoinGetClick(rootLayout, position);
                            }
                        }
                    });
                    break;
                case 2:
                    String finishedText = "已完成";
                    String greenColorCode = "#6BC46B";
                    applyButtonState(false, finishedText, greenColorCode);
                    break;
                default:
                    String notFinishText = "未完成";
                    String grayColorCode = "#999999";
                    applyButtonState(false, notFinishText, grayColorCode);
            }
        }

        private void applyButtonState(boolean isEnabled, String status, String statusColor) {
            statusButton.setEnabled(isEnabled);
            statusButton.setText(status);
            int statusColorValue = Color.parseColor(statusColor);
            statusButton.setTextColor(statusColorValue);
        }
    }
}
