/*
 * Shows a paged list of records in a RecyclerView, where a null entry in the list stands for a
 * loading row at that position. Binding the last row calls the listener's onLoadMore once, and the
 * loading flag blocks further requests until finishLoading clears it. The methods that change the
 * list (addLoadingItem, removeLoadingItem, addItems) do not notify the RecyclerView. Their changes
 * appear only once finishLoading calls notifyDataSetChanged.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bubble.crush.artonal.game.R;

import com.ixvalor.fzhrxk.util.ResourceUtils;

import briralor.regill.uniters.unpent.playsome.AdUnit;

import java.util.ArrayList;
import java.util.List;

public class LoadMoreAdapter extends RecyclerView.Adapter {
    public final int TYPE_ITEM = 1;
    public final int TYPE_LOADING = 0;
    /**
     * Holds AdUnit entries or null for a loading row. Any non-null entry must be an AdUnit, or the
     * cast in onBindViewHolder throws.
     */
    public List items = new ArrayList();
    /**
     * Set true when a page is requested and cleared only in finishLoading, so binding the last row
     * again does not send a second request.
     */
    public boolean loading = false;
    /**
     * Once setHasMore(false) is called, reaching the end no longer requests anything.
     */
    public boolean hasMore = true;
    public Context context;
    public OnLoadMoreListener listener;

    public LoadMoreAdapter(Context context, OnLoadMoreListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The viewType comes from getItemViewType, so non-null entries get the record layout and
        // null entries the loading layout.
        if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(inflater.inflate(R.layout.item_record, parent, false));
        } else {
            return new LoadingViewHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ask for the next page once the last row is bound
        if (position >= getItemCount() - 1 && hasMore && !loading && listener != null) {
            loading = true;
            listener.onLoadMore();
        }

        if (getItemViewType(position) == TYPE_ITEM) {
            AdUnit adUnit = (AdUnit) items.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Holders are recycled, so the icon and the type-2 extras are reset on every bind.
            // Otherwise a holder last bound to a type-2 record would keep its detail line visible.
            setPlaceholderImage(context, itemHolder);
            itemHolder.detailView.setVisibility(View.GONE);
            itemHolder.iconView.setVisibility(View.GONE);

            // Status text; type 2 also shows the detail line and its icon
            switch (adUnit.getAdType()) {
                case 0:
                    itemHolder.statusView.setText(ResourceUtils.getString(R.string.record_status_0));
                    break;
                case 1:
                    itemHolder.statusView.setText(ResourceUtils.getString(R.string.record_status_1));
                    break;
                case 2:
                    itemHolder.statusView.setText(ResourceUtils.getString(R.string.record_status_2));
                    itemHolder.detailView.setText(adUnit.getAppKey());
                    itemHolder.detailView.setVisibility(View.VISIBLE);
                    itemHolder.iconView.setVisibility(View.VISIBLE);
                    break;
            }

            itemHolder.titleView.setText(adUnit.getAdUnitId());
            itemHolder.subtitleView.setText(adUnit.getAdUnitName());
        }
    }

    public final void setPlaceholderImage(Context context, ItemViewHolder itemHolder) {
        Drawable placeholder = ResourceUtils.getDrawable(context, R.mipmap.ic_record_detail);
        itemHolder.iconView.setImageDrawable(placeholder);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the null check decides the type, so a null anywhere in the list renders as a
        // loading row.
        return items.get(position) != null ? TYPE_ITEM : TYPE_LOADING;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addLoadingItem() {
        // Appends a null, which getItemViewType turns into a loading row at the end.
        items.add(null);
    }

    public void removeLoadingItem() {
        // Removes the last entry whether or not it is null. On an empty list the index is -1, and
        // the exception is swallowed, so nothing happens.
        try {
            items.remove(items.size() - 1);
        } catch (Exception ignored) {
        }
    }

    public void addItems(List list) {
        // Appends after every current entry, including a loading row if one is still present.
        items.addAll(list);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void finishLoading() {
        // This is the only place loading is cleared, so every onLoadMore call must be followed by
        // finishLoading or no later page is ever requested.
        notifyDataSetChanged();
        loading = false;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView statusView;
        public TextView detailView;
        public TextView titleView;
        public TextView subtitleView;
        public ImageView iconView;

        /**
         * Looks the child views up once per holder, so each bind reuses them instead of searching
         * the layout.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.record_title);
            this.subtitleView = itemView.findViewById(R.id.record_subtitle);
            this.statusView = itemView.findViewById(R.id.record_status);
            this.detailView = itemView.findViewById(R.id.record_detail);
            this.iconView = itemView.findViewById(R.id.record_icon);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            this.progressBar = itemView.findViewById(R.id.loading_progress);
        }
    }
}
