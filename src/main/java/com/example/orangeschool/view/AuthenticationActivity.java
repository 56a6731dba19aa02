/*
 * Identity verification screen: the user supplies a front and a back ID card image, from the
 * gallery or the camera, and uploads each one before sending their name and ID number with both
 * uploaded paths. A side button opens a popup and records the side in pickBtn. The popup's
 * listener starts the gallery or camera with one of four request codes. onActivityResult turns the
 * result into a local file path and starts the upload through the presenter. getResponse then
 * stores the returned path for the side held in pickBtn and shows the image. pickBtn, cardFront
 * and cardBack are saved and restored across recreation.
 */
package com.example.orangeschool.view;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.ImageBean;
import com.example.orangeschool.presenter.AuthenticationActivityPresenter;
import com.example.orangeschool.view.component.DaggerAuthenticationActivityComponent;
import com.example.orangeschool.view.module.AuthenticationActivityModule;

import java.io.File;

import javax.inject.Inject;

import org.xutils.x;

/**
 * 身份认证
 */

public class AuthenticationActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * These fields are null until ButterKnife.inject in onCreate fills them, so initView must run
     * after it.
     */
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.activity_authentication_btn)
    RelativeLayout btn;
    @InjectView(R.id.activity_authentication_btn2)
    RelativeLayout btn2;
    /**
     * The label text is cleared by getResponse once that side has an uploaded image.
     */
    @InjectView(R.id.activity_authentication_IDcard)
    TextView IDcard;
    @InjectView(R.id.activity_authentication_IDcard2)
    TextView IDcard2;
    /**
     * Shows the uploaded image, loaded from MyApplication.imageUrl() followed by the path the
     * server returned.
     */
    @InjectView(R.id.activity_authentication_IDcard_iv)
    ImageView IDcardImg;
    @InjectView(R.id.activity_authentication_IDcard2_iv)
    ImageView IDcard2Img;
    @InjectView(R.id.activity_authentication_IDcardName)
    EditText IDcardName;
    @InjectView(R.id.activity_authentication_IDcardNum)
    EditText IDcardNum;
    @InjectView(R.id.activity_authentication_submit)
    Button submit;

    /**
     * A new popup is created on each side-button tap, and itemsOnClick dismisses whichever popup
     * is current.
     */
    private SelectPicPopupWindow menuWindow;    //自定义的弹出框类

    /**
     * The two PICK codes also mark the side in pickBtn (0 front, 2 back). They must stay distinct
     * from each other and from the TAKE codes, because onActivityResult dispatches on all four.
     */
    private static final int REQUESTCODE_PICK = 0;		// 相册选图标记
    private static final int REQUESTCODE_TAKE = 1;		// 相机拍照标记
    private static final int REQUESTCODE_PICK_2 = 2;		// 相册选图标记
    private static final int REQUESTCODE_TAKE_2 = 3;		// 相机拍照标记
    /**
     * Both camera requests write to this one file at the root of external storage and read it
     * back, so each new photo replaces the previous one.
     */
    private static final String IMAGE_FILE_NAME = "cxtidcard.jpg";
    /**
     * Stays -1 until a side button is tapped. It then holds REQUESTCODE_PICK (front) or
     * REQUESTCODE_PICK_2 (back), and both the popup listener and getResponse use it to pick the
     * side. It is kept, with the two paths, when the screen is recreated while the camera or
     * gallery is open.
     */
    private  int pickBtn = -1;   //判断点击时如何上传图片

    /**
     * Set to true once an upload starts in onActivityResult and cleared in getResponse. While it
     * is true, the side buttons only show a toast.
     */
    private boolean isUploadPick = false;   //判断上传图片过程是否完成
    /**
     * Holds the server-side path from ImageBean.getData(). Submit refuses to run until both
     * cardFront and cardBack are non-null.
     */
    private String cardFront;   //身份证正面
    private String cardBack;   //身份证反面
    private String path;    //图片返回路径

    /**
     * Null until the Dagger call in initView runs.
     */
    @Inject
    AuthenticationActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.inject(this);
        // This branch only runs on recreation. Restoring pickBtn matters because getResponse picks
        // the side from it, and without it an upload result arriving after recreation would see -1
        // and be dropped.
        if (savedInstanceState != null) {
            pickBtn = savedInstanceState.getInt("pickBtn", -1);
            cardFront = savedInstanceState.getString("cardFront");
            cardBack = savedInstanceState.getString("cardBack");
        }
        initView();
    }

    /**
     * Writes the same three keys that onCreate reads back. isUploadPick is not saved, so it starts
     * as false after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pickBtn", pickBtn);
        outState.putString("cardFront", cardFront);
        outState.putString("cardBack", cardBack);
    }

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // Dismisses the popup first, then maps the side and the choice to a request code: gallery
        // gives front 0 and back 2, camera gives front 1 and back 3. For example, tapping the back
        // button and then "take photo" starts the camera with REQUESTCODE_TAKE_2 (3). With pickBtn
        // still -1, the gallery item shows an error toast and the camera item does nothing.
        public void onClick(View v) {
            menuWindow.dismiss();
            Intent intent = null;
            switch (v.getId()) {
                // 相册挑图片
                case R.id.pickPhotoBtn:
                    if(pickBtn==REQUESTCODE_PICK){
                        intent = new Intent(Intent.ACTION_PICK, null);
                        // The chosen image's content URI comes back as the data of the result
                        // intent.
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, REQUESTCODE_PICK);
                    }else if (pickBtn==REQUESTCODE_PICK_2){
                        intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, REQUESTCODE_PICK_2);
                    }else{
                        Toast.makeText(AuthenticationActivity.this,"系统出错！",Toast.LENGTH_SHORT).show();
                    }
                    break;
                // 直接拍照
                case R.id.takePhotoBtn:
                    if(pickBtn==REQUESTCODE_PICK){
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                        // 下面这句指定调用相机拍照后的照片存储的路径
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME)));
                        startActivityForResult(intent, REQUESTCODE_TAKE);
                    }else if (pickBtn==REQUESTCODE_PICK_2){
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                        // 下面这句指定调用相机拍照后的照片存储的路径
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME)));
                        startActivityForResult(intent, REQUESTCODE_TAKE_2);
                    }
                    break;
                default:
                    break;
            }

        }

    };

    /**
     * Builds the Dagger component from the application component plus a module holding this
     * activity, then injects presenter. This must come before the listeners are wired, because
     * click handling calls presenter. The IDcard labels get no listener.
     */
    private void initView(){
        DaggerAuthenticationActivityComponent.builder()
                .appComponent(MyApplication.get(this).getAppComponent())
                .authenticationActivityModule(new AuthenticationActivityModule(this))
                .build()
                .inject(this);

        back.setOnClickListener(this);
        btn.setOnClickListener(this);
        btn2.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    /**
     * Stores imageBean.getData() as cardFront or cardBack according to pickBtn, loads that image
     * through xUtils and clears the side's label. For example, with pickBtn 2 and data p, cardBack
     * becomes p and IDcard2Img loads imageUrl()+p. isUploadPick is cleared even when pickBtn
     * matches neither side.
     */
    public void getResponse(ImageBean imageBean){
        if (pickBtn==REQUESTCODE_PICK){
            cardFront = imageBean.getData();
            x.image().bind(IDcardImg,MyApplication.imageUrl()+cardFront);
            IDcard.setText("");
        }else if (pickBtn==REQUESTCODE_PICK_2){
            cardBack = imageBean.getData();
            x.image().bind(IDcard2Img,MyApplication.imageUrl()+cardBack);
            IDcard2.setText("");
        }
        isUploadPick = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.activity_authentication_btn:
                // Refusing a tap during an upload keeps pickBtn fixed, so the result cannot be
                // routed to the other side.
                if (!isUploadPick){
                    menuWindow = new SelectPicPopupWindow(this, itemsOnClick);
                    menuWindow.showAtLocation(this.findViewById(R.id.activity_authentication),
                            Gravity.BOTTOM|Gravity.CENTER, 0, 0);
                    // Setting pickBtn after the popup is shown is fine, because the popup's
                    // listener reads it only when an item is tapped.
                    pickBtn = REQUESTCODE_PICK;
                }else {
                    Toast.makeText(AuthenticationActivity.this,"正在上传，请稍后再操作！",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.activity_authentication_btn2:
                if (!isUploadPick){
                    menuWindow = new SelectPicPopupWindow(this, itemsOnClick);
                    menuWindow.showAtLocation(this.findViewById(R.id.activity_authentication),
                            Gravity.BOTTOM|Gravity.CENTER, 0, 0);
                    pickBtn = REQUESTCODE_PICK_2;
                }else {
                    Toast.makeText(AuthenticationActivity.this,"正在上传，请稍后再操作！",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.activity_authentication_submit:
                // The checks run in order: both images uploaded, then a non-empty trimmed name,
                // then a non-empty trimmed number. The first check that fails shows its own toast
                // and nothing is sent.
                if (cardFront!=null && cardBack!=null){
                    String name = IDcardName.getText().toString().trim();
                    String num = IDcardNum.getText().toString().trim();
                    if (!name.isEmpty()){
                        if (!num.isEmpty()){
                            //发起身份认证
                            presenter.updateMyDetailInfo(4,MyApplication.get(this).token,"","","",cardFront,cardBack,name,num);
                        }else {
                            Toast.makeText(AuthenticationActivity.this,"身份证号码不能为空！",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(AuthenticationActivity.this,"真实名字不能为空！",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(AuthenticationActivity.this,"正反面身份证正在上传请稍后再操作！",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,final Intent intent) {
        // 结果码不等于取消时候
        if (resultCode != RESULT_CANCELED)
        switch (requestCode){
            // Any result other than RESULT_CANCELED gets here. If the result intent is null,
            // getData throws; the exception is caught and printed, so no upload starts and
            // isUploadPick stays false.
            case REQUESTCODE_PICK:
                try {
                    Uri mImageCaptureUri = intent.getData();
                    String path  = getRealFilePath(mImageCaptureUri);
                    // If getRealFilePath returns null, that null is passed to uploadImage as
                    // written.
                    presenter.uploadImage(path, MyApplication.get(this).token);
                    isUploadPick=true;
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                break;
            // Camera results ignore the returned intent, because EXTRA_OUTPUT sent the photo to
            // IMAGE_FILE_NAME. The file URI has the file scheme, so getRealFilePath returns its
            // path directly.
            case REQUESTCODE_TAKE: {
                File temp = new File(Environment.getExternalStorageDirectory()+"/"+IMAGE_FILE_NAME);
                Uri uri = Uri.fromFile(temp);
                String path  = getRealFilePath(uri);
                presenter.uploadImage(path, MyApplication.get(this).token);
                isUploadPick=true;
                break;
            }
            // Same steps as the front gallery case. The side is not decided here but later in
            // getResponse, through pickBtn.
            case REQUESTCODE_PICK_2:
                try {
                    Uri mImageCaptureUri = intent.getData();
                    String path  = getRealFilePath(mImageCaptureUri);
                    presenter.uploadImage(path, MyApplication.get(this).token);
                    isUploadPick=true;
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                break;
            // Reads back the same shared file as the front camera case.
            case REQUESTCODE_TAKE_2: {
                File temp2 = new File(Environment.getExternalStorageDirectory()+"/"+IMAGE_FILE_NAME);
                Uri uri2 = Uri.fromFile(temp2);
                String path  = getRealFilePath(uri2);
                presenter.uploadImage(path, MyApplication.get(this).token);
                isUploadPick=true;
                break;
            }
        }
        // The superclass is called for every result, cancelled ones included.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 根据URL返回文件在本地的真实路径
     *
     * @param uri 要解析的URL
     * @return  如果URL不为空且存在的话，则返回路径，否则默认返回NULL
     */
    public String getRealFilePath(Uri uri ) {

        // Stays null for a null URI, an unknown scheme, a null cursor, an empty result or a
        // missing DATA column.
        String  data = null;

        if ( uri != null ) {
            //得到访问地址的模式
            String scheme = uri.getScheme();
            // A URI with no scheme is treated as a plain file path, the same as the file scheme. A
            // content URI is resolved by querying its DATA column.
            if ( scheme == null )
                //读到文件路径
                data = uri.getPath();
            else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
                //读到文件路径
                data = uri.getPath();
            } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
                //访问的是内容
                Cursor cursor = this.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
                if ( cursor != null ) {
                    if ( cursor.moveToFirst() ) {
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        // getColumnIndex returns -1 when the provider has no DATA column, and in
                        // that case data stays null.
                        if ( index > -1 ) {
                            data = cursor.getString( index );
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close();
                }
            }
        }
        return data;
    }
}
