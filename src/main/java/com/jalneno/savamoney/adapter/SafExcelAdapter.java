/*
 * Lists files in Android's built-in two-line list item, with the file name on the first line and
 * its URI on the second. It shows the list passed to the constructor, so whoever changes that list
 * must also notify the adapter.
 */
package com.jalneno.savamoney.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.savamoney.response.FileBean;

import java.util.List;

public class SafExcelAdapter extends RecyclerView.Adapter<SafExcelAdapter.VH> {

    private final List<FileBean> data;

    public SafExcelAdapter(List<FileBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        FileBean bean = data.get(position);
        holder.tvName.setText(bean.fileName);
        // fileUri must not be null, because toString is called on it.
        holder.tvUri.setText(bean.fileUri.toString());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvUri;

        public VH(@NonNull View itemView) {
            super(itemView);
            // text1 and text2 are the ids of the two lines in simple_list_item_2.
            tvName = itemView.findViewById(android.R.id.text1);
            tvUri = itemView.findViewById(android.R.id.text2);
        }
    }
}
