/*
 * Shows a mission status dialog with a coin header, title, content text, a submit button and a
 * close button, all taken from one layout. The constructor sets the content view before init()
 * looks up the views, and every setter writes straight to one of them, so setters can be called
 * any time after construction.
 */
package com.lorvalix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvalix.app.R;

/**
 * 签到，领取优惠券状态显示对话框
 */
public class MissionStatusDisplayDialog extends Dialog {

    private TextView    vTxtDialogMissionStatusCoin     = null;
    private TextView    vTxtDialogMissionStatusTitle    = null;
    private TextView    vTxtDialogMissionStatusContent  = null;
    private Button      vBtnDialogMissionStatusSubmit    = null;
    private ImageButton vImgBtnDialogMissionStatusClose = null;

    /**
     * Uses the R.style.Dialog theme in place of the default dialog theme.
     */
    public MissionStatusDisplayDialog(Context context){
        super(context, R.style.Dialog);
        this.setContentView(R.layout.dialog_mission_status_display);
        init();
    }

    /**
     * 初始化View资源
     */
    private void init(){
        vTxtDialogMissionStatusCoin = (TextView)this.findViewById(R.id.txt_dialog_mission_status_coin);
        vTxtDialogMissionStatusTitle            = (TextView)this.findViewById(R.id.txt_dialog_mission_status_title);
        vTxtDialogMissionStatusContent          = (TextView)this.findViewById(R.id.txt_dialog_mission_status_content);
        vBtnDialogMissionStatusSubmit           = (Button)  this.findViewById(R.id.btn_dialog_mission_status_submit);
        vImgBtnDialogMissionStatusClose         = (ImageButton) this.findViewById(R.id.imgBtn_dialog_mission_status_close);

        // The close button only dismisses; submit behaviour is left to
        // setDialogSubmitClickListener.
        vImgBtnDialogMissionStatusClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MissionStatusDisplayDialog.this.dismiss();
            }
        });

    }

    /**
     * 设置对话框顶部图片样式
     * @param resourceId  资源ID
     */
    public void setDialogHeaderPicRes(int resourceId){
        // The header picture is the background of the same text view that shows the coin text, so
        // both kinds of setter target one view.
        vTxtDialogMissionStatusCoin.setBackgroundResource(resourceId);
    }

    /**
     * 设置显示车币张数
     * @param coinNum
     */
    public void setDialogShowAddCoinNumber(int coinNum){
        // Unlike the other int overloads, this takes a count, not a resource ID, and prefixes the
        // coin label; e.g. 5 shows "车币 + 5".
        vTxtDialogMissionStatusCoin.setText("车币 + " + coinNum);
    }

    /**
     * 设置显示车币样式字符串
     * @param coinNumstr
     */
    public void setDialogShowAddCoinNumber(String coinNumstr){
        // Shows the given string unchanged, replacing any text set by the int overload.
        vTxtDialogMissionStatusCoin.setText(coinNumstr);
    }

    /**
     * 设置对话框标题文案
     * @param title
     */
    public void setDialogTitle(String title){
        vTxtDialogMissionStatusTitle.setText(title);
    }

    /**
     * 设置对话框标题文案资源ID
     * @param titleResId
     */
    public void setDialogTitle(int titleResId){
        // The int overloads of the title, content and submit setters take string resource IDs and
        // resolve them through TextView.setText(int).
        vTxtDialogMissionStatusTitle.setText(titleResId);
    }

    /**
     * 设置对话框内容
     * @param content
     */
    public void setDialogContent(String content){
        vTxtDialogMissionStatusContent.setText(content);
    }

    /**
     * 设置对话框内容
     * @param contentResId
     */
    public void setDialogContent(int contentResId){
        vTxtDialogMissionStatusContent.setText(contentResId);
    }

    /**
     * 设置对话框提交按钮文案
     * @param submit
     */
    public void setDialogSubmitText(String submit){
        vBtnDialogMissionStatusSubmit.setText(submit);
    }

    /**
     * 设置对话框提交按钮文案资源ID
     * @param submitResId
     */
    public void setDialogSubmitText(int submitResId){
        vBtnDialogMissionStatusSubmit.setText(submitResId);
    }

    /**
     * 设置对话框提交按钮监听事件
     * @param listener
     */
    public void setDialogSubmitClickListener(View.OnClickListener listener){
        // Replaces any earlier submit listener; the dialog does not dismiss itself on submit, so
        // the listener must call dismiss() if that is wanted.
        vBtnDialogMissionStatusSubmit.setOnClickListener(listener);
    }

}
