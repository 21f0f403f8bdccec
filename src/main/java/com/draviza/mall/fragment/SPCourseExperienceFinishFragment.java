/*
 * Shows the review form for an order: a star rating, a text box capped at 500 characters, and a
 * grid of photos from the gallery or camera. Each chosen photo is decoded, re-saved as a JPEG
 * under the DCIM Camera folder, and its File is kept in images. Submitting first fetches temporary
 * storage credentials and uploads those files through OssConfigUtil. The returned URLs are packed
 * into a string and passed back through handler to commitComment, which posts the review. If the
 * order's first product is already reviewed, the form is hidden and the stored review is fetched
 * and shown.
 */
package com.draviza.mall.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.EMClient.common.utils.ToastUtils;
import com.draviza.mall.R;
import com.draviza.mall.adapter.ExpressAdapter;
import com.draviza.mall.adapter.ExpressApplyAdapter;
import com.draviza.mall.alioss.OssConfigUtil;
import com.draviza.mall.entity.PhotoInfo;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.FriendDynamicRequest;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.SPCommentData;
import com.draviza.mall.model.SPProduct;
import com.draviza.mall.model.order.SPOrder;
import com.draviza.mall.utils.ImageUtils;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.widget.MultiImageView;
import com.draviza.mall.widget.NoScrollGridView;
import com.draviza.mall.widget.PhotoDialog;
import com.draviza.mall.widget.SPStarView;
import com.draviza.mall.utils.SPStringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SPCourseExperienceFinishFragment extends SPBaseFragment implements ExpressApplyAdapter.AddPicOnclick {


    private LinearLayout mExpressCommentFinishLl;
    private LinearLayout mEditLl;
    private TextView mTvStarDes;
    private SPStarView mExpressDescriptStarv;
    private TextView mTvStartNumber;
    private TextView mLimitTxtv;
    private EditText mCommentContentEdtv;
    private LinearLayout mExpressStarLl;
    private TextView mComentTv;
    private LinearLayout mCommentLayout;
    private LinearLayout mExpressCommentLl;
    private RecyclerView mExpressImgList;
    private TextView mCommitBtn;
    private ConstraintLayout mRootLayout;
    /**
     * Maximum comment length, used by the live counter and the trimming in the text watcher;
     * commit() checks the same limit as the literal 500.
     */
    private int inputNum = 500;
    private TextView mTvDes;
    private View addimgBtn;
    private NoScrollGridView picGrid;
    /**
     * Bitmaps shown in picGrid through adapter; kept beside images, which holds the saved files
     * that are actually uploaded.
     */
    private List<Bitmap> photos;
    private ExpressApplyAdapter adapter;
    /**
     * Content URI handed to the camera app as the output target for the photo.
     */
    private Uri imageUri;
    private static final int REQUEST_CODE_PHOTO = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    private MultiImageView commentMultImg;
    private ExpressAdapter commentAdapter;
    private RecyclerView mExpressListView;
    // 用来保存选中了的图片
    private List<File> images = new ArrayList<>();
    /**
     * Folder the chosen photos are re-saved into (external storage, then DCIM, then Camera);
     * getSavePathName appends a timestamped file name to it.
     */
    private String imageDataPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    private SPOrder spOrder;

    /**
     * Stores the order as a Serializable argument, so initSubView can read it back when the
     * fragment's view is built.
     */
    public static SPCourseExperienceFinishFragment newInstance(SPOrder spOrder) {
        SPCourseExperienceFinishFragment spCourseExperienceFragment = new SPCourseExperienceFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("spOrder", spOrder);
        spCourseExperienceFragment.setArguments(bundle);
        return spCourseExperienceFragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        picGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        addimgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();

            }
        });
        mExpressDescriptStarv.setListener(new SPStarView.starChangeListener() {
            @Override
            public void startChange(int start) {
                mTvStartNumber.setText(start + "分");

            }
        });
        // Keeps the comment at no more than inputNum characters and updates the "n/500" counter
        // after every edit.
        mCommentContentEdtv.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text after the edit, read in afterTextChanged to test the length.
                temp = s;
                System.out.println("s=" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                mLimitTxtv.setText( number +"/" + inputNum);

                selectionStart = mCommentContentEdtv.getSelectionStart();
                selectionEnd = mCommentContentEdtv.getSelectionEnd();
                // When the text is too long, the character just before the cursor is removed. For
                // example, with 501 characters and the cursor at 501, the range [500, 501) is
                // deleted, leaving 500.
                if (temp.length() > inputNum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    // setText runs this watcher again, so the length check repeats on the
                    // shortened text. The cursor is then put where the deleted text began.
                    mCommentContentEdtv.setText(s);
                    mCommentContentEdtv.setSelection(tempSelection);
                }
            }
        });
    }


    /**
     * Validates the form, shows a loading toast, then starts the upload and submit chain. Any
     * validation error is shown as a toast and stops the submit.
     */
    private void commit() {
        String error = null;
        String comment = mCommentContentEdtv.getText().toString();
        if (comment.trim().isEmpty()){
            error = "请输入评价内容";
        }else if (comment.length() > 500){
            error = "评价内容过长";
        }else if (mExpressDescriptStarv.getRank()+ 1 < 1){
            error = "请对体验等级进行评价";
        }
        if (!SPStringUtils.isEmpty(error)) {
            showToast(error);
            return;
        }
        showLoadingSmallToast();

        // Collects absolute paths of the saved photo files for the upload step.
        List<String> compressImages = new ArrayList<>();
        // images is set when the fragment is built, so this branch is the one that runs; with no
        // photos, an empty path list goes to updateDy.
        if (images != null){
            for (int i = 0; i < images.size(); i++) {
                compressImages.add(images.get(i).getAbsolutePath());
            }
            updateDy(compressImages);


        }else {
            commitComment(null);
        }

    }

    /**
     * 提交评价
     *
     * @param result
     */
    private void commitComment(String result) {

        // Builds the review from the order ID, the first product's goods ID (only when products
        // exist), the store ID as a string, rank + 1, the text and the photo files. result carries
        // the uploaded URL string.
        SPCommentData spCommentData = new SPCommentData();
        spCommentData.setOrderId(spOrder.getOrderID());
        if (spOrder.getProducts() != null  && spOrder.getProducts().size() > 0){
            spCommentData.setGoodsId(spOrder.getProducts().get(0).getGoodsID());
        }
        spCommentData.setStoreId(spOrder.getStoreId()+ "");
        spCommentData.setGoodsRank(mExpressDescriptStarv.getRank() + 1);
        spCommentData.setContent(mCommentContentEdtv.getText().toString());
        spCommentData.setImages(images);


        SPPersonRequest.commitFreeComment(spCommentData, result,  new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                // On success the hosting activity is closed. On failure the form stays open so the
                // user can retry.
                hideLoadingSmallToast();
                ToastUtils.showToast(msg);
                getActivity().finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int status_code) {
                hideLoadingSmallToast();
                ToastUtils.showToast(msg);

            }
        });

    }

    /**
     * Step one fetches STS credentials (SecurityToken, AccessKeyId, AccessKeySecret) and builds
     * the OSS client from them. Step two uploads the paths, and the URL list is handed to the
     * handler.
     */
    private void updateDy(final List<String> compressImages) {
        // Single-element array so the token can be written from inside the anonymous callback.
        final String[] securityToken = new String[1];
        LogUtils.e("1111","1111");
        FriendDynamicRequest.getOssSts(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object o) {
                JSONObject jsonObject = (JSONObject) o;
                securityToken[0] = jsonObject.optString("SecurityToken");

                String accessKeyId = jsonObject.optString("AccessKeyId");
                String accessKeySecret = jsonObject.optString("AccessKeySecret");
                OssConfigUtil ossUtils = OssConfigUtil.getInstance();
                ossUtils.getOss(getContext(), accessKeyId, accessKeySecret, securityToken[0]);
                ossUtils.updateImg(compressImages, new OssConfigUtil.OSSResultListener() {
                    @Override
                    public void onSuccess(List<String> list) {
                        ToastUtils.showToast("发送成功");

                        // Turns the URL list into a JSON object keyed by index. For example, ["a",
                        // "b"] becomes {"0":"a","1":"b"}, and an empty list gives "".
                        StringBuilder pic = new StringBuilder();
                        int size = list.size();
                        if (size > 0){
                            for (int i = 0; i < size; i++) {
                                if (i == 0){
                                    pic.append("{");
                                }
                                pic.append("\"");
                                pic.append(i);
                                pic.append("\"").append(":").append("\"").append(list.get(i)).append("\"");
                                if (size -1 > i){
                                    pic.append(",");
                                }
                                if (i == size - 1){
                                    pic.append("}");
                                }
                            }
                        }
                        // The result is passed through handler with what = 3, so commitComment
                        // runs on the handler's thread rather than inside the upload callback.
                        Message message = handler.obtainMessage();
                        message.obj = pic.toString();
                        message.what = 3;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoadingSmallToast();
                        ToastUtils.showToast("发送失败请稍后重试");

                    }
                });
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int status_code) {
                hideLoadingSmallToast();
                ToastUtils.showToast(msg);



            }
        });




    }

    /**
     * Created with no looper argument, so it is bound to the thread that constructs the fragment.
     * Only what = 3 is handled; it forwards the URL string to commitComment.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    String picList = (String) msg.obj;
                    commitComment(picList);
                    break;
            }
        }
    };


    /**
     * 选择图片
     */
    private void selectImage() {

        // Opens the choice dialog; both paths end in startActivityForResult, handled in
        // onActivityResult.
        PhotoDialog photoDialog = new PhotoDialog(getContext());
        photoDialog.setPhotoDialogLister(new PhotoDialog.PhotoDialogLister() {
            @Override
            public void takePhoto() {
                // A fixed file, comment.jpg, is deleted and recreated so the camera writes into an
                // empty file; onActivityResult reads the same path back.
                File myFile = new File(Environment.getExternalStorageDirectory(), "comment.jpg");
                try {
                    if (myFile.exists()) {
                        myFile.delete();
                    }
                    myFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] mPermissionList = new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE};
                        // Set when any of the camera and storage permissions is missing. In that
                        // case the permissions are requested with code 101 and the method returns,
                        // so the camera does not open on this tap.
                        boolean flag = false;
                        for (String permission : mPermissionList) {
                            if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            getActivity().requestPermissions(mPermissionList, 101);
                            return;
                        }

                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider", myFile);
                    } else {
                        imageUri = Uri.fromFile(myFile);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
                Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent2.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent2, REQUEST_CODE_CAMERA);

            }

            @Override
            public void choosePhoto() {
                // Gallery picking only needs the storage permissions; when one is missing it
                // requests them and returns without opening the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE};
                    boolean flag = false;
                    for (String permission : mPermissionList) {
                        if (getContext().checkSelfPermission(permission)
                                != PackageManager.PERMISSION_GRANTED) {

                            flag = true;
                            break;
                        }
                    }
                    if (flag) {
                        getActivity().requestPermissions(mPermissionList, 101);
                        return;
                    }
                }
                // Opens the system image picker restricted to image MIME types.
                Intent intent1 = new Intent(Intent.ACTION_PICK, null);
                intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent1, REQUEST_CODE_PHOTO);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; super.init(view) then drives the initSubView, initData and
        // initEvent callbacks defined here.
        View view = inflater.inflate(R.layout.item_course_experience_finish, null, false);
        super.init(view);
        return view;
    }

    @Override
    public void initSubView(View view) {


        // spOrder stays null if there are no arguments; the try block below then catches the
        // resulting exception.
        Bundle arguments = getArguments();
        if (arguments != null) {
            spOrder = (SPOrder) arguments.getSerializable("spOrder");
        }


        mTvDes = (TextView) view.findViewById(R.id.tv_des);
        mTvStarDes = (TextView) view.findViewById(R.id.tv_star_des);
        mExpressDescriptStarv = (SPStarView) view.findViewById(R.id.express_descript_starv);
        mTvStartNumber = (TextView) view.findViewById(R.id.tv_start_number);
        mExpressStarLl = (LinearLayout) view.findViewById(R.id.express_star_ll);
        mCommentContentEdtv = (EditText) view.findViewById(R.id.comment_content_edtv);
        mLimitTxtv = (TextView) view.findViewById(R.id.limit_txtv);
        mEditLl = (LinearLayout) view.findViewById(R.id.Edit_ll);
        mExpressCommentLl = (LinearLayout) view.findViewById(R.id.express_comment_ll);
        picGrid = (NoScrollGridView) view.findViewById(R.id.express_picGrid);
        mExpressListView = (RecyclerView) view.findViewById(R.id.express_list_view);
        mCommitBtn = (TextView) view.findViewById(R.id.express_btn);
        mCommentLayout = (LinearLayout) view.findViewById(R.id.comment_layout);
        mComentTv = (TextView) view.findViewById(R.id.coment_tv);
        mExpressImgList = (RecyclerView) view.findViewById(R.id.express_img_list);
        mExpressCommentFinishLl = (LinearLayout) view.findViewById(R.id.express_comment_finish_ll);
        mRootLayout = (ConstraintLayout) view.findViewById(R.id.root_layout);
        addimgBtn = view.findViewById(R.id.addImg);
        commentMultImg = (MultiImageView) view.findViewById(R.id.express_img);

        // The adapter shares photos, so items added in onActivityResult appear after
        // notifyDataSetChanged. The grid starts at 4 columns to leave room for the add button.
        photos = new ArrayList<>();
        adapter = new ExpressApplyAdapter(getContext(), photos, this);
        picGrid.setNumColumns(4);
        picGrid.setAdapter(adapter);
        try {
            // Only the first product decides whether the order was already reviewed. A null order
            // or an empty list throws, which is caught and logged.
            SPProduct product = spOrder.getProducts().get(0);

            mExpressImgList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // getIsComment() == 1 means a review exists: the finished view is shown, the input
            // layout is hidden, and the stored review is loaded.
            if (product.getIsComment() == 1){
                mExpressCommentFinishLl.setVisibility(View.VISIBLE);
                mCommentLayout.setVisibility(View.GONE);
                //不能重复评价
               getcommit(product);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("1111","e" + ":" +e.toString());

        }
    }

    /**
     * Loads the stored review for this order and goods ID. It fills the image grid from
     * comment_info.img, the text from content, and the stars from goods_rank.
     */
    private void getcommit(SPProduct product) {
        SPPersonRequest.getCommitInfo(spOrder.getOrderID(), product.getGoodsID(), new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                JSONObject jsonObject = (JSONObject) data;
                org.json.JSONObject commitObject = jsonObject.optJSONObject("comment_info");
                // Assumes comment_info is present; optJSONObject returns null when it is not.
                JSONArray img  = commitObject.optJSONArray("img");
                if (img != null && img.length() > 0){
                    // Each URL string becomes a PhotoInfo entry for the multi-image view.
                    List<PhotoInfo> info = new ArrayList<>();
                    for (int i = 0 ; i < img.length(); i++){
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.url = img.optString(i);
                        info.add(photoInfo);
                    }
                    commentMultImg.setList(info);
                    commentAdapter = new ExpressAdapter(info);
                }
                String content = commitObject.optString("content");
                mComentTv.setText( content);
                // goods_rank arrives as a decimal string and is truncated, e.g. "4.5" becomes 4.
                // The +1 offset used when sending is taken off here.
                int goodsRank = (int) Float.parseFloat( commitObject.optString("goods_rank"));
                mExpressDescriptStarv.setRank(goodsRank - 1);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int status_code) {
                ToastUtils.showToast(msg);
            }
        });


    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the picked URI is resolved to a file path, decoded into a scaled bitmap,
        // and re-saved through saveImage.
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK) {


            // data holds the picked URI only for the gallery branch; the camera branch below reads
            // its fixed file instead.
            Uri uri = data.getData();

            String imagePathFromImageUri = ImageUtils.getImagePathFromImageUri(getActivity(), uri);
            Bitmap bitmap = null;
            if (imagePathFromImageUri != null) {
                bitmap = ImageUtils.getYaSuoBitmapFromImagePath(getActivity(), imagePathFromImageUri, 0, 0);
            }
            if (bitmap != null) {
                // saveImage adds to images only on success, so an unchanged size means the save
                // failed and the bitmap is not shown.
                int savedCount = images.size();
                saveImage(bitmap);
                if (images.size() == savedCount) {
                    return;
                }

                photos.add(bitmap);
                // At 5 photos the add button is hidden and the grid widens to 5 columns; below
                // that the button stays visible.
                if (photos.size() >= 5) {
                    addimgBtn.setVisibility(View.GONE);
                    picGrid.setNumColumns(5);
                } else {
                    addimgBtn.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // Camera result: the photo was written to comment.jpg through imageUri, so it is read
            // back from that same path.
            File myFile = new File(Environment.getExternalStorageDirectory(), "comment.jpg");
            String imagePathFromImageUri = ImageUtils.getImagePathFromImageUri(getActivity(), Uri.fromFile(myFile));
            Bitmap bitmap = null;
            if (imagePathFromImageUri != null) {
                bitmap = ImageUtils.getYaSuoBitmapFromImagePath(getActivity(), imagePathFromImageUri, 0, 0);
            }
            // Same save, grow and limit steps as the gallery branch.
            if (bitmap != null) {
                int savedCount = images.size();
                saveImage(bitmap);
                if (images.size() == savedCount) {
                    return;
                }

                photos.add(bitmap);
                if (photos.size() >= 5) {
                    addimgBtn.setVisibility(View.GONE);
                    picGrid.setNumColumns(5);
                } else {
                    addimgBtn.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a new timestamped file under imageDataPath.
     * The file is added to images only if writing succeeds, and a media scan is broadcast so the
     * gallery can list it.
     */
    private void saveImage(Bitmap bitmap) {
        // Without mounted external storage, nothing is saved and images is left unchanged.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            showToast("SD存储卡不可用");
            return;
        }
        File dirs = new File(imageDataPath);
        dirs.mkdirs();
        File file;
        FileOutputStream outStream = null;
        String filename = getSavePathName();
        file = new File(filename);
        try {
            if (!file.exists())
                file.createNewFile();
            outStream = new FileOutputStream(filename);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            // 每次存储完把它放到被选中的图片的集合中
            images.add(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            getContext().sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
            showToast("图片保存失败");
        }
    }

    /**
     * Uses the current time in milliseconds as the file name, so two saves in the same millisecond
     * would get the same name.
     */
    private String getSavePathName() {
        return imageDataPath + "/" + System.currentTimeMillis()
                + ".jpg";
    }

    @Override
    public void addPic(int position) {

        addimgBtn.setVisibility(View.VISIBLE);
        picGrid.setNumColumns(4);
        images.remove(position);

    }


}
