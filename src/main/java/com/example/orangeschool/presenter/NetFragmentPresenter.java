/*
 * Handles the network page. wifiIndex loads banners into the fragment's adapter and dot indicator,
 * and getUserData forwards the profile. applyNet and net form a connection loop: applyNet asks the
 * API for a key under a device name, and on success calls net with the app's stored phone and that
 * key. net parses the text reply. A false result pulls a device name from the reply, calls
 * applyNet again and sets the app's isWifi flag. The two calls therefore repeat for as long as the
 * server answers false.
 */
package com.example.orangeschool.presenter;

import android.util.Log;
import android.widget.Toast;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.BannerBean;
import com.example.orangeschool.model.bean.SuccessBean;
import com.example.orangeschool.model.bean.UserBean;
import com.example.orangeschool.view.fragment.NetFragment;

public class NetFragmentPresenter {
    private NetFragment netFragment;
    private ApiManager apiManage;

    public NetFragmentPresenter(NetFragment netFragment, ApiManager apiManage) {
        this.netFragment = netFragment;
        this.apiManage = apiManage;
    }

    public void wifiIndex(String token) {
        apiManage.wifiIndex(token, new SimpleCallback<BannerBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(BannerBean bannerBean) {
                // The adapter and the dots get the same banner list, so they stay in step.
                netFragment.headAdapter.setUpdate(bannerBean.getBannerList());
                netFragment.initDots( bannerBean.getBannerList(),1);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String mesg) {

            }
        });
    }

    public void applyNet(String name, String token) {
        apiManage.applyNet(name, token, new SimpleCallback<SuccessBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuccessBean successBean) {
                Log.e("++++++++", "onNext: " + successBean.getKey());
                // The phone number comes from MyApplication, not from this request.
                net(MyApplication.get(netFragment.getActivity()).phone, successBean.getKey());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String mesg) {
                // The server's error text is shown unchanged in a toast.
                Toast.makeText(netFragment.getActivity(), mesg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void net(String phone, String key) {
        apiManage.net(phone, key, new SimpleCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(String response) {
                Log.e("+++++++", "onNext: " + response);
                // 按冒号和逗号切分响应文本，取出 success 与 devname 的值
                String[] parts = response.split(":");
                // For a reply like {success: true,devname: abc}, parts is {success, "
                // true,devname" and " abc}", and values[0] is " true". Dropping its first
                // character gives true. The reply needs at least one colon and one leading
                // character before the flag, or indexing or the comparison fails.
                String[] values = parts[1].split(",");
                String success = values[0].substring(1, values[0].length());// 去掉首字符
                if (success.equals("true")) {
                    Toast.makeText(netFragment.getActivity(), "连接成功！", Toast.LENGTH_SHORT).show();
                } else if (success.equals("false")) {
                    // In the false branch parts[2] must exist; its first and last characters are
                    // cut, so " abc}" becomes abc.
                    String devname = parts[2].substring(1, parts[2].length() - 1);
                    System.out.println(devname);
                    applyNet(devname, MyApplication.get(netFragment.getActivity()).token);

                    // The flag is set right after applyNet is started, before its reply arrives.
                    MyApplication.get(netFragment.getActivity()).isWifi = true;
                } else {
                    Toast.makeText(netFragment.getActivity(), "系统错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String mesg) {
                Log.e("++++++++", "onError: " + mesg);
            }
        });
    }

    public void getUserData(String token) {
        apiManage.getUserData(token, new SimpleCallback<UserBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(UserBean userBean) {
                netFragment.getUserResponse(userBean);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String mesg) {

            }
        });
    }
}
