/*
 * Sets a page up in two stages. onCreate reads the launch arguments and runs initParam before any
 * view exists; onViewCreated then obtains the view model, binds it, wires its UI events and runs
 * the page hooks. The view model is kept per fragment, while its observers follow the view's
 * lifecycle, so a page whose view is rebuilt keeps its state and registers its observers again for
 * the new view. The page-opening helpers either launch an activity directly or go through
 * ContainerActivity with a fragment name and a nested bundle.
 */
package com.cyderix.mvvm.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/**
 * Fragment base of the MVVM pages, the fragment counterpart of BaseActivity: initParam in
 * onCreate; the binding from initContentView in onCreateView; view model, UI events, initData,
 * initViewObservable and onClick once the view exists. Pages hosted in ContainerActivity may take
 * the back key through isBackPressed.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;
    /**
     * The page the user came from, the push message id and the app's push id: "page_from",
     * "msg_id" and "tao_push_id" of the arguments (0 / null when absent).
     */
    public int pFromId;
    public String mMsgId;
    public String mTaoPushId;
    /**
     * The BR id from initVariableId, fetched again each time the view is created.
     */
    private int viewModelId;
    /**
     * Created on the first showDialog and reused after that; it is dismissed with the view.
     */
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read ahead of initParam, so overrides of initParam can already use these values.
        Bundle args = getArguments();
        if (args != null) {
            pFromId = args.getInt("page_from", 0);
            mMsgId = args.getString("msg_id");
            mTaoPushId = args.getString("tao_push_id");
        }
        initParam();
    }

    /** The host hands a shown tab the page it now comes from and the push message id. */
    public void refreshPFromId(int pFromId, String mMsgId) {
        // mTaoPushId keeps the value read from the arguments.
        this.pFromId = pFromId;
        this.mMsgId = mMsgId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here (false), because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only now, after onCreateView, because binding must exist before the view model is
        // set on it.
        initViewDataBinding();
        // Observers are registered before initData, so any dialog or page request it makes already
        // has a listener.
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        onClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the dialog here keeps it from outliving the view it was shown for; the view
        // model itself lasts until the fragment goes.
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // Without an override, the class comes from this fragment's VM type argument. The
            // Application factory needs that class to accept an Application, and the provider
            // returns the same instance when the view is recreated.
            Class modelClass = BaseActivity.viewModelClass(getClass(), BaseFragment.class);
            viewModel = (VM) new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
    }

    protected void registorUIChangeLiveDataCallBack() {
        // Bound to the view's lifecycle, not the fragment's, so observers of a destroyed view are
        // removed and a recreated view does not get duplicates.
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // BUNDLE is absent when the view model gave none; the null then skips putExtras.
                startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
            }
        });
        viewModel.getUC().getStartContainerActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                startContainerActivity((String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME),
                        (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
            }
        });
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // A detached fragment has no activity and ignores the request.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    public void showDialog(String title) {
        // With no host, or a host that is finishing, no dialog is shown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
            dialog.setCancelable(true);
        }
        // The reused dialog takes the latest title each time.
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // The bundle's keys are merged into the intent's own extras, unlike in the container path
        // below.
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        // The container gets the fragment's name and, separately, its arguments as one nested
        // bundle under BUNDLE.
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens the fragment in ContainerActivity; its result comes back to this fragment's
     * onActivityResult under requestCode.
     */
    public void startContainerActivityForResult(String canonicalName, boolean anim, Bundle bundle, int requestCode) {
        ContainerActivity.startContainerActivityForResult(this, canonicalName, anim, bundle, requestCode);
    }

    /**
     * True when the page has handled the back key itself (ContainerActivity then does nothing
     * more).
     */
    public boolean isBackPressed() {
        // Pages that do not override this never claim the back key.
        return false;
    }

    public void initParam() {
    }

    /**
     * Returns the layout id that onCreateView inflates; the inflater, container and state are
     * passed in for pages that need them.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Zero means the layout has no variable for the view model.
     */
    public abstract int initVariableId();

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
