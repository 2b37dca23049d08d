/*
 * Runs an on-screen keyboard inside an activity that types into a single EditText. The constructor
 * loads the key layout from an XML resource, attaches it to the activity's keyboard view and
 * registers the key listener. Each key press adds its character at the end of the text. Code -5
 * removes the last character. Code -3 hides the view, then calls the done callback. show and hide
 * only switch visibility.
 */
package com.lorvalix.app.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.lorvalix.app.R;

public class KeyboardUtil {
	private Activity activity;
	private Keyboard keyboard;
	private KeyboardView keyboardView;
	private EditText editText;
	private Context context;
	private ListenerDone doneListener;

	public interface ListenerDone {
		public void onDone();
	}

	public KeyboardUtil(Activity _activity, Context _context, EditText _editText, ListenerDone doneListener) {
		activity = _activity;
		context = _context;
		editText = _editText;
		// Moves the cursor to the end, where onKey always edits, whatever the selection.
		if (editText.length() > 0) {
			editText.setSelection(editText.length());
		}
		this.doneListener = doneListener;
		keyboard = new Keyboard(context, R.xml.figure); // 加载按键定义xml
		// The activity's layout must contain keyboard_view, because the calls that follow use it
		// directly.
		keyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view); // 绑定键盘
		keyboardView.setKeyboard(keyboard);// 绑定键盘样式
		keyboardView.setEnabled(true); // 使键盘可操作
		keyboardView.setPreviewEnabled(true); // 设置预览
		keyboardView.setOnKeyboardActionListener(keyListener); // 设置键盘监听事件

	}

	private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {

		@Override
		public void swipeUp() { // 滑动到键盘之上

		}

		@Override
		public void swipeRight() { // 从左向右滑动

		}

		@Override
		public void swipeLeft() { // 从右向左滑动

		}

		@Override
		public void swipeDown() { // 向下滑动

		}

		@Override
		public void onText(CharSequence text) { // 多个按键

		}

		@Override
		public void onRelease(int primaryCode) { // 释放按键

		}

		@Override
		public void onPress(int primaryCode) { // 按下某个按键

		}

		@Override
		public void onKey(int primaryCode, int[] keyCodes) {
			// index is the text length, not the cursor position; with "12" it is 2, so backspace
			// deletes range 1 to 2 and a new key inserts at 2.
			int index = 0;
			Editable editable = editText.getText();// 获取Edittext中的内容
			if (editable != null) {
				index = editable.length();
			}
			if (primaryCode == -3) { // 确定
				// Hides first so the listener already sees the keyboard gone.
				hide();
				if (doneListener != null) {
					doneListener.onDone();
				}
			} else if (primaryCode == -5) { // 回退
				if (editable != null && editable.length() > 0 && index > 0) {
					editable.delete(index - 1, index);
				}
			} else { // 输入键盘值
				// The key code is cast straight to a char, so codes in the XML layout must be
				// character codes.
				editable.insert(index, Character.toString((char) primaryCode));
			}

		}
	};

	// 显示键盘
	public void show() {
		this.keyboardView.setVisibility(View.VISIBLE);
	}

	// 隐藏键盘
	public void hide() {
		this.keyboardView.setVisibility(View.GONE);
	}

}
