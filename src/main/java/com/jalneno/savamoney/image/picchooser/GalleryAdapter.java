/*
 * Feeds a grid from a list of GridItem and picks the cell layout per item: a BucketItem gets the
 * bucketitem layout with a caption of name, image count and the images string, any other item gets
 * the imageitem layout. Every cell loads the file at item.path into its icon view through Glide
 * with center-crop.
 */
package com.jalneno.savamoney.image.picchooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalneno.savamoney.R;

import java.io.File;
import java.util.List;

/**
 * Grid of albums (BucketItem: cover, "name - N images") or of photos (GridItem: the picture).
 */
class GalleryAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Stored as given, not copied; positions index straight into it, which is why getItemId simply
	 * returns the position.
	 */
	private final List<? extends GridItem> items;

	GalleryAdapter(Context context, List<? extends GridItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItem item = items.get(position);
		boolean bucket = item instanceof BucketItem;
		// Inflation happens only for a fresh cell; a recycled convertView keeps whichever layout
		// it was first inflated with.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(bucket ? R.layout.bucketitem : R.layout.imageitem, parent, false);
		}
		if (bucket) {
			((TextView) convertView.findViewById(R.id.text)).setText(item.name + " - " + ((BucketItem) item).images + " " + context.getString(R.string.images));
		}
		ImageView icon = convertView.findViewById(R.id.icon);
		Glide.with(context).load(new File(item.path)).centerCrop().into(icon);
		return convertView;
	}
}
