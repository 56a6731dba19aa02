/*
 * Profile screen that shows the user's nickname, sex, phone number, verification status and
 * avatar, and lets the user replace the avatar. initview sets click handlers, injects the
 * presenter through Dagger and asks it for user data with the app token; onRestart asks again.
 * getUserResponse fills the views from a UserBean. Tapping the portrait row opens a popup whose
 * buttons start the camera or the gallery. Either image goes to the system crop screen, and
 * setPicToView saves the cropped bitmap and passes the file path and token to
 * presenter.uploadImage. The nickname and sex rows open InformationUpdateActivity; the
 * authentication row opens AuthenticationActivity.
 */
package com.example.orangeschool.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.FileUtil;
import com.example.orangeschool.model.bean.UserBean;
import com.example.orangeschool.presenter.InformationActivityPresenter;
import com.example.orangeschool.view.component.DaggerInformationActivityComponent;
import com.example.orangeschool.view.module.InformationActivityModule;

import java.io.File;

import javax.inject.Inject;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class InformationActivity extends AppCompatActivity implements View.OnClickListener {
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.information_portrait)
    RelativeLayout informationPortrait;
    @InjectView(R.id.information_nickname)
    RelativeLayout informationNickname;
    @InjectView(R.id.information_sex)
    RelativeLayout informationSex;
    @InjectView(R.id.information_phone)
    RelativeLayout informationPhone;
    @InjectView(R.id.information_authentication)
    RelativeLayout informationAuthentication;
    @InjectView(R.id.information_logo_iv)
    ImageView informationLogoIv;
    @InjectView(R.id.information_nickname_tv)
    TextView nickname;
    @InjectView(R.id.information_sex_tv)
    TextView sex;
    @InjectView(R.id.information_phone_tv)
    TextView phone;
    @InjectView(R.id.information_authentication_tv)
    TextView authentication;
    @Inject
    InformationActivityPresenter presenter;

    /**
     * File in the external storage root that the camera writes to; the REQUESTCODE_TAKE branch of
     * onActivityResult rebuilds the same path, so the two must name the same file.
     */
    private static final String IMAGE_FILE_NAME = "cxtimage.jpg";
    private SelectPicPopupWindow menuWindow;
    /**
     * These codes tell onActivityResult whether the camera, the gallery or the crop screen has
     * returned.
     */
    private static final int REQUESTCODE_TAKE = 1;
    private static final int REQUESTCODE_PICK = 0;
    private static final int REQUESTCODE_CUTTING = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        ButterKnife.inject(this);
        initview();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {


        // Branches on requestCode only; resultCode is checked only for the camera, and the other
        // cases use the state of the intent instead.
        switch (requestCode) {
            case REQUESTCODE_PICK:// 直接从相册获取
                try {
                    // A cancelled pick returns a null intent, so getData throws and cropping is
                    // skipped through the catch.
                    startPhotoZoom(intent.getData());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    // 用户点击取消操作
                }
                break;
            case REQUESTCODE_TAKE:// 调用照相机
                // Rebuilds the path given as EXTRA_OUTPUT when the camera was started. The
                // returned intent's data is not used; a cancelled camera leaves nothing to crop.
                if (resultCode != RESULT_CANCELED) {
                    File temp = new File(Environment.getExternalStorageDirectory()
                            + "/" + IMAGE_FILE_NAME);
                    startPhotoZoom(Uri.fromFile(temp));
                }
                break;
            case REQUESTCODE_CUTTING:// 取得裁剪后的图片
                // A cancelled crop gives a null intent, and setPicToView also returns quietly when
                // the extras are missing.
                if (intent != null) {
                    setPicToView(intent);

                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.information_portrait:
                // A new popup is built on each tap; itemsOnClick dismisses it through the
                // menuWindow field before acting.
                menuWindow = new SelectPicPopupWindow(this, itemsOnClick);
                // Shown over the root view of the layout, at the bottom centre, with no offset.
                menuWindow.showAtLocation(findViewById(R.id.activity_information),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                break;
            case R.id.information_nickname:
                Intent intents = new Intent(this,InformationUpdateActivity.class);
                // Extra "type" is 0 from the nickname row; the sex row below passes 1.
                intents.putExtra("type",0);
                startActivity(intents);

                break;
            case R.id.information_sex:
                Intent intent = new Intent(this,InformationUpdateActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);

                break;
            case R.id.information_authentication:
                // Only reachable while getUserResponse leaves this row clickable, that is for
                // rejected or unverified status.
                startActivity(new Intent(InformationActivity.this,AuthenticationActivity.class));
                break;
        }
    }
    private void initview(){
        back.setOnClickListener(this);
        informationAuthentication.setOnClickListener(this);
        informationPortrait.setOnClickListener(this);
        informationNickname.setOnClickListener(this);
        informationSex.setOnClickListener(this);
        // Must come before the next line, which calls the injected presenter.
        DaggerInformationActivityComponent.builder().appComponent(MyApplication.get(this)
                .getAppComponent()).informationActivityModule(new InformationActivityModule(this))
                .build().inject(this);
        // Initial load; onRestart repeats it so the data is fetched again each time the user comes
        // back to this screen.
        presenter.getUserData(MyApplication.get(this).token);

    }
    /**
     * Reads menuWindow, which onClick assigns before showing the popup, so the field is set
     * whenever these buttons can be hit.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Dismisses first, so the popup closes for every button, including ids that fall to
            // default.
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.takePhotoBtn:
                    Intent intent1 = new Intent(
                            "android.media.action.IMAGE_CAPTURE");
                    // The camera saves the full image to the fixed file instead of returning it,
                    // and the camera result branch reads it from there.
                    intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(), IMAGE_FILE_NAME)));
                    startActivityForResult(intent1, REQUESTCODE_TAKE);

                    break;
                case R.id.pickPhotoBtn:
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    // Restricts the gallery pick to images in the external media store.
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, REQUESTCODE_PICK);
                    break;
                default:
                    break;
            }
        }

    };

    /***
     * 裁剪图片方法实现
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // Asks the crop screen for a 1:1 region scaled to 300 by 300 pixels; return-data true puts
        // the bitmap in the result's "data" extra, which setPicToView reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUESTCODE_CUTTING);
    }



    /**
     * 保存裁剪之后的图片数据
     *
     * @param picdata
     */
    private void setPicToView(Intent picdata) {
        // The cropped bitmap arrives in the "data" extra requested by startPhotoZoom, not as a
        // file.
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            // Saved in the external storage root under a name built from the current time in
            // milliseconds.
            String ret = FileUtil.savePhoto(photo, Environment
                    .getExternalStorageDirectory().getAbsolutePath(), String
                    .valueOf(System.currentTimeMillis()));
            Log.e("+++++++", "setPicToView: "+ret );
            // A null result from savePhoto means nothing is uploaded.
            if (ret!=null){
                presenter.uploadImage(ret , MyApplication.get(this).token);
            }
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the profile whenever the activity comes back into view after being stopped.
        presenter.getUserData(MyApplication.get(this).token);
    }
    /**
     * A null nickname or sex leaves the text already shown, while the mobile number is always
     * written.
     */
    public void getUserResponse(UserBean userBean){
        if (userBean.getUser().getNickname()!=null){
            nickname.setText(userBean.getUser().getNickname());
        }
        if (userBean.getUser().getSex()!=null){
            sex.setText(userBean.getUser().getSex());
        }
        phone.setText(userBean.getUser().getMobile());
        // Status 1 shows verified and 2 shows under review, and both lock the row; 3 shows
        // rejected and asks for a new review, and any other value shows unverified; those two
        // leave the row clickable.
        if (userBean.getUser().getAuthentication()==1){
            authentication.setText("已验证");
            informationAuthentication.setClickable(false);
        }else if (userBean.getUser().getAuthentication()==2){
            authentication.setText("正在审核");
            informationAuthentication.setClickable(false);
        }else if (userBean.getUser().getAuthentication()==3){
            authentication.setText("审核被拒绝，请重新审核");
            informationAuthentication.setClickable(true);
        }else {
            authentication.setText("未验证");
            informationAuthentication.setClickable(true);
        }
        if (userBean.getUser().getHeadPic()!=null){
            // headPic is a server-relative path appended to the image host setting. The image is drawn
            // circular.
            x.image().bind(informationLogoIv,MyApplication.imageUrl()+userBean.getUser().getHeadPic(),
                    new ImageOptions.Builder().setCircular(true).build());
        }

    }
}
