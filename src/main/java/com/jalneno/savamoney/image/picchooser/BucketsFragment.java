/*
 * Lists image buckets by querying MediaStore images and folding adjacent rows that share a bucket
 * name into one BucketItem with a count, then shows them in a grid. With no buckets, including
 * after a failed or null query, it shows a toast and finishes the activity. A tap passes the
 * bucket's id to SelectPictureActivity.showBucket, so the host must be that activity.
 */
package com.jalneno.savamoney.image.picchooser;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jalneno.savamoney.R;

import java.util.ArrayList;
import java.util.List;

public class BucketsFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		final View view = inflater.inflate(R.layout.gallery, null);
		final List<BucketItem> buckets = new ArrayList<BucketItem>();
		try {
			BucketItem item = null;
			// The code below reads these columns by index: 0 is the path, 1 the bucket name and 2
			// the bucket id.
			String[] columns = {
					MediaStore.Images.ImageColumns.DATA,
					MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
					MediaStore.Images.ImageColumns.BUCKET_ID
			};
			// Name-ascending order keeps each bucket's rows adjacent for the grouping, and
			// newest-first order makes the first row's path the cover.
			Cursor cursor = getActivity().getContentResolver().query(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
					null, null, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + " ASC, " + MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					while (!cursor.isAfterLast()) {
						// For example, the names A, A, B yield two items with counts 2 and 1.
						if (item == null || !TextUtils.equals(item.name, cursor.getString(1))) {
							item = new BucketItem(cursor.getString(1), cursor.getString(0), "", cursor.getInt(2));
							buckets.add(item);

						} else
							item.images++;
						cursor.moveToNext();
					}
				}
				cursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		if (buckets.isEmpty()) {
			Toast.makeText(getActivity(), R.string.no_images, Toast.LENGTH_SHORT).show();
			getActivity().finish();
		} else {
			final GridView grid = ((GridView) view.findViewById(R.id.grid));
			grid.setAdapter(new GalleryAdapter(getActivity(), buckets));
			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View toLoad, int position, long id) {
					((SelectPictureActivity) getActivity()).showBucket(buckets.get(position).id);
				}
			});
		}
		return view;
	}
}
