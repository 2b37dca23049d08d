/*
 * Holds one inspection-report row: the report, an optional index and an int type. All three are
 * fixed by the constructor and read back through getters.
 */
package ui.buy.floor;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CheckReportBean;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

/**
 * 检测报告列表项
 */
@StabilityInferred(parameters = 0)
public final class CheckReportItem extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public CheckReportBean checkReport;
    public int type;

    @Nullable
    public final Integer getIndex() {
        return index;
    }


    @Nullable
    public final CheckReportBean getCheckReport() {
        return checkReport;
    }


    public final int getType() {
        return type;
    }

    @Nullable
    public Integer index;
    /**
     * The index may be null, and type is stored as given with no range check.
     */
    public CheckReportItem(@Nullable CheckReportBean checkReport,@Nullable Integer integer, int type) {
        super(0, 1, null);
        this.checkReport = checkReport;
        this.index = integer;
        this.type = type;
    }

}
