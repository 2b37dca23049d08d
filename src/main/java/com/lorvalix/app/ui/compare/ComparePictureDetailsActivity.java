/*
 * Full-screen pager showing one ComparePictureDetailsHolder page per comparison parameter passed
 * in the intent, opening at the tapped index. onCreate sets the layout and binds the views, then
 * runs initData, which reads the extras, sets the title and fills the ViewPager. After that,
 * initUI attaches the back button and the page listener. Binding must come before initData,
 * because initData writes to tv_title and vp_content. While paging, the title follows the Text of
 * the selected item.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvadex.netlib.model.CompareCarModel;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.util3.CollectionUtils;

public class ComparePictureDetailsActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both extra keys are written by ComparePictureAdapter when it starts this screen.
     */
    public static final String EXTRAS_PICTURES_INDEX = "extras_pictures_index";
    public static final String EXTRAS_COMPARE_PICTURES = "extras_compare_pictures";
    @Bind(R.id.iv_back)
    public ImageView iv_back;
    @Bind(R.id.tv_title)
    public TextView tv_title;
    @Bind(R.id.vp_content)
    public ViewPager vp_content;
    /**
     * The list received from the intent, which the page listener indexes by pager position.
     */
    private List<CompareCarModel.CompareParam> mData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6384, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_compare_picture_details);
        ButterKnife.bind(this);
        initData();
        initUI();
        refreshData();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6385, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // The analytics event fires on every resume, not just the first time the screen is shown.
        MobclickAgent.onEvent(this, "compare_picture_images");
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6386, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        // finish only asks for the activity to close. onCreate still goes on to call initUI and
        // refreshData after this early return.
        if (intent == null) {
            finish();
            return;
        }
        // A missing index extra defaults to 0, the first page.
        int index = intent.getIntExtra(EXTRAS_PICTURES_INDEX, 0);
        this.mData = (List<CompareCarModel.CompareParam>) intent.getSerializableExtra(EXTRAS_COMPARE_PICTURES);
        if (CollectionUtils.isCollectionEmpty(this.mData)) {
            finish();
            return;
        }
        // The size check leaves the title unchanged when index is at or past the end of the list.
        CompareCarModel.CompareParam title = this.mData.size() > index ? this.mData.get(index) : null;
        if (title != null) {
            String text = title.Text;
            if (text != null) {
                tv_title.setText(text);
            }
        }
        // A holder is built and given its data for every parameter, and the full list of root
        // views exists before the adapter is created.
        List<View> views = new ArrayList<>();
        for (CompareCarModel.CompareParam param : this.mData) {
            BaseItemView<CompareCarModel.CompareParam> view = new ComparePictureDetailsHolder(this);
            view.setData(param);
            views.add(view.getRootView());
        }
        HomeSugarLayoutAdapter adapter = new HomeSugarLayoutAdapter(views);
        this.vp_content.setAdapter(adapter);
        // The current item is set after the adapter, so the pager opens on the tapped picture.
        this.vp_content.setCurrentItem(index);
    }

    private void initUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6387, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.iv_back.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6389, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, v);
                finish();
            }
        });
        this.vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6390, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Sets the title to the Text of the newly selected item. A null item or null Text
                // keeps the previous title.
                if (!CollectionUtils.isCollectionEmpty(mData) && mData.size() >= position) {
                    CompareCarModel.CompareParam title = mData.get(position);
                    if (title != null) {
                        String text = title.Text;
                        if (text != null) {
                            tv_title.setText(text);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void refreshData() {
    }
}
