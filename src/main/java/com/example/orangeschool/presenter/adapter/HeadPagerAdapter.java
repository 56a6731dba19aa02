package com.example.orangeschool.presenter.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.model.bean.BannerBean;

import org.xutils.x;

import java.util.List;

/**
 * 首页轮播图adapter: page p shows banner p % size, so the pager can start in the middle (501) and
 * run on to page 1000.
 */
public class HeadPagerAdapter extends PagerAdapter {

    private static final int PAGES = 1001;

    private Context context;
    private List<BannerBean.BannerListBean> list;

    public HeadPagerAdapter(Context context, List<BannerBean.BannerListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setUpdate(List<BannerBean.BannerListBean> list) {
        // Filled in place: the list is the fragment's mainBannerList, which its dots read.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No banners, no pages.
        return list.size() > 0 ? PAGES : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        x.image().bind(imageView, MyApplication.imageUrl() + list.get(position % list.size()).getPicture());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
