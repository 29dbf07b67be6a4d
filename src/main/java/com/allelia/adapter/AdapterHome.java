/*
 * Binds a list of search result Items into row_home rows, one row per item. onCreateViewHolder
 * inflates the row through data binding and keeps the binding in a Viewholder. onBindViewHolder
 * loads the item's medium thumbnail with Picasso and sets its title. The adapter reads the list it
 * was given on every call, so that list's size and contents decide what is shown.
 */
package com.allelia.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.infinitywar.R;
import com.movie.kahani2.databinding.RowHomeBinding;
import com.squareup.picasso.Picasso;
import com.allelia.models.Item;
import com.allelia.models.Medium;

import java.util.List;

public class AdapterHome extends RecyclerView.Adapter<AdapterHome.Viewholder> {

    private LayoutInflater inflater;
    private RowHomeBinding mBinding;
    private Context context;
    /**
     * Only read and written through getPosition and setPosition; onBindViewHolder's position
     * parameter shadows it.
     */
    private int position;
    private List<Item> searchResponse;

    public AdapterHome(@NonNull Context context, List<Item> searchResponse) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.searchResponse = searchResponse;
    }

    @Override
    public int getItemCount() {
        return searchResponse.size();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Each item must have a non-null snippet and thumbnails object; only the medium thumbnail and
     * the title may be null.
     */
    @Override
    public void onBindViewHolder(Viewholder holder, final int position) {

        // Items without a medium thumbnail show the placeholder. It also shows while loading and
        // on error.
        if(searchResponse.get(position).getSnippet().getThumbnails().getMedium()!=null){
            Medium thumbnail = searchResponse.get(position).getSnippet().getThumbnails().getMedium();
            Picasso.with(context).load(thumbnail.getUrl()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(holder.mBinding.rowHomeIvThumb);
        } else {
            // Loading the placeholder here also replaces any image left from the row's previous
            // item.
            Picasso.with(context).load(R.drawable.ic_placeholder).into(holder.mBinding.rowHomeIvThumb);
        }

        if(searchResponse.get(position).getSnippet().getTitle()!=null && !TextUtils.isEmpty(searchResponse.get(position).getSnippet().getTitle())){
            holder.mBinding.rowHomeTvName.setText(searchResponse.get(position).getSnippet().getTitle());
            // Selecting the text view lets it scroll as a marquee if the layout asks for one.
            holder.mBinding.rowHomeTvName.setSelected(true);
        } else {
            // Clearing the text stops a recycled row from showing an earlier item's title.
            holder.mBinding.rowHomeTvName.setText("");
        }
    }

    @Override
    public void onViewRecycled(AdapterHome.Viewholder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType){
        // attachToParent is false because RecyclerView adds the row itself; the mBinding field is
        // overwritten on every call, while each holder keeps its own binding.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_home, parent, false);
        return new Viewholder(mBinding, parent);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        private RowHomeBinding mBinding;
        private final ViewGroup parent;

        public Viewholder(RowHomeBinding mBinding, ViewGroup parent) {
            super(mBinding.getRoot());
            this.parent = parent;
            this.mBinding = mBinding;
        }

    }


}
