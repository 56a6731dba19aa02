/*
 * Drives the network screen: a banner carousel that advances on its own, the current connection
 * (Wi-Fi SSID with a usage timer, or mobile carrier and generation), and shortcuts to top-up, web
 * pages, Wi-Fi picking and customer chat. onCreateView binds views, registers
 * ConnectionChangeReceiver for connectivity broadcasts, injects the presenter through the Dagger
 * component, builds the pager and asks the presenter for data with the stored token. The page
 * listener and MainHandler pass paging state through queued messages, and the handler calls
 * setCurrentItem. onClick and the receiver share the isWifi flag, and onDestroy unregisters the
 * receiver and clears the queue.
 */
package com.example.orangeschool.view.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.BannerBean;
import com.example.orangeschool.model.bean.UserBean;
import com.example.orangeschool.presenter.NetFragmentPresenter;
import com.example.orangeschool.presenter.adapter.HeadPagerAdapter;
import com.example.orangeschool.view.LoginActivity;
import com.example.orangeschool.view.LoginHuanXinActivity;
import com.example.orangeschool.view.MainActivity;
import com.example.orangeschool.view.WebActivity;
import com.example.orangeschool.view.component.DaggerNetFragmentComponent;
import com.example.orangeschool.view.module.NetFragmentModule;
import com.hyphenate.chat.ChatClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *  上网，会员充值提交界面
 */
public class NetFragment extends Fragment implements View.OnClickListener {

    /**
     * Set by the Dagger component built in onCreateView and null until then, so that injection
     * must come before the wifiIndex call there and before any click or broadcast uses it.
     */
    @Inject NetFragmentPresenter presenter ;

    /*欢迎页广告*/
    public List<BannerBean.BannerListBean> mainBannerList = new ArrayList<>() ;
    /**
     * Created in initViewPager around mainBannerList itself, so the adapter and the dot logic read
     * the same list object.
     */
    public HeadPagerAdapter headAdapter ;
    /**
     * Holds the fragment only through a WeakReference, so queued carousel messages do not keep the
     * fragment strongly reachable; it is created at field initialisation, before any view exists.
     */
    public MainHandler mHandler = new MainHandler(new WeakReference<NetFragment>(this)) ;

    private ViewPager viewPager ;
    private LinearLayout layoutDots ;
    /**
     * One dot view per banner, rebuilt by initDots; setCurrentDot indexes into it, so its length
     * must cover the list it is given.
     */
    private ImageView[] tips ;
    private TextView wifiBtn ;
    private  TextView netType, netType1 , netMealBtn ;
    private ImageView netTypeImg , netCustomer ; //网络类型图片
    private  Chronometer timer ; //连接wifi 计时器
    private ConnectionChangeReceiver myReceiver ; //网络状态变化广播
    private LinearLayout wifiLayout  ,wifiIntegral ,wifiVideo , wifiPlay ,wifiFree,wifiMeal;
    /**
     * Set when the user opens the Wi-Fi picker and cleared by the receiver on the next Wi-Fi
     * connection, so that extra presenter report fires once per user-started connection.
     */
    private boolean isWifi = false ;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_net, container, false);
        ButterKnife.inject(getActivity()) ;

        netCustomer = view.findViewById(R.id.fragment_net_customer) ; //客服联系方式
        wifiBtn = view.findViewById(R.id.fragment_net_wifi_btn);
        netTypeImg = view.findViewById(R.id.fragment_net_type_iv);
        netType = view.findViewById(R.id.fragment_net_type);
        netType1 = view.findViewById(R.id.fragment_net_type1);
        netMealBtn = view.findViewById(R.id.fragment_net_meal_btn) ;
        timer = view.findViewById(R.id.fragment_net_timer);
        wifiIntegral = view.findViewById(R.id.fragment_net_integral) ;
        wifiLayout = view.findViewById(R.id.fragment_net_wifi_layout) ;
        wifiVideo = view.findViewById(R.id.fragment_net_video) ;
        wifiPlay = view.findViewById(R.id.fragment_net_paly) ;
        wifiFree = view.findViewById(R.id.fragment_net_free) ;
        wifiMeal = view.findViewById(R.id.fragment_net_meal);

        viewPager = view.findViewById(R.id.fragment_net_viewpager);
        layoutDots = view.findViewById(R.id.fragment_net_meal_layout);


        netCustomer.setOnClickListener(this);
        wifiIntegral.setOnClickListener(this);
        wifiBtn.setOnClickListener(this);
        wifiVideo.setOnClickListener(this);
        wifiPlay.setOnClickListener(this);
        wifiFree.setOnClickListener(this);
        netMealBtn.setOnClickListener(this);
        wifiMeal.setOnClickListener(this);

        //注册网络变化的广播
        ChatClient.getInstance().setDebugMode(true);  //环信debug
        // Connectivity changes are received on the host activity; onDestroy removes this receiver.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        myReceiver = new ConnectionChangeReceiver();
        getActivity().registerReceiver(myReceiver, intentFilter);


        // Builds the fragment component from the application component plus a module wrapping this
        // fragment, then assigns presenter; it must run before presenter.wifiIndex below.
        DaggerNetFragmentComponent.builder().appComponent(MyApplication.get(getActivity()).getAppComponent()).
                netFragmentModule(new NetFragmentModule(this)).build().inject(this);

        // The pager starts with an empty list; dots and auto-advance begin only when initDots is
        // called after banners are loaded.
        initViewPager();
        // Passes the stored token, which the click handlers treat as null when nobody is logged
        // in.
        presenter.wifiIndex(MyApplication.get(getActivity()).token);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*客服*/
            case R.id.fragment_net_customer :
                // A null token means not logged in, so the user is sent to LoginActivity instead
                // of fetching user data.
                if(MyApplication.get(getActivity()).token != null) {
                    presenter.getUserData(MyApplication.get(getActivity()).token);
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }


                break;

            /*我知道了 上网卡余量为0时*/
            case R.id.fragment_net_meal_btn :
            /*会员充值*/
            case R.id.fragment_net_meal :
                // The dismiss button case has no break and falls through to here, so both buttons
                // switch the host to tab 1. The cast assumes the host is MainActivity, and the two
                // radio buttons are toggled by hand to match the tab.
                MainActivity activity = (MainActivity)getActivity() ;
                activity.setTabSelection(1);
                RadioButton net = activity.findViewById(R.id.btn_net) ;
                RadioButton meal = activity.findViewById(R.id.btn_meal);
                net.setChecked(false);
                meal.setChecked(true);
                break ;

            /*连接wifi*/
            case R.id.fragment_net_wifi_btn :

                if(MyApplication.get(getActivity()).token != null) {
                    Intent intent = new Intent();
                    // Opens the system Wi-Fi picker and reports to the presenter at once; isWifi
                    // makes the receiver report again when Wi-Fi connects.
                    intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                    startActivity(intent);
                    isWifi = true ;
                    presenter.net("" , "") ;
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;

            /*获取积分*/
            case R.id.fragment_net_integral :
                // This intent variable is declared in this case and reused by the later cases,
                // because all cases of a switch share one block scope; moving those cases before
                // this one would not compile. Each web shortcut opens WebActivity with url and
                // title extras.
                Intent intent = new Intent(getActivity() , WebActivity.class) ;
                intent.putExtra("url" , "") ;
                intent.putExtra("title" , "获取积分") ;
                startActivity(intent);
                break ;

            /*免费上网*/
            case R.id.fragment_net_free :
                 intent = new Intent(getActivity() , WebActivity.class) ;
                intent.putExtra("url" , "") ;
                intent.putExtra("title" , "免费上网") ;
                startActivity(intent);
                break ;

            /*视频点播*/
            case R.id.fragment_net_video :
                intent = new Intent(getActivity() , WebActivity.class) ;
                intent.putExtra("url" , "http://m.iqiyi.com") ;
                intent.putExtra("title" , "视频点播") ;
                startActivity(intent);
                break ;

            /*手游天下*/
            case R.id.fragment_net_paly :
                intent = new Intent(getActivity() , WebActivity.class) ;
                intent.putExtra("url" , "http://m.17173.com") ;
                intent.putExtra("title" , "手游天下") ;
                startActivity(intent);
                break ;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView; removing all messages with a null token
        // stops MSG_UPDATE_IMAGE from re-posting itself once the fragment is destroyed.
        getActivity().unregisterReceiver(myReceiver);
        mHandler.removeCallbacksAndMessages(null);
    }


    /*登录环信，跳转至客服*/
    public void getUserResponse (UserBean userBean) {
        // Builds the chat login intent from the head picture in the user response plus the phone
        // and pwd kept on the application object, then starts it from the host activity.
        String phone = MyApplication.get(getActivity()).phone ;
        String pwd = MyApplication.get(getActivity()).pwd ;
        Intent intent = new Intent(getActivity(), LoginHuanXinActivity.class) ;
        intent.putExtra("pic" , userBean.getUser().getHeadPic()) ;
        intent.putExtra("phone" ,phone);
        intent.putExtra("pwd" , pwd) ;

        getActivity().startActivity(intent);
    }


    /*首页欢迎页加载*/
    public void initViewPager () {

        // The adapter receives the same list the dots are built from.
        headAdapter = new HeadPagerAdapter(getActivity(),mainBannerList) ;
        viewPager.setAdapter(headAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The size check prevents a modulo by zero while no banners are loaded. Example:
                // with 3 banners, selecting position 502 lights dot 502 % 3 = 1, and 502 is passed
                // to the handler as arg1 so auto-advance continues from there.
                if (mainBannerList.size() != 0) {
                    setCurrentDot(position % mainBannerList.size(), mainBannerList);
                    mHandler.sendMessage(Message.obtain(mHandler, MainHandler.MSG_PAGE_CHANGED, position, 0));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    /*空闲*/
                    case ViewPager.SCROLL_STATE_IDLE:
                        // When the pager comes to rest, an auto-advance is queued MSG_DELAY (4000
                        // ms) later; handleMessage first drops any earlier pending one.
                        mHandler.sendEmptyMessageDelayed(MainHandler.MSG_UPDATE_IMAGE,
                                MainHandler.MSG_DELAY);
                        break;

                    /*大幅度滑动*/
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // MSG_KEEP_SILENT has no case of its own; its whole effect is the removal
                        // of the pending MSG_UPDATE_IMAGE at the top of handleMessage, which
                        // pauses auto-advance while the user drags until the pager goes idle
                        // again.
                        mHandler.sendEmptyMessage(MainHandler.MSG_KEEP_SILENT);
                        break;

                    /*小幅度滑动*/
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;


                }

            }
        });

    }

    /*初始化圆点*/
    public void initDots(List<BannerBean.BannerListBean> bannerList ,int code) {
        // Removes dots from an earlier load so repeated calls do not stack them.
        layoutDots.removeAllViews();
        tips = new ImageView[bannerList.size()];
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());

            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));

            tips[i] = imageView;
            if (i == 0) {
                tips[i].setBackgroundResource(R.mipmap.page_now);
            } else {
                tips[i].setBackgroundResource(R.mipmap.page);
            }

            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ll.leftMargin = 5;
            ll.rightMargin = 5;
            layoutDots.addView(imageView, ll);
        }

        /*中间页面开始*/
        viewPager.setCurrentItem(501);
        // The jump to item 501 just before this line triggers onPageSelected, which sets the
        // handler's currentItem to 501 when the list is not empty. Only code 1 starts
        // auto-advance; any other code shows the dots without starting it.
        if(code == 1 ) {
            //只有网络加载，才开启handler
            mHandler.sendEmptyMessage(MainHandler.MSG_UPDATE_IMAGE);
        }
    }

    /*设置选中的圆点*/
    public void setCurrentDot (int position , List<BannerBean.BannerListBean> bannerList) {

        // Precondition: tips must come from initDots for a list at least this long, otherwise
        // tips[i] fails; the caller has already reduced position modulo the list size.
        for (int i = 0; i < bannerList.size(); i++) {
            if (i == position) {
                tips[i].setBackgroundResource(R.mipmap.page_now);
            } else {
                tips[i].setBackgroundResource(R.mipmap.page);
            }
        }
    }


    /*启动handler */
    private static class MainHandler extends Handler {
        /**
         * Message codes and the 4000 ms auto-advance interval; codes 4, 5 and 6 are sent by the
         * outer fragment.
         */
        protected static final int MSG_UPDATE_IMAGE = 5; //更新图片
        protected static final int MSG_KEEP_SILENT = 6; //大幅度滑动，不更新图片，防止与手动切换冲突
        protected static final int MSG_BREAK_SILENT = 3; //小幅度滑动，使用Message进行通讯
        protected static final int MSG_PAGE_CHANGED = 4; //点数改变
        protected static final long MSG_DELAY = 4000; //轮播间隔为4秒

        /**
         * Re-read from weakReference at the start of every message.
         */
        private NetFragment mainFragment ;
        /**
         * Last page index known to the handler. MSG_PAGE_CHANGED sets it and MSG_UPDATE_IMAGE
         * advances it. It stays 0 until the first page selection arrives.
         */
        private int currentItem = 0; //当前位置
        private WeakReference<NetFragment> weakReference ;

        protected MainHandler(WeakReference<NetFragment> wk) {
            this.weakReference = wk ;
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mainFragment = weakReference.get() ;
            // Every message, whatever its code, first cancels a pending MSG_UPDATE_IMAGE, so after
            // each message at most the one re-posted below is waiting.
            if (mainFragment.mHandler.hasMessages(MSG_UPDATE_IMAGE)) {
                mainFragment.mHandler.removeMessages(MSG_UPDATE_IMAGE);
            }
            switch (msg.what) {
                /*手动改变该页面*/
                case MSG_PAGE_CHANGED :
                    currentItem = msg.arg1 ;
                    break ;

                /*大幅度滑动，激活图片切换*/
                case MSG_BREAK_SILENT:
                    mainFragment.mHandler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;

                case MSG_UPDATE_IMAGE:
                    // Worked example: from 501 the counter climbs 502, 503 and so on. On reaching
                    // 1000 it is reset to 501 and then incremented, so the next page shown is 502
                    // rather than 1001.
                    if (currentItem == 1000) {
                        currentItem = 501;
                    }
                    currentItem ++  ;
                    mainFragment.viewPager.setCurrentItem(currentItem);
                    // Re-posts itself, so paging repeats every 4 seconds until another message
                    // removes it or onDestroy clears the queue.
                    mainFragment.mHandler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Inner receiver that reads the fragment's views, presenter and isWifi. Its two strings
     * persist between broadcasts, so a value not overwritten by a later broadcast keeps its old
     * text.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {
        private String strNetworkTypeName = "" ;
        private String strNetworkType = "" ;

        @Override
        public void onReceive(final Context context, final Intent intent) {
            /*获取网络*/
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

            /*网络连接管理者*/
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // When there is no active network or it is not connected, nothing on screen
                // changes.
                if (networkInfo != null && networkInfo.isConnected()) {

                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {

                        WifiManager wifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE) ;
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo() ;
                        /*获取连接的wifi名*/
                        strNetworkTypeName = wifiInfo.getSSID() ;
                        // After the user opened the picker, only the first Wi-Fi broadcast reports
                        // to the presenter, and then the flag is cleared.
                        if(isWifi) {
                            /*上传数据给服务器*/
                            Log.e("++++++" ,"onReceive");
                            presenter.net("", "");
                            isWifi = false ;
                        }
                        /*显示 上网时长*/
                        /*重置使用时长*/
                        timer.setBase(SystemClock.elapsedRealtime());
                        // The base was set to now on the previous line, so the difference is about
                        // 0 ms and hour is 0. That gives the format "00:%s", with the
                        // chronometer's own elapsed text in place of %s.
                        int hour = (int)((SystemClock.elapsedRealtime() - timer.getBase()) / 1000 /60);
                        timer.setFormat("0" + String.valueOf(hour) + ":%s");
                        /*开始计数*/
                        timer.start();
                        // Wi-Fi shows the timer layout and hides the mobile generation label.
                        wifiLayout.setVisibility(View.VISIBLE);
                        netType1.setVisibility(View.GONE);
                        netTypeImg.setImageDrawable(getResources().getDrawable(R.mipmap.net_wifi));
                    }
                    else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        TelephonyManager iPhoneManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                        String iNumeric = iPhoneManager.getSimOperator();
                        // The SIM operator string is matched against four fixed codes; an empty
                        // string or any other code leaves the icon and strNetworkTypeName as the
                        // previous broadcast left them.
                        if (iNumeric.length() > 0) {
                            if (iNumeric.equals("46000") || iNumeric.equals("46002")) {
                                strNetworkTypeName = "中国移动" ;
                                netTypeImg.setImageDrawable(getResources().getDrawable(R.mipmap.net_move));
                            } else if (iNumeric.equals("46001")) {
                                netTypeImg.setImageDrawable(getResources().getDrawable(R.mipmap.net_unicom));
                                strNetworkTypeName = "中国联通" ;
                            } else if (iNumeric.equals("46003")) {
                                netTypeImg.setImageDrawable(getResources().getDrawable(R.mipmap.net_telecom));
                                strNetworkTypeName = "中国电信" ;
                            }
                        }


                        String subTypeName = networkInfo.getSubtypeName() ;
                        int networkType = networkInfo.getSubtype() ;
                        // Known subtype constants map to the 2G, 3G or 4G label; any other subtype
                        // falls to default.
                        switch(networkType) {
                            //2G网络
                            case TelephonyManager.NETWORK_TYPE_GPRS :
                            case TelephonyManager.NETWORK_TYPE_EDGE :
                            case TelephonyManager.NETWORK_TYPE_CDMA :
                            case TelephonyManager.NETWORK_TYPE_1xRTT :
                            case TelephonyManager.NETWORK_TYPE_IDEN :
                                strNetworkType = "2G" ;
                                break ;

                            //3G网络
                            case TelephonyManager.NETWORK_TYPE_UMTS :
                            case TelephonyManager.NETWORK_TYPE_EVDO_0 :
                            case TelephonyManager.NETWORK_TYPE_EVDO_A :
                            case TelephonyManager.NETWORK_TYPE_HSDPA :
                            case TelephonyManager.NETWORK_TYPE_HSUPA :
                            case TelephonyManager.NETWORK_TYPE_HSPA :
                            case TelephonyManager.NETWORK_TYPE_EVDO_B :
                            case TelephonyManager.NETWORK_TYPE_EHRPD :
                            case TelephonyManager.NETWORK_TYPE_HSPAP :
                                strNetworkType = "3G" ;
                                break ;

                            // 4G网络
                            case TelephonyManager.NETWORK_TYPE_LTE :
                                strNetworkType = "4G" ;
                                break ;
                            //国内3G网络
                            default :
                                // Subtype names matched case-insensitively here are also labelled
                                // 3G; any other subtype name is shown as reported.
                                if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                                        || subTypeName.equalsIgnoreCase("WCDMA")
                                        || subTypeName.equalsIgnoreCase("CDMA2000")) {
                                    strNetworkType = "3G" ;
                                }
                                else {
                                    strNetworkType = subTypeName;
                                }
                                break;
                        }
                        /*显示*/
                        wifiLayout.setVisibility(View.GONE);
                        netType1.setVisibility(View.VISIBLE);
                        netType1.setText(strNetworkType);

                    }

                    // Shows the SSID on Wi-Fi and the carrier name on mobile. When the operator
                    // code was unmatched, or the network is neither Wi-Fi nor mobile, the previous
                    // name remains.
                    netType.setText(strNetworkTypeName);
                }
        }
    }
}
