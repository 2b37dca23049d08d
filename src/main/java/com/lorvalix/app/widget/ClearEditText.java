/*
 * An AppCompatEditText that shows a clear icon in its right compound-drawable slot while it has
 * focus and holds text, and empties itself when a touch is released over that icon. init captures
 * the right drawable, or a default mipmap, hides it, and registers the view as its own focus
 * listener and text watcher. onFocusChange and onTextChanged then toggle the icon through
 * setClearIconVisible, sharing the hasFoucs flag. onTouchEvent checks whether the right drawable
 * is present to decide if a release counts as a clear tap, and an optional OnEditListener hears
 * focus changes and clear taps.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * When false, gaining focus or typing never shows the icon, but losing focus still hides it.
   */
  private boolean showClearImage = true;
  /**
   * Copy of the last focus state, so onTextChanged does not show the icon while the field is
   * unfocused.
   */
  private boolean hasFoucs;
  /**
   * Kept across hides so that setClearIconVisible(true) can put the same drawable back into the
   * right slot.
   */
  private Drawable mClearDrawable;
  private OnEditListener onEditListener;
  private boolean changeFlag = true;

  public ClearEditText(Context context) {
    this(context, null);
  }

  public ClearEditText(Context context, AttributeSet attrs) {
    //这里构造方法也很重要，不加这个很多属性不能再XML里面定义
    this(context, attrs, android.R.attr.editTextStyle);
  }

  /**
   * Both shorter constructors delegate here, so init runs once per instance.
   */
  public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 11970, new Class[]{Context.class}, Void.TYPE).isSupported) {
      return;
    }

    // Skipped in the layout editor preview, where no icon is set up and no listeners are
    // registered.
    if (!isInEditMode()) {
      //获取EditText的DrawableRight，如果没有设置就使用默认的图片,mClearDrawable是你自己设置的图片
      mClearDrawable = getCompoundDrawables()[2];
      if (mClearDrawable == null) {
        mClearDrawable = context.getResources().getDrawable(R.mipmap.qingchu);
      }
      // setCompoundDrawables draws a drawable only within its bounds, so its intrinsic size is set
      // once here.
      mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
      //默认设置隐藏图标
      setClearIconVisible(false);
      //设置焦点改变的监听
      setOnFocusChangeListener(this);
      //设置输入框里面内容发生改变的监听
      addTextChangedListener(this);
    }
  }

  /**
   * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在 EditText的宽度 - 图标到控件右边的间距 -
   * 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11971, new Class[]{MotionEvent.class}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return (boolean) patchProxyResult.result;
    }

    // Only ACTION_UP is checked, and every event still goes on to super.onTouchEvent, so normal
    // cursor handling keeps working.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      try {
        // The right drawable is non-null only while setClearIconVisible(true) is in force, so a
        // hidden icon cannot be tapped.
        if (getCompoundDrawables() != null && getCompoundDrawables().length >= 3 && getCompoundDrawables()[2] != null) {
          // The hit area is the horizontal band between the end of the text area and the right
          // padding. For example, width 300, paddingRight 10 and a 40px icon with no drawable
          // padding give totalPaddingRight 50, so x must lie between 250 and 290; the vertical
          // position is not checked.
          boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
          if (touchable) {
            if (onEditListener != null) {
              // The listener is told before the text is emptied.
              onEditListener.onClearClick();
            }

            // Emptying the text triggers onTextChanged, which hides the icon while the field is
            // focused.
            this.setText("");
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return super.onTouchEvent(event);
  }

  /**
   * 设置清楚图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
   */
  private void setClearIconVisible(boolean show) {
    if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11973, new Class[]{boolean.class}, Void.TYPE).isSupported) {
      return;
    }

    Drawable right = show ? mClearDrawable : null;
    // Keeps the left, top and bottom drawables and swaps only the right slot.
    setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11972, new Class[]{View.class, boolean.class}, Void.TYPE).isSupported) {
      return;
    }

    hasFoucs = hasFocus;
    if (onEditListener != null) {
      onEditListener.onFocus(hasFocus);
    }
    if (hasFocus) {
      if (showClearImage) {
        // On gaining focus, the icon appears only if there is already text, such as text that was
        // filled in before.
        setClearIconVisible(getText().length() > 0);
      }
    } else {
      // Losing focus always hides the icon, whatever showClearImage says.
      setClearIconVisible(false);
    }
  }

  /**
   * 当输入框里面内容发生变化的时候回调的方法
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int count, int after) {
    if (PatchProxy.proxy(new Object[]{s, start, count, after}, this, changeQuickRedirect, false, 11974, new Class[]{CharSequence.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
      return;
    }

    // s is the whole new text, so its length shows whether anything is left to clear.
    if (hasFoucs && showClearImage) {
      setClearIconVisible(s.length() > 0);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  /**
   * Applies to later focus and text changes only; an icon already showing stays until the next
   * toggle.
   */
  public void setShowClearImage(boolean showClearImage) {
    this.showClearImage = showClearImage;
  }


  /**
   * Holds a single listener: a new one replaces the old one, and null turns the callbacks off.
   */
  public void setOnEditListener(OnEditListener onEditListener) {
    this.onEditListener = onEditListener;
  }

  public interface OnEditListener {
    void onFocus(boolean hasFocus);

    void onClearClick();
  }

  public boolean getFlag() {
    return changeFlag;
  }

  public void setFlag(boolean changeFlag) {
    this.changeFlag = changeFlag;
  }
}
