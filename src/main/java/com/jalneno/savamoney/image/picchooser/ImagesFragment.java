/*
 * Queries the external image store for rows whose bucket id equals the int argument "bucket",
 * newest modification first. It builds a GridItem list from them and shows it in a grid through
 * GalleryAdapter. Tapping a cell passes that item's path to the hosting SelectPictureActivity's
 * imageSelected, so the fragment must be attached to that activity and must be given the "bucket"
 * argument.
 */
package com.jalneno.savamoney.image.picchooser;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.jalneno.savamoney.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of one album (argument "bucket", the bucket id), newest first; a tap hands the
 * photo's path to SelectPictureActivity.
 */
public class ImagesFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.gallery, null);
		final List<GridItem> images = new ArrayList<GridItem>();
		// The loop below reads these by index (0 DATA, 1 DISPLAY_NAME, 2 DATE_TAKEN, 3 SIZE), so
		// reordering this array shifts every value read.
		String[] columns = {
				MediaStore.Images.ImageColumns.DATA,
				MediaStore.Images.ImageColumns.DISPLAY_NAME,
				MediaStore.Images.ImageColumns.DATE_TAKEN,
				MediaStore.Images.ImageColumns.SIZE
		};
		Cursor cursor = getActivity().getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
				MediaStore.Images.ImageColumns.BUCKET_ID + " = ?",
				new String[]{String.valueOf(getArguments().getInt("bucket"))},
				MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
		// A null cursor leaves the list empty and the grid blank.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				images.add(new GridItem(cursor.getString(1), cursor.getString(0), cursor.getString(2), cursor.getLong(3)));
			}
			cursor.close();
		}
		GridView grid = (GridView) view.findViewById(R.id.grid);
		grid.setAdapter(new GalleryAdapter(getActivity(), images));
		// The click position indexes the same images list the adapter was built on, so the two
		// stay aligned.
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View toLoad, int position, long id) {
				((SelectPictureActivity) getActivity()).imageSelected(images.get(position).path);
			}
		});
		return view;
	}
}
