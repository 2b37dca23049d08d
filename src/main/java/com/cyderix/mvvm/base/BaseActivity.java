package com.cyderix.mvvm.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.lifecycle.ActivityStack;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity base of the MVVM pages: inflates the data-binding layout from initContentView, creates
 * the view model (initViewModel, or the VM type argument built with the Application), binds it
 * under initVariableId, and carries out what the view model asks through its UIChangeLiveData.
 * Order in onCreate: initParam, binding, UI events, initData, initViewObservable, onClick.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public VM viewModel;
    /**
     * The page the user came from, the push message id and the app's push id: "page_from",
     * "msg_id" and "tao_push_id" of the intent extras (0 / null when absent).
     */
    public int pFromId;
    public String mMsgId;
    public String mTaoPushId;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            pFromId = intent.getIntExtra("page_from", 0);
            mMsgId = intent.getStringExtra("msg_id");
            mTaoPushId = intent.getStringExtra("tao_push_id");
        }
        // Recorded like the app's other pages (app.base.BaseActivity), so that getTopActivity sees
        // the MVVM pages too (the push card and the push page look there).
        ActivityStack.getInstance().pushActivity(this);
        initParam();
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        onClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass = viewModelClass(getClass(), BaseActivity.class);
            viewModel = (VM) new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
    }

    /**
     * The class given for the second type argument (VM) of base, followed through any generic
     * subclasses in between; BaseViewModel when it can't be told.
     */
    static Class<?> viewModelClass(Class<?> cls, Class<?> base) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = cls;
        while (c != null && c != base) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Class<?> raw = (Class<?>) ((ParameterizedType) sup).getRawType();
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < args.length && i < vars.length; i++) {
                    Type a = args[i];
                    if (a instanceof TypeVariable && bound.containsKey(a)) {
                        a = bound.get(a);
                    }
                    bound.put(vars[i], a);
                }
                c = raw;
            } else {
                c = (Class<?>) sup;
            }
        }
        Type t = bound.get(base.getTypeParameters()[1]);
        if (t instanceof ParameterizedType) {
            t = ((ParameterizedType) t).getRawType();
        }
        return t instanceof Class ? (Class<?>) t : BaseViewModel.class;
    }

    protected void registorUIChangeLiveDataCallBack() {
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
            }
        });
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                startContainerActivity((String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
            }
        });
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onBackPressed();
            }
        });
    }

    public void showDialog(String title) {
        if (isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(true);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    public void initParam() {
    }

    /**
     * The layout id of this page's data-binding layout.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The BR id of the layout variable that receives the view model (0 when the layout has none).
     */
    public abstract int initVariableId();

    /**
     * A view model of the page's own making; null lets the base create it.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Where the page sets its click and scroll listeners; runs last in the set-up.
     */
    public void onClick() {
    }
}
