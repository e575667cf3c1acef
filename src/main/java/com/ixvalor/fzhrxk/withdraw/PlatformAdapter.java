/*
 * Feeds a RecyclerView with one row per platform, each showing the platform's logo, with a check
 * mark on the selected row. Callers load the list with setData and mark a row with
 * setSelectedIndex, which redraws every row. They read the chosen entry back with
 * getSelectedPlatform. Row taps pass through a rapid-click guard and reach an OnItemClickListener
 * with the tapped position.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.ads.PriceFormatConfig;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.util.ResourceUtils;

import briralor.regill.uniters.unpent.playsome.AdPolicy;

import java.util.ArrayList;
import java.util.List;

public class PlatformAdapter extends RecyclerView.Adapter {
    public List<AdPolicy.Platform> items;
    public Context context;
    /**
     * Index of the checked row; the start value of -1 means no row is checked.
     */
    public int selectedIndex = -1;
    public OnItemClickListener itemClickListener;

    public PlatformAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    /**
     * Null or empty input is ignored and the current items are kept; otherwise the list is
     * replaced in place. No notify call is made here, so rows refresh only on a later change
     * notification such as setSelectedIndex.
     */
    public void setData(List<AdPolicy.Platform> data) {
        if (data != null && !data.isEmpty()) {
            if (items == null) {
                items = new ArrayList<>();
            }

            items.clear();
            items.addAll(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.UoTqf3WP2HfRrPdbhtMvh, parent, false);
        return new PlatformViewHolder(v);
    }

    public final void resetIcons(Context context, PlatformViewHolder holder) {
        holder.logoView.setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.u7mS6mBPRBvic2Yz));
        holder.checkView.setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.MS8BolcPTqS5vBIr9OF7kBh));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AdPolicy.Platform model = items.get(i);

        PlatformViewHolder holder = (PlatformViewHolder) viewHolder;

        // Holders are recycled, so default drawables are set first. The logo is then replaced for
        // this platform, while the check image stays the default.
        resetIcons(context, holder);

        if (selectedIndex == i) {
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check mark's space, so checked and unchecked
            // rows share one layout.
            holder.checkView.setVisibility(View.INVISIBLE);
        }

        holder.logoView.setImageDrawable(ResourceUtils.getDrawable(context, PriceFormatConfig.getPlatformLogoResId(model.getType())));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (ClickGuard.isRapidClick()) {
                        return;
                    }
                    // The position is the i captured at bind time. With no listener set, a tap
                    // does nothing and the click guard is not consulted.
                    itemClickListener.onItemClick(v, i);
                }
            }
        });
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public AdPolicy.Platform getSelectedPlatform() {
        // selectedIndex must be a valid position; while it is -1, List.get throws
        // IndexOutOfBoundsException.
        return items.get(selectedIndex);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PlatformViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public ImageView checkView;

        public PlatformViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.wmMkEwBsiFHeKxh0rGn4rTND);
            checkView = itemView.findViewById(R.id.u4SwcpKJAwVWciUTl);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
