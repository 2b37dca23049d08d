/*
 * Tracks open activities in static stacks: a main one, plus secondary and tertiary groups. It
 * finishes them singly, by group, or by class. Callers reach it through getInstance, add each
 * activity to its stack, and call removeActivity when it goes away, since finishing never takes an
 * entry off a stack. Because the stacks are static, every instance shares them, and the top of the
 * main stack is its last element.
 */
package app.lifecycle;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStack {
    public static ActivityStack instance;
    public static Stack<Activity> activities;

    public static Stack<Activity> secondaryActivities;

    public static Stack<Activity> tertiaryActivities;

    public static Stack<Fragment> fragments;

    /**
     * Replaces all four static stacks, so constructing another instance drops everything already
     * tracked; getInstance builds one only when none exists.
     */
    public ActivityStack() {
        activities = new Stack<>();
        secondaryActivities = new Stack<>();
        tertiaryActivities = new Stack<>();
        fragments = new Stack<>();
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * Recreates the stack when the public static field has been set to null, then puts the
     * activity on top.
     */
    public void pushActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    public void addTertiaryActivity(Activity activity) {
        if (tertiaryActivities == null) {
            tertiaryActivities = new Stack<>();
        }
        tertiaryActivities.add(activity);
    }

    public void addSecondaryActivity(Activity activity) {
        if (secondaryActivities == null) {
            secondaryActivities = new Stack<>();
        }
        secondaryActivities.add(activity);
    }

    /**
     * Returns the entry just below the top, or null when there are fewer than two; for [A, B, C]
     * it returns B.
     */
    public Activity getPreviousActivity() {
        Activity activity = null;

        if (activities.size() > 1) {
            activity = activities.elementAt(activities.size() - 2);
        }

        return activity;
    }

    /**
     * When more than three instances of the class are open, finishes the activities from the first
     * instance up to, but not including, the second one.
     */
    public void finishActivitiesOfClass(Class<?> clazz) {
        try {
            if (activities == null || activities.isEmpty()) return;
            int count = countActivitiesOfClass(clazz);
            if (count <= 3) return;
            int firstActivityIndex = -1;
            int lastActivityIndex = -1;

            // Records the index of the first instance, then of the second, and stops, so
            // lastActivityIndex is the second match, not the final one.
            for (int i = 0; i < activities.size(); i++) {
                if (clazz.isInstance(activities.get(i))) {
                    if (firstActivityIndex == -1) {
                        firstActivityIndex = i;
                    } else {
                        lastActivityIndex = i;
                        break;
                    }
                }
            }

            if (firstActivityIndex == -1 || lastActivityIndex == -1) return;

            List<Activity> activitiesToFinish = new ArrayList<>();
            // Worked case: the main stack [X, M, Y, M, Z, M, M] holds four M, so first is 1 and
            // last is 3; M at 1 and Y at 2 are collected, and the second M stays.
            for (int i = firstActivityIndex; i < lastActivityIndex; i++) {
                if (i < activities.size()) {
                    activitiesToFinish.add(activities.get(i));
                }
            }

            // Finishes from the top-most collected entry down, here Y before M.
            for (int i = activitiesToFinish.size() - 1; i >= 0; i--) {
                finishActivity(activitiesToFinish.get(i));
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, so callers get no signal.
            e.printStackTrace();
        }
    }

    public Activity getTopActivity() {
        if (activities == null || activities.isEmpty()) {
            return null;
        } else {
            return activities.lastElement();
        }
    }

    /**
     * Skips null and activities already finishing, and leaves every stack untouched;
     * removeActivity is what takes entries off.
     */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * isInstance also counts subclasses of clazz.
     */
    public int countActivitiesOfClass(Class<?> clazz) {
        int count = 0;
        for (Activity activity : activities) {
            if (clazz.isInstance(activity)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Removes the first equal entry from each of the three stacks, and any error is ignored.
     */
    public void removeActivity(Activity activity) {
        try {
            if (activity != null && ActivityStack.activities != null) {
                ActivityStack.activities.remove(activity);
            }
            if (activity != null && ActivityStack.secondaryActivities != null) {
                ActivityStack.secondaryActivities.remove(activity);
            }
            if (activity != null && ActivityStack.tertiaryActivities != null) {
                ActivityStack.tertiaryActivities.remove(activity);
            }
        } catch (Exception exception) {
        }
    }

    public void finishTertiaryActivities() {
        // Finishes from bottom to top over the size read before the loop, then empties the stack.
        int size = tertiaryActivities.size();
        for (int i = 0; i < size; i++) {
            if (tertiaryActivities.get(i) != null) {
                finishActivity(tertiaryActivities.get(i));
            }
        }
        tertiaryActivities.clear();
    }

    public void finishSecondaryActivities() {
        int size = secondaryActivities.size();
        for (int i = 0; i < size; i++) {
            if (secondaryActivities.get(i) != null) {
                finishActivity(secondaryActivities.get(i));
            }
        }
        secondaryActivities.clear();
    }

    /**
     * Finishes every activity of the main stack and empties it, as the other stacks' finish
     * methods do with theirs.
     */
    public void finishAll() {
        if (activities == null) {
            return;
        }
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            if (activities.get(i) != null) {
                finishActivity(activities.get(i));
            }
        }
        activities.clear();
    }

    /**
     * Returns the shared static stack itself, so a caller's changes reach every other user.
     */
    public static Stack<Activity> getActivities() {
        return activities;
    }
}
