/*
 * Hosts the picture picker: once the permission request's listener fires, it shows
 * BucketsFragment. A bucket tap swaps in ImagesFragment on the back stack, and a chosen image is
 * forwarded according to the type intent extra before the activity finishes. The type is read in
 * initData before the permission request is made.
 */
package com.jalneno.savamoney.image.picchooser;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.activity.UpdateHeadActivity;
import com.jalneno.savamoney.image.edit.EditImageActivity;
import com.jalneno.savamoney.image.edit.utils.FileUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.utils.PermissionHelper;

public class SelectPictureActivity extends BaseActivity {
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setStatusBarTransparent();
			checkInitImageLoader();
			// Result 0, which is RESULT_CANCELED in Android, is preset, so backing out reports a
			// cancel.
			setResult(0);

			initData();
			PermissionHelper.requestTakePermissions(this, "\u5c01\u9762\u8bbe\u7f6e\uff0c\u9700\u201d\u8bbf\u95ee\u60a8\u8bbe\u5907\u4e0a\u7684\u7167\u7247\u201c\u6743\u9650\uff0c\u5982\u9700\u8981\u4f7f\u7528\u8be5\u529f\u80fd\u8bf7\u5141\u8bb8\u6b64\u64cd\u4f5c\u3002", new ResultListener() {
				@Override
				public void onResultLisener(Object result) {
					// The fragment is added only inside this listener, so nothing is shown until
					// the permission helper calls back.
					final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
					BucketsFragment fragment = new BucketsFragment();
					transaction.replace(android.R.id.content, fragment);
					transaction.commit();
				}
			});

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void initData() {
		type = getIntent().getIntExtra("type",0);
	}

	@Override
	protected void initView() {

	}

	void showBucket(int bucketId) {
		try {
			final Bundle args = new Bundle();
			args.putInt("bucket", bucketId);
			final Fragment fragment = new ImagesFragment();
			fragment.setArguments(args);
			// The back stack entry lets Back return to the bucket grid.
			getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	void imageSelected(String imageUri) {
		returnResult(imageUri);
	}


	private void returnResult(String uri) {
		try {
			// Type 3 goes to UpdateHeadActivity, and every other type opens EditImageActivity with
			// a fresh output file from FileUtil.genEditFile.
			if(type == 3) {
				UpdateHeadActivity.start(this, uri);
				finish();
			}
			else
				EditImageActivity.start(this, uri, FileUtil.genEditFile().getAbsolutePath(),type);

			finish();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
