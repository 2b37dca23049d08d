/*
 * Builds the settings screen as a standalone view that the hosting SettingActivity embeds through
 * getView, and wires its rows to actions. The constructor inflates the layout and then runs
 * bindViews, loadData and setListeners in that order, because the last two use the fields that
 * bindViews fills. loadData shows or hides the account row by login state and starts a background
 * task that measures the image cache directories and writes the formatted total into the cache
 * label. The rows open web pages, container fragments, the update check or a share dialog. The
 * host forwards onResume, onActivityResult and release, so the version label is refreshed and the
 * shared ShareManager singleton receives results and is released.
 */
package app.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util3.AppConfigHolder;
import app.util3.AppUtils;
import app.util3.ImageUtils;
import app.util3.LoginManager;
import app.util3.ShareManager;
import app.util3.WebNavigator;

import com.bumptech.glide.Glide;
import com.velvelix.stc.StcVelvelix;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.DialogConfigModel;
import com.lorvalix.app.ui.mine.setting.SettingActivity;
import com.lorvalix.app.ui.mine.setting.account.AccountFragment;
import com.lorvalix.app.ui.mine.setting.message.MessageManagerFragment;
import com.lorvalix.app.ui.mine.setting.permission.PermissionManagerFragment;
import com.lorvalix.app.util.ShareInfo;
import com.lorvalix.app.util.UpdateUtil;
import com.lorvalix.app.webview.CommonWebViewActivity;
import com.lorvalix.app.widget.CommonDialogNew;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import popup.DialogBuilder;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;

public class SettingPanel {

    /**
     * Takes the context and the activity separately. The context serves the dialog, the cache
     * lookups and some navigation; the activity serves analytics, finishing and the other
     * navigation. The layout is inflated with a null parent, so the root's layout params apply
     * only once the host attaches the view.
     */
    public SettingPanel(Context context, SettingActivity activity) {
        this.context = context;
        this.activity = activity;
        rootView = LayoutInflater.from(context).inflate(R.layout.setting_panel_new, null);
        bindViews();
        loadData();
        setListeners();
    }

    public ImageView backButton;
    public TextView versionText;
    public TextView footerItem;

    public TextView cacheSizeText;
    public TextView clearCacheItem;
    public TextView titleText;
    public TextView shareItem;
    public TextView aboutItem;
    public TextView checkUpdateItem;
    public TextView permissionItem;
    public TextView messageItem;
    public TextView accountItem;
    public TextView userAgreementItem;
    public TextView helpItem;
    public TextView privacyPolicyItem;

    /**
     * Not final because release sets it to null; the clear-cache handler and openPermissionManager
     * return early in that case.
     */
    public Context context;
    public final SettingActivity activity;
    /**
     * Holds the latest clear-cache dialog so the confirm callback can dismiss it. Each clear-cache
     * click replaces it.
     */
    public CommonDialogNew dialog;
    public final View rootView;


    /**
     * Each lookup depends on an id existing in setting_panel_new. A missing id leaves the field
     * null, and loadData or setListeners would then throw NullPointerException.
     */
    public final void bindViews() {
        backButton = rootView.findViewById(R.id.back_button);
        cacheSizeText = rootView.findViewById(R.id.chcahe_text_view);
        clearCacheItem = rootView.findViewById(R.id.item_cahe);
        titleText = rootView.findViewById(R.id.title_text_view);
        shareItem = rootView.findViewById(R.id.item_share);
        aboutItem = rootView.findViewById(R.id.item_abort);
        checkUpdateItem = rootView.findViewById(R.id.item_check_update);
        permissionItem = rootView.findViewById(R.id.item_permission_setting);
        messageItem = rootView.findViewById(R.id.item_message_setting);
        accountItem = rootView.findViewById(R.id.setting_account);
        userAgreementItem = rootView.findViewById(R.id.user_agreement);
        helpItem = rootView.findViewById(R.id.help_item_new);
        privacyPolicyItem = rootView.findViewById(R.id.privacy_policy);
        versionText = rootView.findViewById(R.id.versionText);
        footerItem = rootView.findViewById(R.id.settingFooterText);

        StcVelvelix.getDeviceId(context);
    }


    /**
     * Login state is checked only here, and loadData runs only from the constructor, so a later
     * login or logout does not change the account row's visibility.
     */
    public final void loadData() {
        titleText.setText(R.string.tab_mine_settings);
        if (LoginManager.isLoggedIn()) {
            accountItem.setVisibility(View.VISIBLE);
        } else {
            accountItem.setVisibility(View.GONE);
        }
        // An AsyncTask instance can execute only once, so a new one is created for each load.
        new CacheSizeTask().execute();
    }

    // Sums the image loader disk cache and the Glide cache directory sizes.
    public class CacheSizeTask extends AsyncTask<Void, Void, String> {
        @Override
        public String doInBackground(Void... vals) {
            File cache = new File(ImageLoader.getInstance().getDiskCache().getDirectory().getAbsolutePath());
            // Fallback label, kept if measuring inside the try throws; an exception from the line
            // above is not caught here.
            String strsize = "0B";
            try {
                // Measures the parent of Glide's photo cache directory, so every sibling folder
                // under that parent is counted too.
                long diskCache = ImageUtils.getDirectorySize(Glide.getPhotoCacheDir(context).getParentFile());
                // The two byte counts are added before formatting, so the label shows one combined
                // figure.
                strsize = AppUtils.formatFileSize(ImageUtils.getDirectorySize(cache) + diskCache);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return strsize;
        }

        @Override
        public void onPostExecute(String size) {
            // Runs on the main thread after the background work; the null check skips the update
            // when the label was never bound.
            if (cacheSizeText != null) {
                cacheSizeText.setText(size);
            }
        }
    }

    /**
     * After this call, handlers that check context stop acting, and the process-wide ShareManager
     * drops its state.
     */
    public void release() {
        context = null;
        ShareManager.getInstance().release();
    }

    /**
     * Passes results to ShareManager so share flows started from shareApp can complete; the host
     * must route its own results here.
     */
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public final void setListeners() {

        clearCacheItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null) {
                    return;
                }
                // The dialog needs a live Activity context. A finishing activity or a non-Activity
                // context makes the click do nothing.
                if (context instanceof Activity && !((Activity) context).isFinishing()) {
                    String messageInfo = "是否确认清除图片和数据缓存?\n缓存能让浏览更流畅,建议不清理";
                    //是否清除图片和数据缓存？
                    DialogConfigModel dialogConfigModel = new DialogConfigModel("提示", messageInfo, "确定清除", "暂不清除");
                    // The callback registered as the cancel click does the clearing: it records
                    // the event, clears the image loader disk cache and the video cache inline,
                    // and hands the Glide cache to a new thread.
                    dialogConfigModel.setCancelClick(v1 -> {
                        MobclickAgent.onEvent(activity, "清除图片缓存");
                        try {
                            ImageLoader.getInstance().clearDiskCache();
                            GSYVideoManager.instance().clearCache(context, null, null);
                            // Glide requires clearDiskCache to run off the main thread, so it gets
                            // its own thread, which is not joined.
                            final Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    com.bumptech.glide.Glide.get(context).clearDiskCache();
                                }
                            });
                            thread.start();
                        } catch (Exception e) {
                        }

                        // Set right away rather than recomputed, so it does not wait for the Glide
                        // thread to finish.
                        cacheSizeText.setText("0M");
                        return null;
                    });
                    // Dismisses through the field assigned below; the dialog is shown only after
                    // that assignment, so the field is set before any click.
                    dialogConfigModel.setConfirmClick(v1 -> {
                        dialog.dismiss();
                        return null;
                    });
                    dialog = new CommonDialogNew(context, dialogConfigModel);
                    new DialogBuilder.PopupBuilder(context).setDialog(dialog)
                            .show();

                }
            }
        });

        shareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "分享app给好友");
                shareApp();
            }
        });
        aboutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "关于");
                CommonWebViewActivity.startActivity(activity, AppConfigHolder.instance.getAboutUsUrl());
            }
        });
        permissionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPermissionManager();
            }
        });
        messageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ContainerActivity is given the fragment class name under the "fragment" extra,
                // the same pattern the account and permission pages use.
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", MessageManagerFragment.class.getName());
                context.startActivity(intent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity, which removes this panel with it.
                activity.finish();
            }
        });
        checkUpdateItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "关于-检查更新");
                // Exceptions from the update check are logged instead of propagating out of the
                // click.
                try {
                    UpdateUtil.getInstance(activity).checkUpdate(activity, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        accountItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAccountPage();
            }
        });
        userAgreementItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openUrl(AppConfigHolder.instance.getNetworkServiceAgreementUrl(), activity);
            }
        });
        privacyPolicyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openUrl(AppConfigHolder.instance.getPrivacyUrl(), activity);
            }
        });
        helpItem.setOnClickListener(v -> onHelpClick(v));
    }

    private void onHelpClick(View v) {
        // Opens the URL returned by getIdCardInfoUrl in the host activity.
        WebNavigator.openUrl(AppConfigHolder.instance.getIdCardInfoUrl(), activity);

    }

    /**
     * Uses the activity rather than context, so it works after release has cleared context.
     */
    public final void openAccountPage() {
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra("fragment", AccountFragment.class.getName());
        activity.startActivity(intent);
    }

    /**
     * Called from onResume, so the label is refreshed each time the screen returns. For example,
     * version name 2.3.1 is shown as "V2.3.1".
     */
    public final void showVersion() {
        String versionName = AppUtils.getVersionName(context);
        versionText.setText("V" + versionName);
    }


    public final void openPermissionManager() {
        // Skips navigation after release.
        if (context != null) {
            Intent intent = new Intent(context, ContainerActivity.class);
            intent.putExtra("fragment", PermissionManagerFragment.class.getName());
            context.startActivity(intent);
        }
    }

    public final void shareApp() {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setBody("示例APP专业的二手车购车平台，提供一站式买车、卖车、估价、分期服务，敬请下载体验！");
        shareInfo.setOtherbody("示例APP专业的二手车购车平台，提供一站式买车、卖车、估价、分期服务，敬请下载体验！" + AppConfigHolder.instance.getDownloadUrl());
        shareInfo.setClickUrl(AppConfigHolder.instance.getDownloadUrl());
        // The drawable resource id is turned into its decimal text, because ShareInfo takes
        // strings for both image fields.
        shareInfo.setWebChatShareCarImage(R.drawable.ic_launcher + "");
        shareInfo.setIconUrl(R.drawable.ic_launcher + "");
        shareInfo.setTitle("示例二手车");

        // Shows the share dialog in the activity and offers only the four SHARE_MEDIA platforms
        // passed here.
        ShareManager.getInstance().setShareFrom(1).setDialogId(-1).showShareDialog(
                activity, shareInfo, null, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ);
    }

    /**
     * Returns the same inflated root each time; the host adds it to its own layout.
     */
    public View getView() {
        return rootView;
    }

    public void onResume() {
        showVersion();
    }
}
