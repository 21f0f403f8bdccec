/*
 * Bridges PictureConfig's result callback and the system content picker without a layout of its
 * own. On a fresh start it asks the picker for any image. When the picker returns, it resolves the
 * chosen Uri to a file path through FileChooseUtil and hands the callback a one-item LocalMedia
 * list. It then finishes in every case.
 */
package com.draviza.mall.activity.friend;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.draviza.mall.entity.LocalMedia;
import com.draviza.mall.model.friend.PictureConfig;
import com.draviza.mall.utils.FileChooseUtil;

import java.util.ArrayList;
import java.util.List;

/** Picks the one picture PictureConfig's callers ask for: the system picker chooses it, the callback gets its local copy. */
public class PictureImageGridActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, so recreation while the picker is open does not open a second
        // picker.
        if (savedInstanceState == null) startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PictureConfig.OnSelectResultCallback callback = PictureConfig.getPictureConfig().getResultCallback();
        // A cancelled pick, an empty result or an unset callback reports nothing, and the screen
        // still finishes below.
        if (resultCode == RESULT_OK && data != null && data.getData() != null && callback != null) {
            List<LocalMedia> picked = new ArrayList<>();
            picked.add(new LocalMedia(FileChooseUtil.getInstance(this).getChooseFileResultPath(data.getData())));
            callback.onSelectSuccess(picked);
        }
        finish();
    }
}
