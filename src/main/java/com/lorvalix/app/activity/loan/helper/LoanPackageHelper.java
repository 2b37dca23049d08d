package com.lorvalix.app.activity.loan.helper;

import com.ralvadex.netlib.model.LoanPackageDetailItemBean;
import com.ralvadex.netlib.model.LoanPackageDetailModel;

import java.util.List;

/**
 * Reads the loan package for the loan-case screen's choosers: the term titles ("12期"), the
 * down-payment titles ("30%") and percents of a term's items, and an item by its index.
 */
public class LoanPackageHelper {
    private static final LoanPackageHelper INSTANCE = new LoanPackageHelper();

    public static LoanPackageHelper getInstance() {
        return INSTANCE;
    }

    public CharSequence[] getTermTitles(LoanPackageDetailModel model) {
        List<LoanPackageDetailModel.TermListBean> terms = model.getTermList();
        int size = terms == null ? 0 : terms.size();
        CharSequence[] titles = new CharSequence[size];
        for (int i = 0; i < size; i++) {
            titles[i] = terms.get(i).getNumber() + "期";
        }
        return titles;
    }

    public CharSequence[] getDownPaymentTitles(List<LoanPackageDetailItemBean> items) {
        int size = items == null ? 0 : items.size();
        CharSequence[] titles = new CharSequence[size];
        for (int i = 0; i < size; i++) {
            titles[i] = items.get(i).getDownPaymentProportion() + "%";
        }
        return titles;
    }

    public int[] getDownPaymentPercents(List<LoanPackageDetailItemBean> items) {
        int size = items == null ? 0 : items.size();
        int[] percents = new int[size];
        for (int i = 0; i < size; i++) {
            percents[i] = Integer.parseInt(items.get(i).getDownPaymentProportion());
        }
        return percents;
    }

    /** The index of the percent nearest to the given one. */
    public int indexOfPercent(int percent, int[] percents) {
        int index = 0;
        for (int i = 1; i < percents.length; i++) {
            if (Math.abs(percents[i] - percent) < Math.abs(percents[index] - percent)) {
                index = i;
            }
        }
        return index;
    }

    /** The item at index, or null when there is none. */
    public LoanPackageDetailItemBean getItemByIndex(int index, List<LoanPackageDetailItemBean> items) {
        if (items == null || index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }
}
