/*
 * Profile tab fragment: binds FragmentMyModel to fragment_my and, when the model raises its
 * customer-service event, shows a dialog with the phone number from resources whose positive
 * button opens the dialer.
 */
package com.evravia.smartcover.ui.main.myfragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evravia.smartcover.BR;
import com.evravia.smartcover.R;
import com.evravia.smartcover.app.AppViewModelFactory;
import com.evravia.smartcover.databinding.FragmentMyBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Profile tab: account, shortcut tiles, customer service and logout.
 */
public class FragmentMy extends BaseFragment<FragmentMyBinding, FragmentMyModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FragmentMyModel initViewModel() {
        // getActivity() is non-null only while attached; the model is scoped to this fragment, not
        // shared with the activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(FragmentMyModel.class);
    }

    @Override
    public void initViewObservable() {
        //客服电话
        viewModel.uc.showKefuDialog.observe(this, o -> {
            // The event payload o is ignored; the number always comes from the kefu_phone string
            // resource.
            String phone = getString(R.string.kefu_phone);
            // ACTION_DIAL only puts the number into the dialer and needs no call permission; the
            // user still confirms the call. The observer is tied to this fragment's lifecycle, so
            // delivery stops when that lifecycle ends.
            new MaterialDialog.Builder(getActivity())
                    .title("客服电话")
                    .content(phone)
                    .positiveText("拨打")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))))
                    .show();
        });
    }
}
