/*
 * Connects NewLoginActivity's view fields to views in its layout and sends click and focus events
 * to its handler methods, following ButterKnife's ViewBinder contract. bind looks up each id
 * through the Finder, casts the view, stores it in the target field, and attaches listeners that
 * call back into the same target. unbind later clears the stored fields. The direct field writes
 * and method calls only compile while those fields and handlers stay visible to this class and
 * keep their current names.
 */
package com.lorvalix.app.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvalix.app.R;
import com.lorvalix.app.widget.me.MyEditText;

/**
 * Type parameter T lets the same binder serve NewLoginActivity or any subclass, so every field and
 * handler is reached through the target reference.
 */
public class NewLoginActivity$$ViewBinder<T extends NewLoginActivity> implements ButterKnife.ViewBinder<T> {

	/**
	 * Each required lookup fails with its description string when the id is missing from the
	 * inflated layout, so a renamed or removed view breaks binding at runtime. Apart from the one
	 * below, every view bound here gets a field. The ivEye view is only looked up to attach the
	 * thirdLoginClick listener and is never stored.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One lookup serves both the field and the click handler, so the same View instance is
		// stored and then given its listener.
		View view = (View) finder.findRequiredView(source, R.id.tv_login_code, "field 'loginCodeBtn' and method 'getValidateCode'");
		target.loginCodeBtn = (TextView) finder.castView(view, R.id.tv_login_code, "field 'loginCodeBtn'");
		// DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
		// so fast double taps reach getValidateCode only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.getValidateCode();
			}
		});
		target.telEditText = (MyEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_tellphone, "field 'telEditText'"), R.id.et_tellphone, "field 'telEditText'");
		// The code field also needs a focus listener, so the view is kept in a local variable
		// instead of being cast inline.
		View view2 = (View) finder.findRequiredView(source, R.id.et_code, "field 'verificationCodeEditText' and method 'VerificationCodeFocusChange'");
		target.verificationCodeEditText = (MyEditText) finder.castView(view2, R.id.et_code, "field 'verificationCodeEditText'");
		// Focus changes are plain listeners, not debounced, so every gain and loss of focus
		// reaches VerificationCodeFocusChange.
		view2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				target.VerificationCodeFocusChange(hasFocus);
			}
		});
		target.loginCodeGroup = (Group) finder.castView((View) finder.findRequiredView(source, R.id.group_code, "field 'loginCodeGroup'"),
				R.id.group_code, "field 'loginCodeGroup'");
		target.loginPasswordLayout = (Group) finder.castView((View) finder.findRequiredView(source, R.id.group_pwd, "field 'loginPasswordLayout'"),
				R.id.group_pwd, "field 'loginPasswordLayout'");
		target.passwordEditText = (MyEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_pwd, "field 'passwordEditText'"),
				R.id.et_pwd, "field 'passwordEditText'");
		// The ivEyeStatus view is bound to eyeImg and drives showPasswordOnClick, which toggles
		// password masking.
		View view3 = (View) finder.findRequiredView(source, R.id.ivEyeStatus, "field 'eyeImg' and method 'showPasswordOnClick'");
		target.eyeImg = (ImageView) finder.castView(view3, R.id.ivEyeStatus, "field 'eyeImg'");
		view3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.showPasswordOnClick();
			}
		});
		target.tvNotice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'"), R.id.tv_notice,
				"field 'tvNotice'");
		View view4 = (View) finder.findRequiredView(source, R.id.iv_agree, "field 'mAgreeImg' and method 'onAgreeClick'");
		target.mAgreeImg = (ImageView) finder.castView(view4, R.id.iv_agree, "field 'mAgreeImg'");
		view4.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onAgreeClick();
			}
		});
		target.root = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cly_new_login_root, "field 'root'"),
				R.id.cly_new_login_root, "field 'root'");
		View view5 = (View) finder.findRequiredView(source, R.id.tv_onesigl_or_code, "field 'mOneSignOrCodeBtn' and method 'OnLoginPasswordClick'");
		target.mOneSignOrCodeBtn = (TextView) finder.castView(view5, R.id.tv_onesigl_or_code, "field 'mOneSignOrCodeBtn'");
		view5.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnLoginPasswordClick(v);
			}
		});
		// mVline is stored as a plain View, so no cast is needed.
		target.mVline = (View) finder.findRequiredView(source, R.id.vLine, "field 'mVline'");
		View view6 = (View) finder.findRequiredView(source, R.id.tv_register_or_forget_pwd, "field 'mPwdOrForgetBtn' and method 'forgetPasswordOnClick'");
		target.mPwdOrForgetBtn = (TextView) finder.castView(view6, R.id.tv_register_or_forget_pwd, "field 'mPwdOrForgetBtn'");
		view6.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.forgetPasswordOnClick();
			}
		});
		View view7 = (View) finder.findRequiredView(source, R.id.btn_login, "field 'loginBtn' and method 'OKOnClick'");
		target.loginBtn = (TextView) finder.castView(view7, R.id.btn_login, "field 'loginBtn'");
		view7.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OKOnClick();
			}
		});
		View view8 = (View) finder.findRequiredView(source, R.id.iv_login_back, "field 'closeImageView' and method 'onViewClicked'");
		target.closeImageView = (ImageView) finder.castView(view8, R.id.iv_login_back, "field 'closeImageView'");
		view8.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
		((View) finder.findRequiredView(source, R.id.ivEye, "method 'thirdLoginClick'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.thirdLoginClick();
			}
		});
	}

	/**
	 * Only the stored fields are set to null. Listeners stay attached to their views, and the
	 * field-less ivEye view has nothing to clear.
	 */
	@Override
	public void unbind(T target) {
		target.loginCodeBtn = null;
		target.telEditText = null;
		target.verificationCodeEditText = null;
		target.loginCodeGroup = null;
		target.loginPasswordLayout = null;
		target.passwordEditText = null;
		target.eyeImg = null;
		target.tvNotice = null;
		target.mAgreeImg = null;
		target.root = null;
		target.mOneSignOrCodeBtn = null;
		target.mVline = null;
		target.mPwdOrForgetBtn = null;
		target.loginBtn = null;
		target.closeImageView = null;
	}
}
