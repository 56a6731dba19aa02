/*
 * Drives the repair-report form: the user enters an address and a description, picks a fault type
 * on TypeActivity, attaches up to nine images and then submits. Each picked image is resolved to a
 * file path and handed to the presenter for upload, with isUPImg set to mark an upload in
 * progress. getResponse takes an upload's result and appends the returned path to pictureList,
 * which the grid shows. The fault type travels through MyApplication's typPosition, which
 * onRestart reads to relabel the type row and which submission sends along with the region id,
 * token and image list.
 */
package com.example.orangeschool.view;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.orangeschool.MyApplication;
import com.example.orangeschool.R;
import com.example.orangeschool.model.bean.ImageBean;
import com.example.orangeschool.presenter.AddrepairActivityPresenter;
import com.example.orangeschool.presenter.adapter.AddrepairAdapter;
import com.example.orangeschool.view.component.DaggerAddrepairActivityComponent;
import com.example.orangeschool.view.module.AddrepairActivityModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddrepairActivity extends AppCompatActivity implements View.OnClickListener {

    @InjectView(R.id.activity_addrepair_back)
    ImageView back;
    @InjectView(R.id.activity_addrepair_address)
    EditText address;
    @InjectView(R.id.activity_addrepair_description)
    EditText description;
    @InjectView(R.id.activity_addrepair_type)
    RelativeLayout type;
    @InjectView(R.id.activity_addrepair_type_tv)
    TextView typeText;
    @InjectView(R.id.activity_addrepair_btn)
    Button btn;
    @InjectView(R.id.activity_addrepair_imgbtn)
    ImageButton imgBtn;
    @InjectView(R.id.activity_addrepair_gv)
    GridView gridView;
    /**
     * Filled by the Dagger component built in initView, so it stays null until initView has run.
     */
    @Inject
    AddrepairActivityPresenter presenter;

    private static final int TYPE_BTN_CODE = 1;
    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    private static final int REQUESTCODE_PICK = 2;
    private String imgPath;
    /**
     * Set to true when an image upload starts, and submission is refused while it is true. The
     * field is public, so code outside this class can also change it.
     */
    public boolean isUPImg = false;
    /**
     * Holds the paths returned by uploads. The adapter receives this same list, so appending to it
     * and calling updateItem shows the new images.
     */
    private List<String> pictureList = new ArrayList<>();
    private AddrepairAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addrepair);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * view  初始化
     */
    private void initView() {

        // Builds the Dagger component from the app-wide component and a module wrapping this
        // activity, then fills the presenter field. This must happen before any click reaches the
        // presenter.
        DaggerAddrepairActivityComponent.builder().appComponent(MyApplication.get(this).getAppComponent()).addrepairActivityModule(new AddrepairActivityModule(this)).build().inject(this);

        back.setOnClickListener(this);
        btn.setOnClickListener(this);
        imgBtn.setOnClickListener(this);
        type.setOnClickListener(this);
        adapter = new AddrepairAdapter(AddrepairActivity.this, pictureList);
        gridView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_addrepair_back:
                finish();
                break;
            case R.id.activity_addrepair_type:
                Intent typeIntent = new Intent(this, TypeActivity.class);
                // Passes extra type 2 to TypeActivity. The chosen type is not returned as a
                // result; onRestart reads it back from MyApplication.
                typeIntent.putExtra("type", 2);
                startActivity(typeIntent);
                break;
            case R.id.activity_addrepair_imgbtn:
                // The limit counts only uploads that have already returned; a picked image whose
                // upload is still running is not yet in pictureList.
                if (pictureList.size() < 9) {
                    // Opens the system picker over external image media; the chosen item comes
                    // back in onActivityResult under REQUESTCODE_PICK.
                    Intent intent = new Intent("android.intent.action.PICK", null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, REQUESTCODE_PICK);
                } else {
                    Toast.makeText(AddrepairActivity.this, "最多上传9张图片！", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.activity_addrepair_btn:
                //提交保修数据
                String addressStr = address.getText().toString().trim();
                // The address is checked after trimming, so whitespace-only input is rejected; the
                // description may be empty.
                if (addressStr.equals("")) {
                    Toast.makeText(AddrepairActivity.this, "地址不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    // Refuses to submit while an upload is marked in progress, so the image list
                    // is not sent while an upload is still running.
                    if (isUPImg) {
                        Toast.makeText(AddrepairActivity.this, "图片还没上传完，请稍后再提交", Toast.LENGTH_SHORT).show();
                    } else {
                        // Sends typPosition as the fault type, the trimmed address and
                        // description, the region id turned into text by concatenation, the
                        // uploaded paths and the session token.
                        presenter.putFaultReport(MyApplication.get(AddrepairActivity.this).typPosition, addressStr, description.getText().toString().trim(), MyApplication.get(AddrepairActivity.this).regionId + "", pictureList, MyApplication.get(AddrepairActivity.this).token);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保修类型显示
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back from TypeActivity, so the label follows the type
        // stored in MyApplication; values outside 1 to 3 leave the label unchanged.
        switch (MyApplication.get(AddrepairActivity.this).typPosition) {
            case 1:
                typeText.setText("网络问题");
                break;
            case 2:
                typeText.setText("水电问题");
                break;
            case 3:
                typeText.setText("其他问题");
                break;
            default:
                break;
        }
    }

    /**
     * 选择图片的结果，选中后上传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case REQUESTCODE_PICK:
                // A cancelled pick can deliver a null intent. The NullPointerException from
                // intent.getData is then caught, so nothing is uploaded and isUPImg keeps its
                // previous value.
                try {
                    Uri mImageCaptureUri = intent.getData();
                    // The path may be null, for example for a content URI whose query finds no
                    // data column; a null path is passed on to the presenter as is.
                    String path = getRealFilePath(mImageCaptureUri);
                    presenter.uploadImage(path, MyApplication.get(AddrepairActivity.this).token);
                    isUPImg = true;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 获取图片路径
     */
    public String getRealFilePath(final Uri uri) {
        // A null URI returns null at once.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        // A URI with no scheme or with the file scheme already carries the path, and a content URI
        // is resolved by querying its DATA column. Any other scheme yields null.
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the column is absent, which leaves the result
                    // null.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 上传图片的返回值
     */
    public void getResponse(ImageBean bean) {
        // Appends the returned path to pictureList and hands the same list to the adapter, which
        // redraws the grid.
        imgPath = bean.getData();
        pictureList.add(imgPath);
        adapter.updateItem(pictureList);
    }

}
