/*
 * Turns numeric filter values and codes into display text: ranges with a unit suffix, names looked
 * up by index in string arrays, fixed emission-standard labels, and a styled tag TextView. Most
 * methods first ask PatchProxy to handle the call and return its result when supported;
 * getEmissionStandard does not. Array lookups read resources through the static
 * BaseApplication.mContext, and any failure there, including an unset context or a bad index, is
 * printed and turned into null or an empty string instead of being thrown.
 */
package app.util3;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.base_cyderix.BaseApplication;
import com.lorvalix.app.R;

public class LabelFormatter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Treats zero and negatives as an open bound: (5, 10) gives "5-10万", (5, 0) gives the min with
     * the 万以上 suffix, (0, 10) gives the max with the 万以下 suffix, and (0, 0) returns null. min is
     * not checked against max, so (10, 5) gives "10-5万".
     */
    public static String formatWanRange(int min, int max) {
        Object[] args = new Object[]{new Integer(min), new Integer(max)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] types = new Class[]{Integer.TYPE, Integer.TYPE};
        PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 10283, types, String.class);
        if (result.isSupported) {
            return (String)result.result;
        } else {
            String str;
            if (min > 0 && max > 0) {
                StringBuilder builder = new StringBuilder();
                builder.append(min);
                builder.append("-");
                builder.append(max);
                builder.append("万");
                str = builder.toString();
            } else {
                str = null;
            }

            if (str != null) {
                return str;
            } else {
                // Only reached when at least one bound is not positive, so a positive min here
                // means max is the open side.
                if (min > 0) {
                    StringBuilder minBuilder = new StringBuilder();
                    minBuilder.append(min);
                    minBuilder.append("万以上");
                    str = minBuilder.toString();
                }

                if (str != null) {
                    return str;
                } else {
                    // If max is also not positive, str is still null and null is returned.
                    if (max > 0) {
                        StringBuilder maxBuilder = new StringBuilder();
                        maxBuilder.append(max);
                        maxBuilder.append("万以下");
                        str = maxBuilder.toString();
                    }

                    return str;
                }
            }
        }
    }

    /**
     * Same rules as formatWanRange with a 年 unit: (2, 5) gives "2-5年", (3, 0) gives "3年以上", (0, 4)
     * gives "4年以下", and no positive bound gives null.
     */
    public static String formatYearRange(int start, int end) {
        Object[] args = new Object[]{new Integer(start), new Integer(end)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] types = new Class[]{Integer.TYPE, Integer.TYPE};
        PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 10284, types, String.class);
        if (result.isSupported) {
            return (String)result.result;
        } else {
            String str;
            if (start > 0 && end > 0) {
                StringBuilder builder = new StringBuilder();
                builder.append(start);
                builder.append("-");
                builder.append(end);
                builder.append("年");
                str = builder.toString();
            } else {
                str = null;
            }

            if (str != null) {
                return str;
            } else {
                if (start > 0) {
                    StringBuilder startBuilder = new StringBuilder();
                    startBuilder.append(start);
                    startBuilder.append("年以上");
                    str = startBuilder.toString();
                }

                if (str != null) {
                    return str;
                } else {
                    if (end > 0) {
                        StringBuilder endBuilder = new StringBuilder();
                        endBuilder.append(end);
                        endBuilder.append("年以下");
                        str = endBuilder.toString();
                    }

                    return str;
                }
            }
        }
    }

    /**
     * Gives the same results as formatWanRange with a 万公里 unit, with the branches tested in the
     * opposite order: both positive builds "min-max万公里", otherwise min alone, then max alone, else
     * null.
     */
    public static String formatWanKmRange(int min, int max) {
        Object[] args = new Object[]{new Integer(min), new Integer(max)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] types = new Class[]{Integer.TYPE, Integer.TYPE};
        PatchProxyResult result = PatchProxy.proxy(args, (Object)null, redirect, true, 10285, types, String.class);
        if (result.isSupported) {
            return (String)result.result;
        } else {
            String str;
            if (min <= 0 || max <= 0) {
                if (min > 0) {
                    StringBuilder minBuilder = new StringBuilder();
                    minBuilder.append(min);
                    minBuilder.append("万公里以上");
                    str = minBuilder.toString();
                } else {
                    str = null;
                }

                if (str != null) {
                    return str;
                }

                if (max > 0) {
                    StringBuilder maxBuilder = new StringBuilder();
                    maxBuilder.append(max);
                    maxBuilder.append("万公里以下");
                    str = maxBuilder.toString();
                }
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(min);
                builder.append("-");
                builder.append(max);
                builder.append("万公里");
                str = builder.toString();
            }

            return str;
        }
    }

    /**
     * A negative stage returns an empty string, while a stage past the end of gearbox_names
     * returns null because the index exception is caught; stage 0 returns the first array entry.
     */
    public static String getStageText(int stage) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(stage)}, (Object)null, changeQuickRedirect, true, 10286, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String)result.result;
        } else if (stage < 0) {
            return "";
        } else {
            String text = null;
            try {
                text = BaseApplication.mContext.getResources().getStringArray(R.array.gearbox_names)[stage];
            } catch (Exception e) {
                e.printStackTrace();
            }

            return text;
        }
    }

    /**
     * Indexes car_level_names directly by level and has the same outcomes as getStageText: an
     * empty string below zero, null when the index is too large or the lookup fails.
     */
    public static String getCarLevelText(int level) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(level)}, (Object)null, changeQuickRedirect, true, 10287, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String)result.result;
        } else if (level < 0) {
            return "";
        } else {
            String text = null;
            try {
                text = BaseApplication.mContext.getResources().getStringArray(R.array.car_level_names)[level];
            } catch (Exception e) {
                e.printStackTrace();
            }

            return text;
        }
    }

    /**
     * Maps a code to a fixed label without touching resources; only 1 to 4, 8 and 10 have labels,
     * and 5 to 7, 9 and any other value return null.
     */
    public static String getEmissionStandard(int land) {
        String text;
        switch(land) {
            case 1:
                text = "国2";
                break;
            case 2:
                text = "国3";
                break;
            case 3:
                text = "国4";
                break;
            case 4:
                text = "国5";
                break;
            case 5:
            case 6:
            case 7:
            case 9:
            default:
                return null;
            case 8:
                text = "京5";
                break;
            case 10:
                text = "国6";
        }

        return text;
    }

    /**
     * Category codes are not array positions: code 1 reads entry 6 and code 2 reads entry 1 of
     * label_option_names.
     */
    public static String getCategoryText(int cate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(cate)}, (Object)null, changeQuickRedirect, true, 10289, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String)result.result;
        } else {
            // maps the category code to its index in the string array
            int index = -1;
            // Code 10 and unknown codes leave index at -1, so the array access throws, the
            // exception is printed and null is returned.
            switch(cate) {
                case 1:
                    index = 6;
                    break;
                case 2:
                    index = 1;
                    break;
                case 3:
                    index = 5;
                    break;
                case 4:
                    index = 2;
                    break;
                case 5:
                    index = 7;
                    break;
                case 6:
                    index = 4;
                    break;
                case 7:
                    index = 3;
                    break;
                case 8:
                    index = 8;
                    break;
                case 9:
                    index = 9;
                    break;
                case 10:
                default:
                    break;
                case 11:
                    index = 11;
                    break;
                case 12:
                    index = 10;
            }

            String text = null;
            try {
                text = BaseApplication.mContext.getResources().getStringArray(R.array.label_option_names)[index];
            } catch (Exception e) {
                e.printStackTrace();
            }

            return text;
        }
    }

    /**
     * Uses option directly as an index into body_type_names; unlike the other lookups, a negative
     * or too-large option yields an empty string rather than null.
     */
    public static String getOptionText(int option) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(option)}, (Object)null, changeQuickRedirect, true, 10290, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String)result.result;
        } else {
            String text;
            try {
                text = BaseApplication.mContext.getResources().getStringArray(R.array.body_type_names)[option];
            } catch (Exception e) {
                e.printStackTrace();
                text = "";
            }

            return text;
        }
    }

    /**
     * Builds a centered single-line tag as wide as its text and 30dp tall, with 10dp horizontal
     * padding; the margins only take effect in a parent that accepts MarginLayoutParams.
     */
    public static TextView createTagView(Context context, String tag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, tag}, (Object)null, changeQuickRedirect, true, 10291, new Class[]{Context.class, String.class}, TextView.class);
        if (result.isSupported) {
            return (TextView)result.result;
        } else {
            int right = DisplayUtils.dpToPxInt(context, 10);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPxInt(context, 30));
            // The same 10dp value serves as both the right and the bottom margin, spacing tags
            // from each other on both axes.
            params.setMargins(0, 0, right, right);
            int padding = DisplayUtils.dpToPxInt(context, 10);
            TextView view = new TextView(context);
            view.setText(tag);
            view.setPadding(padding, 0, padding, 0);
            view.setLayoutParams(params);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundResource(R.drawable.bound_1e293b);
            view.setTextColor(context.getResources().getColor(R.color.label_formatter_color_0074));
            // The float overload of setTextSize uses scaled pixels, so this is 12sp and follows
            // the user's font size setting.
            view.setTextSize(12.0F);
            view.setSingleLine(true);
            return view;
        }
    }
}
