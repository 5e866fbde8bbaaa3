/*
 * Shows a list of HomeListObject items in a RecyclerView, each drawn as a description row, a
 * header row or a tip row. getItemViewType takes the row type from the item itself, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills either the
 * description text or a tip's title and icon; header rows get no data bound. The adapter keeps the
 * list it was given rather than a copy, so changes to that list appear after the adapter is
 * notified.
 */
package com.dalbetra.app.baguacompass.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.app.baguacompass.R;

import java.util.ArrayList;

public class TipRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These codes must equal the values HomeListObject.getType() returns, since getItemViewType
     * passes that value straight through.
     */
    public static int TYPE_DESC = 1;
    public static int TYPE_HEADER = 2;
    public static int TYPE_TIP = 3;
    private Context mContext;
    private ArrayList<HomeListObject> homeListObjects;

    public TipRecyclerAdapter(Context context, ArrayList<HomeListObject> objs) {
        mContext = context;
        homeListObjects = objs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_DESC and TYPE_HEADER falls through to the tip layout, so an
        // unknown type still gets a TipViewHolder.
        if (viewType == TYPE_DESC) {
            //inflate your layout and pass it to view holder
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.home_recycler_desc_item_layout, parent,
                    false);
            return new DescViewHolder(itemView);
        }
        if (viewType == TYPE_HEADER) {
            //inflate your layout and pass it to view holder
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.home_recycler_header_item_layout, parent,
                    false);
            return new HeaderViewHolder(itemView);
        } else {
            //inflate your layout and pass it to view holder
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.home_recycler_tip_item_layout, parent,
                    false);
            return new TipViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);

        if (type == TYPE_DESC) {
            // The cast holds because onCreateViewHolder built a DescViewHolder for this same type.
            DescViewHolder descViewHolder = (DescViewHolder) holder;
            descViewHolder.lblKuaPropertyDesc.setText(homeListObjects.get(position).getStringValue());
        } else if (type == TYPE_TIP) {
            TipViewHolder viewHolder = (TipViewHolder) holder;
            viewHolder.textViewKuaTipDesc.setText(homeListObjects.get(position).getFengshuiTip().getTitle());
            // getIcon() is used as a drawable resource id.
            viewHolder.imageViewKuaTipIcon.setImageResource(homeListObjects.get(position).getFengshuiTip().getIcon());
        }
    }

    @Override
    public int getItemCount() {
        return homeListObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item whose getType() is 3 (TYPE_TIP) gets a TipViewHolder bound with its
        // tip's title and icon.
        return homeListObjects.get(position).getType();
    }

    /**
     * Header rows are static layouts, so this holder keeps no view references.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    class DescViewHolder extends RecyclerView.ViewHolder {
        private TextView lblKuaPropertyDesc;

        DescViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder, so binding a recycled row doesn't search the view tree
            // again.
            lblKuaPropertyDesc = itemView.findViewById(R.id.lbl_kua_property_desc);
        }
    }

    class TipViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageViewKuaTipIcon;
        private TextView textViewKuaTipDesc;

        TipViewHolder(View itemView) {
            super(itemView);

            // Both ids must exist in home_recycler_tip_item_layout, the layout inflated for this
            // holder.
            imageViewKuaTipIcon = itemView.findViewById(R.id.image_view_kua_tip_icon);
            textViewKuaTipDesc = itemView.findViewById(R.id.text_view_kua_tip_desc);
        }
    }
}
