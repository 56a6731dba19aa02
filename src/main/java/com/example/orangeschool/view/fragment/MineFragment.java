/*
 * Shows the user's profile card on the "mine" tab and routes its rows to account screens.
 * onCreateView binds the views, then initView builds the Dagger graph to set presenter and
 * registers this fragment as click listener on five rows. Each onResume checks the
 * application-wide token: with one it asks the presenter for user data, without one it shows the
 * login/register prompt. getUserResponse fills in avatar, nickname and verification status from a
 * UserBean. Clicks open the chosen screen only while a token exists; otherwise any of them opens
 * LoginActivity.
 */
package com.example.orangeschool.view.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.UserBean;
import com.example.orangeschool.presenter.MineFragmentPresenter;
import com.example.orangeschool.view.BillActivity;
import com.example.orangeschool.view.InformationActivity;
import com.example.orangeschool.view.InternetRecordActivity;
import com.example.orangeschool.view.LoginActivity;
import com.example.orangeschool.view.MyNewsActivity;
import com.example.orangeschool.view.SetActivity;
import com.example.orangeschool.view.component.DaggerMineFragmentComponent;
import com.example.orangeschool.view.module.MineFragmentModule;

import javax.inject.Inject;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MineFragment extends Fragment implements View.OnClickListener {

    /**
     * Clickable rows; each has this fragment as listener, and onClick tells them apart by view id.
     */
    private RelativeLayout mineLogin, mineSettings, mineBillingquery, mineInternet, mineMynews;
    /**
     * mineNick carries the login prompt when logged out; mineNick1 and mineAuthentication show
     * nickname and verification status once user data arrives.
     */
    private TextView mineNick, mineNick1, mineAuthentication;
    private ImageView mineLog;
    private LinearLayout isLoginLayout;
    /**
     * Set by initView through the component's inject; it is null before onCreateView has run, so
     * onResume depends on that order.
     */
    @Inject
    MineFragmentPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        mineLogin = view.findViewById(R.id.mine_login);
        mineNick = view.findViewById(R.id.mine_nick);
        mineNick1 = view.findViewById(R.id.mine_nick1);
        mineLog = view.findViewById(R.id.mine_log);
        isLoginLayout = view.findViewById(R.id.islogin_layout);
        mineAuthentication = view.findViewById(R.id.mine_authentication);
        mineSettings = view.findViewById(R.id.mine_settings);
        mineBillingquery = view.findViewById(R.id.mine_billingquery);
        mineInternet = view.findViewById(R.id.mine_internet);
        mineMynews = view.findViewById(R.id.mine_mynews);
        // Binds against the host activity rather than this fragment's view; the fields above are
        // already set by findViewById.
        ButterKnife.inject(getActivity());
        // Must come after the findViewById calls, because initView registers listeners on those
        // fields.
        initView();
        return view;
    }

    private void initView() {
        // The component needs the application's AppComponent and a module built around this
        // fragment; inject then fills presenter.
        DaggerMineFragmentComponent.builder()
                .appComponent(MyApplication.get(getActivity()).getAppComponent())
                .mineFragmentModule(new MineFragmentModule(this))
                .build()
                .inject(this);

        mineLogin.setOnClickListener(this);
        mineSettings.setOnClickListener(this);
        mineBillingquery.setOnClickListener(this);
        mineInternet.setOnClickListener(this);
        mineMynews.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null token is the logged-in test, shared with onClick.
        if (MyApplication.get(getActivity()).token != null) {
            presenter.getUserData(MyApplication.get(getActivity()).token);
        } else {
            // Logged out: default avatar, login/register prompt shown, logged-in layout hidden.
            mineLog.setImageDrawable(getResources().getDrawable(R.mipmap.mine_log));
            mineNick.setText("登录/注册");
            mineNick.setVisibility(View.VISIBLE);
            isLoginLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Without a token every row, the profile row included, leads to LoginActivity.
        if (MyApplication.get(getActivity()).token != null) {
            switch (view.getId()) {
                case R.id.mine_login:
                    getActivity().startActivity(new Intent(getActivity(), InformationActivity.class));
                    break;
                case R.id.mine_settings:
                    getActivity().startActivity(new Intent(getActivity(), SetActivity.class));
                    break;
                case R.id.mine_billingquery:
                    getActivity().startActivity(new Intent(getActivity(), BillActivity.class));
                    break;
                case R.id.mine_internet:
                    getActivity().startActivity(new Intent(getActivity(), InternetRecordActivity.class));
                    break;
                case R.id.mine_mynews:
                    getActivity().startActivity(new Intent(getActivity(), MyNewsActivity.class));
                    break;
            }
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Example: authentication 2 shows the under-review text, 3 the rejected text, and 0 or any
     * value other than 1 to 3 shows unverified.
     */
    public void getUserResponse(UserBean userBean){
        if (userBean.getUser().getHeadPic() != null){
            // The head picture path is appended to the image host setting and drawn as a circle.
            x.image().bind(mineLog, MyApplication.imageUrl() + userBean.getUser().getHeadPic(), new ImageOptions.Builder().setCircular(true).build());
        }else {
            // A null head picture falls back to the bundled default avatar.
            mineLog.setImageDrawable(getResources().getDrawable(R.mipmap.mine_log));
        }
        // A null nickname falls back to a default user label.
        if (userBean.getUser().getNickname() != null){
            mineNick1.setText(userBean.getUser().getNickname());
        }else {
            mineNick1.setText("橙WiFi用户");
        }
        // Swaps the login prompt for the logged-in layout, the reverse of onResume's logged-out
        // branch.
        isLoginLayout.setVisibility(View.VISIBLE);
        mineNick.setVisibility(View.GONE);
        if (userBean.getUser().getAuthentication() == 1){
            mineAuthentication.setText("已验证");
        }else if (userBean.getUser().getAuthentication() == 2){
            mineAuthentication.setText("正在审核");
        }else if (userBean.getUser().getAuthentication() == 3){
            mineAuthentication.setText("审核被拒绝，请重新审核");
        }else {
            mineAuthentication.setText("未验证");
        }
    }
}
