/*
 * Binds eleven profile-screen views to the fields of an InformationActivity, and releases them
 * again. inject finds each view by id in source and casts it to the type of its field. The quoted
 * field name labels the view in the error ButterKnife raises when a required view is absent. reset
 * nulls the same eleven fields.
 */
package com.example.orangeschool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.orangeschool.R;

public class InformationActivity$$ViewInjector<T extends com.example.orangeschool.view.InformationActivity> implements ButterKnife.Injector<T> {
    /**
     * The five RelativeLayout rows (portrait, nickname, sex, phone, authentication) are bound
     * first, then the avatar ImageView and the four TextViews that show the values.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back arrow uses the plain id R.id.back, unlike the information_-prefixed ids of the
        // other views.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.information_portrait, "field 'informationPortrait'");
        target.informationPortrait = finder.castView(view, R.id.information_portrait, "field 'informationPortrait'");
        view = finder.findRequiredView(source, R.id.information_nickname, "field 'informationNickname'");
        target.informationNickname = finder.castView(view, R.id.information_nickname, "field 'informationNickname'");
        view = finder.findRequiredView(source, R.id.information_sex, "field 'informationSex'");
        target.informationSex = finder.castView(view, R.id.information_sex, "field 'informationSex'");
        view = finder.findRequiredView(source, R.id.information_phone, "field 'informationPhone'");
        target.informationPhone = finder.castView(view, R.id.information_phone, "field 'informationPhone'");
        view = finder.findRequiredView(source, R.id.information_authentication, "field 'informationAuthentication'");
        target.informationAuthentication = finder.castView(view, R.id.information_authentication, "field 'informationAuthentication'");
        view = finder.findRequiredView(source, R.id.information_logo_iv, "field 'informationLogoIv'");
        target.informationLogoIv = finder.castView(view, R.id.information_logo_iv, "field 'informationLogoIv'");
        // Ids ending in _tv map to short field names (nickname, sex, phone, authentication), while
        // the matching rows keep the information-prefixed names.
        view = finder.findRequiredView(source, R.id.information_nickname_tv, "field 'nickname'");
        target.nickname = finder.castView(view, R.id.information_nickname_tv, "field 'nickname'");
        view = finder.findRequiredView(source, R.id.information_sex_tv, "field 'sex'");
        target.sex = finder.castView(view, R.id.information_sex_tv, "field 'sex'");
        view = finder.findRequiredView(source, R.id.information_phone_tv, "field 'phone'");
        target.phone = finder.castView(view, R.id.information_phone_tv, "field 'phone'");
        view = finder.findRequiredView(source, R.id.information_authentication_tv, "field 'authentication'");
        target.authentication = finder.castView(view, R.id.information_authentication_tv, "field 'authentication'");
    }

    /**
     * Clears all eleven references, including back and the avatar image, so none of the activity's
     * views stay reachable through these fields.
     */
    @Override public void reset(T target) {
        target.back = null;
        target.informationPortrait = null;
        target.informationNickname = null;
        target.informationSex = null;
        target.informationPhone = null;
        target.informationAuthentication = null;
        target.informationLogoIv = null;
        target.nickname = null;
        target.sex = null;
        target.phone = null;
        target.authentication = null;
    }
}
