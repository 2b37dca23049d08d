/*
 * Builds a scrolling page that compares two cars section by section. initView installs the scroll
 * and click listeners and adds seven section holders to ll_main in a fixed order; bindData must
 * run after that, because it reads car ids, names, types and report URLs from the Basic params and
 * feeds each section its data, hiding any section with no rows. After layout, the height of the
 * basic section is stored in floatHeight, and the scroll listener uses it to show the floating bar
 * with the two car names (ll_float) once the page has scrolled past that height.
 */
package com.lorvalix.app.ui.compare;

import com.lorvalix.app.R;
import app.util3.CarDetailNavigator;
import app.util3.CollectionUtils;
import app.view.base.BaseItemView;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ralvadex.netlib.model.CompareCarModel;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.umeng.analytics.MobclickAgent;

public class CompareMultipleHolder extends BaseItemView<CompareMultipleHolder.CompareMultipleData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Section holders are created only in initView; the null checks in setScrollOffset,
     * setCarNames and setReportClickedListener let those calls do nothing before then.
     */
    public BasicHolder basicHolder;
    public CostPerformanceHolder costPerformanceHolder;
    public FinanceHolder financeHolder;
    public ConditionHolder conditionHolder;
    public SpaceHolder spaceHolder;
    public PowerHolder powerHolder;
    public ConfigureHolder configureHolder;
    @Bind(R.id.sv_main)
    public ObserverYScrollView sv_main;
    @Bind(R.id.ll_main)
    public LinearLayout ll_main;
    @Bind(R.id.ll_float)
    public LinearLayout ll_float;
    @Bind(R.id.tv_car_name1)
    public TextView tv_car_name1;
    @Bind(R.id.tv_car_name2)
    public TextView tv_car_name2;
    /**
     * 车型id
     */
    public int ucarId;
    /**
     * 车型id
     */
    public int ucarId2;
    /**
     * The unified numbers, report URLs and user types come from the "UnifiedNumber", "ReportUrl"
     * and "userType" params, with the first field for car 1 and the second for car 2.
     */
    public String unifiedNumber;
    public String unifiedNumber2;
    public String reportUrl;
    public String reportUrl2;
    public String userType;
    public String userType2;
    /**
     * Height of the basic section measured after layout; it stays 0 until then, and
     * updateFloatAlpha shows the bar for any non-negative scroll while it is 0.
     */
    public int floatHeight;

    public CompareMultipleHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.car_compare_multiple_item;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6342, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Each scroll change passes the vertical offset and the current floatHeight to
        // updateFloatAlpha, so the bar follows the newest measured height.
        sv_main.setOnScrollListener(new ObserverYScrollView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScroll(int t) {
                if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 6349, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                updateFloatAlpha(t, floatHeight);
            }
        });
        tv_car_name1.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6350, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The name is passed only when this car's id matches data.ucarId; otherwise the
                // detail page opens with a null name.
                ViewClickInjector.viewOnClick(this, v);
                MobclickAgent.onEvent(context, "compare_comprehensive_car");
                if (ucarId == data.ucarId) {
                    CarDetailNavigator.openCarDetail(v.getContext(), ucarId, data.carName1);
                } else {
                    CarDetailNavigator.openCarDetail(v.getContext(), ucarId, null);
                }
            }
        });
        tv_car_name2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6351, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(this, v);
                MobclickAgent.onEvent(context, "compare_comprehensive_car");
                // Same as the first label, but for the second car's id.
                if (ucarId2 == data.ucarId) {
                    CarDetailNavigator.openCarDetail(v.getContext(), ucarId2, data.carName1);
                } else {
                    CarDetailNavigator.openCarDetail(v.getContext(), ucarId2, null);
                }
            }
        });
        // The order of the addView calls below fixes the order of the sections on screen.
        basicHolder = new BasicHolder(context);
        costPerformanceHolder = new CostPerformanceHolder(context);
        financeHolder = new FinanceHolder(context);
        conditionHolder = new ConditionHolder(context);
        spaceHolder = new SpaceHolder(context);
        powerHolder = new PowerHolder(context);
        configureHolder = new ConfigureHolder(context);
        ll_main.addView(basicHolder.getRootView());
        ll_main.addView(costPerformanceHolder.getRootView());
        ll_main.addView(financeHolder.getRootView());
        ll_main.addView(conditionHolder.getRootView());
        ll_main.addView(spaceHolder.getRootView());
        ll_main.addView(powerHolder.getRootView());
        ll_main.addView(configureHolder.getRootView());
        // Starts with the floating bar hidden until a scroll event decides otherwise.
        setFloatVisible(0);
    }

    @Override
    public void bindData() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6343, new Class[]{}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // A null data or model returns early and leaves whatever the last bind displayed.
        if (data == null || data.data == null) {
            return;
        }
        if (!CollectionUtils.isArrayEmpty(data.data.Basic)) {
            // Every param is checked against each key, so when a key appears twice the later value
            // wins, and a null car name keeps the previous label text.
            for (CompareCarModel.CompareParam param : data.data.Basic) {
                if ("UcarID".equals(param.Key)) {
                    try {
                        ucarId = Integer.parseInt(param.Value1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        ucarId2 = Integer.parseInt(param.Value2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if ("userType".equals(param.Key)) {
                    userType = param.Value1;
                    userType2 = param.Value2;
                }
                if ("UnifiedNumber".equals(param.Key)) {
                    unifiedNumber = param.Value1;
                    unifiedNumber2 = param.Value2;
                }
                if ("CarName".equals(param.Key)) {
                    if (param.Value1 != null) {
                        tv_car_name1.setText(param.Value1);
                    }
                    if (param.Value2 != null) {
                        tv_car_name2.setText(param.Value2);
                    }
                }
                if ("ReportUrl".equals(param.Key)) {
                    reportUrl = param.Value1;
                    reportUrl2 = param.Value2;
                }
            }
            // The basic section is shown here but is never hidden; when Basic is empty this block
            // is skipped and the section keeps its previous visibility and content.
            basicHolder.show();
            BasicHolder.ViewData viewData = new BasicHolder.ViewData();
            viewData.params = data.data.Basic;
            // The page's two car names, id and report URL from data are copied into the view
            // data's pageSource, pageTag, ucarId and parentPage fields.
            viewData.pageSource = data.carName1;
            viewData.pageTag = data.carName2;
            viewData.ucarId = data.ucarId;
            viewData.parentPage = data.reportUrl;
            basicHolder.setData(viewData);
        }
        if (CollectionUtils.isArrayEmpty(data.data.CostPerformance)) {
            costPerformanceHolder.hide();
        } else {
            costPerformanceHolder.show();
            costPerformanceHolder.setData(data.data.CostPerformance);
        }
        if (CollectionUtils.isArrayEmpty(data.data.Finance)) {
            financeHolder.hide();
        } else {
            financeHolder.show();
            financeHolder.setData(data.data.Finance);
        }
        if (CollectionUtils.isArrayEmpty(data.data.Condition)) {
            conditionHolder.hide();
        } else {
            conditionHolder.show();
            // The report URLs are handed over before the rows; they come from the Basic loop
            // above, so if Basic is empty they keep values from an earlier bind, null at first.
            conditionHolder.setReportUrlBases(reportUrl, reportUrl2);
            conditionHolder.setData(data.data.Condition);
        }
        if (CollectionUtils.isArrayEmpty(data.data.Space)) {
            spaceHolder.hide();
        } else {
            spaceHolder.show();
            spaceHolder.setData(data.data.Space);
        }
        if (CollectionUtils.isArrayEmpty(data.data.Power)) {
            powerHolder.hide();
        } else {
            powerHolder.show();
            powerHolder.setData(data.data.Power);
        }
        if (CollectionUtils.isArrayEmpty(data.data.Configure)) {
            configureHolder.hide();
        } else {
            configureHolder.show();
            configureHolder.setData(data.data.Configure);
        }
        // Waits for the next layout pass because the basic section's height is only known after
        // measuring; the listener removes itself on its first call so it runs once for each
        // bindData.
        basicHolder.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6352, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                basicHolder.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                floatHeight = basicHolder.getRootView().getHeight();
            }
        });
    }

    /**
     * Passes the offset to the basic section, and does nothing before initView has created it.
     */
    public void setScrollOffset(int offset) {
        if (PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 6344, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (basicHolder != null) {
            basicHolder.onLoginResult(offset);
        }
    }

    /**
     * Returns a value taken from the basic section, so initView must have run first.
     */
    public long getItemId() {
        return basicHolder.analysisStartTime;
    }

    /**
     * 根据滚动位置更新悬浮车型条的显示
     *
     * @param t           滚动到此位置
     * @param floatHeight 本区域中悬浮车型条结束高度
     */
    public final void updateFloatAlpha(int t, int floatHeight) {
        // Example with floatHeight 400: t = -5 hides the bar, t = 200 gives 0.5 and hides it, t =
        // 400 gives 1.0 and shows it, and t = 401 shows it; with floatHeight 0, any t of 0 or more
        // shows it.
        if (PatchProxy.proxy(new Object[]{new Integer(t), new Integer(floatHeight)}, this, changeQuickRedirect, false, 6345, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (t < 0) {
            setFloatVisible(0);
        } else if (floatHeight <= 0) {
            setFloatVisible(1);
        } else if (t > floatHeight) {
            setFloatVisible(1);
        } else if (t <= floatHeight) {
            setFloatVisible((float) t / floatHeight);
        }
    }

    /**
     * 设置车型名称
     *
     * @param name1
     * @param name2
     */
    public void setCarNames(String name1, String name2) {
        // Writes into data, so data must already be set; the names are then passed on to the basic
        // section if it exists.
        if (PatchProxy.proxy(new Object[]{name1, name2}, this, changeQuickRedirect, false, 6347, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        data.carName1 = name1;
        data.carName2 = name2;
        if (basicHolder != null) {
            basicHolder.setPageInfo(name1, name2);
        }
    }


    /**
     * 设置车型条可见性
     *
     * @param visible 大于等于1时显示，否则隐藏
     */
    public final void setFloatVisible(float visible) {
        // Works as an on/off switch: only values of 1 or more show the bar, so a fraction such as
        // 0.5 hides it, and no partial alpha is applied.
        if (PatchProxy.proxy(new Object[]{new Float(visible)}, this, changeQuickRedirect, false, 6346, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (visible >= 1) {
            ll_float.setVisibility(View.VISIBLE);
        } else {
            ll_float.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the listener to the condition section; a call made before initView does nothing
     * because that holder does not exist yet.
     */
    public void setReportClickedListener(ReportClickedListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 6341, new Class[]{ReportClickedListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (conditionHolder != null) {
            conditionHolder.setReportClickedListener(listener);
        }
    }


    /**
     * Input for one comparison page: the model whose sections are displayed, plus the page's two
     * car names, a car id and a report URL that are passed into the basic section and used by the
     * name-label clicks.
     */
    public static class CompareMultipleData {
        public String carName1;
        public String carName2;
        public int ucarId;
        public String reportUrl;
        public CompareCarModel.Data data;
    }
}
