/*
 * Loads the meal list for the first region the server returns. getRegionList fetches the regions,
 * shows the first one's name on the fragment and chains into getMeal with that region's id.
 * getMeal then hands the meal data to the fragment. Errors in either request are ignored.
 */
package com.example.orangeschool.presenter;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.model.ApiManager;
import com.example.orangeschool.model.SimpleCallback;
import com.example.orangeschool.model.bean.AreaBean;
import com.example.orangeschool.model.bean.MealBean;
import com.example.orangeschool.view.fragment.MealFragment;

import java.util.List;

public class MealFragmentPresenter {
    private MealFragment mealFragment;
    private ApiManager apiManage;
    private List<AreaBean.ListBean> list;

    public MealFragmentPresenter(MealFragment mealFragment, ApiManager apiManage) {
        this.mealFragment = mealFragment;
        this.apiManage = apiManage;
    }

    public void getRegionList(String token) {
        apiManage.getRegionList(token, new SimpleCallback<AreaBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(AreaBean areaBean) {
                list = areaBean.getList();
                // Assumes at least one region; an empty list makes get(0) throw inside the
                // callback.
                int parentId = list.get(0).getId();
                mealFragment.getLocationResult(list.get(0).getName());
                // Uses the token held by MyApplication, not the token passed to getRegionList.
                getMeal(parentId, MyApplication.get(mealFragment.getActivity()).token);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String mesg) {

            }
        });
    }

    public void getMeal(int pid,String token) {
        apiManage.getMeal(pid,token, new SimpleCallback<MealBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(MealBean mealBean) {
                List<MealBean.DataBean> data = mealBean.getData();
                // The data list goes to the fragment as delivered; a null data field is passed on
                // as null.
                mealFragment.getMealList(data);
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
