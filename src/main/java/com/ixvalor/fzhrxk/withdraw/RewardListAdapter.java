/*
 * Shows a list of reward tiers in a RecyclerView, one row per AdPolicy.Amount, each row measuring
 * the one shared totalValue against that tier's value. setData stores the tiers and records, per
 * item object, when its countdown ends. bindItem first resets the row's shared styling, then lets
 * the tier's group type choose between action button, running countdown and locked overlay. Taps
 * go to the ItemListener, and a finished countdown posts a TypeMessage on the BusRegistry bus.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.queue.BusRegistry;

import briralor.regill.uniters.unpent.playsome.AdPolicy;

import com.ixvalor.fzhrxk.widget.CountdownView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import com.ixvalor.fzhrxk.events.TypeMessage;

public class RewardListAdapter extends RecyclerView.Adapter<RewardListAdapter.ItemViewHolder> {

    /**
     * Callback owned by the screen: onItemClick fires only for group type 1 rows, while every
     * other group type and the countdown tap report a string through onMessage.
     */
    public interface ItemListener {
        void onMessage(String message);
        void onItemClick(View view, int position, AdPolicy.Amount amount);
    }

    /**
     * Rows are read by position in bindItem and getItemCount; setData replaces the contents in
     * place rather than swapping the list.
     */
    public List<AdPolicy.Amount> items = new ArrayList<>();
    public ItemListener listener;
    public Context context;
    /**
     * One value for every row: each tier's bar and text compare this same total against that
     * tier's own value.
     */
    public double totalValue;
    public int selectedIndex = -1;
    /** When each row's countdown ends, so that a rebind goes on where it was. */
    public Map<AdPolicy.Amount, Long> countdownEnds = new IdentityHashMap<>();

    /**
     * Views are looked up once per inflated row; because holders are recycled, bindItem must
     * rewrite every view whose state depends on the item.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView subtitleText;
        public View lockedOverlay;

        public LinearLayout rewardBox;
        public LinearLayout claimBox;
        public ImageView iconImage;
        public ImageView bonusIcon;
        public ProgressBar progressBar;
        public TextView progressText;
        public TextView countText;
        public TextView rewardText;

        public TextView actionButton;
        public CountdownView countdownTimer;
        public TextView footerText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.OON7ckKzN_uRublZL6R);
            subtitleText = itemView.findViewById(R.id.odEvatD1qXlGpxIeaU);
            lockedOverlay = itemView.findViewById(R.id.W7wy92iYhZZ8Qtw);

            rewardBox = itemView.findViewById(R.id.MW0NUWecO4);
            claimBox = itemView.findViewById(R.id.sxV_Q0uIqZp);
            iconImage = itemView.findViewById(R.id.WmKK0EpOhJE);
            bonusIcon = itemView.findViewById(R.id.lfywsshOFdVoPkuh);
            progressBar = itemView.findViewById(R.id.EHsCfX9zJdbNIQHQaQPfCq);
            progressText = itemView.findViewById(R.id.FvEt5llPPO7ikkC);
            countText = itemView.findViewById(R.id.hlK8HgPsWXmyrqLN4yw6F);
            rewardText = itemView.findViewById(R.id._z8ZjgijsjTglw4q);

            actionButton = itemView.findViewById(R.id.T7fviHjBlpk5);
            countdownTimer = itemView.findViewById(R.id.xHC79_rxr6daOXXWo);
            footerText = itemView.findViewById(R.id.UoTqf3WP2HfRrPdbhtMvh);
        }
    }

    public RewardListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.Z5Z45mlTerbJ4O7q9, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        final int itemPosition = position;

        // Runs before any per-item state so that backgrounds and texts changed for an earlier item
        // on this recycled holder start from the same defaults.
        applyViewStyles(context, holder);

        AdPolicy.Amount item = items.get(itemPosition);

        // The reward box is hidden only when count is 2 and the group type is also 2; every other
        // combination shows it.
        if (item.getCount() == 2) {
            holder.titleText.setText(ResourceUtils.getString(R.string.rCt1ltNck2s1rBgv));
            if (item.getRuleGroup().getGroupType() == 2) {
                holder.rewardBox.setVisibility(View.GONE);
            } else {
                holder.rewardBox.setVisibility(View.VISIBLE);
            }
        } else {
            holder.titleText.setText(ResourceUtils.getString(R.string.vxTcbMnNwDQiSC));
            holder.rewardBox.setVisibility(View.VISIBLE);
        }

        // Group types 1, 2 and 4 each get their own look, and any other value falls into the final
        // branch, which differs from type 4 only in hiding the overlay.
        if (item.getRuleGroup().getGroupType() == 1) {
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.actionButton.setBackground(ResourceUtils.getDrawable(context, R.mipmap.BHR2NDAZWB0Y));
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.T7fviHjBlpk5));
            holder.countdownTimer.setVisibility(View.GONE);
            // A recycled holder may last have shown a type 2 row, so the countdown is hidden and
            // reset here as well as in the type 4 and fallback branches.
            holder.countdownTimer.reset();
            holder.lockedOverlay.setVisibility(View.GONE);
        } else if (item.getRuleGroup().getGroupType() == 2) {
            holder.actionButton.setVisibility(View.GONE);
            holder.actionButton.setBackground(ResourceUtils.getDrawable(context, R.mipmap.bJ9XR9sw1c4g_fUTUMIDj));
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.T7fviHjBlpk5));
            holder.countdownTimer.setVisibility(View.VISIBLE);
            // A rebind of the row goes on with the time left until its end, not its full timestamp.
            holder.countdownTimer.start(countdownEnds.get(item) - SystemClock.elapsedRealtime());
            holder.countdownTimer.setCountDownListener(new CountdownView.CountDownListener() {
                @Override
                public void onTick(long days, long hours, long minutes, long seconds, long millis) {}

                @Override
                public void onFinish() {
                    // Fires on the timer of whichever type 2 row is bound, so the rest of the
                    // screen can react through the bus rather than through the adapter.
                    BusRegistry.getInstance().post(new TypeMessage(3));
                }
            });
            holder.lockedOverlay.setVisibility(View.GONE);
        } else if (item.getRuleGroup().getGroupType() == 4) {
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.actionButton.setBackground(ResourceUtils.getDrawable(context, R.mipmap.bJ9XR9sw1c4g_fUTUMIDj));
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.T7fviHjBlpk5));
            holder.countdownTimer.setVisibility(View.GONE);
            holder.countdownTimer.reset();
            // Only type 4 shows the locked overlay; its button stays visible but a tap only yields
            // a message.
            holder.lockedOverlay.setVisibility(View.VISIBLE);
        } else {
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.actionButton.setBackground(ResourceUtils.getDrawable(context, R.mipmap.bJ9XR9sw1c4g_fUTUMIDj));
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.T7fviHjBlpk5));
            holder.countdownTimer.setVisibility(View.GONE);
            holder.countdownTimer.reset();
            holder.lockedOverlay.setVisibility(View.GONE);
        }

        // Both sides are truncated to int for the bar, so a total of 12.9 against a value of 100
        // fills 12 of 100.
        int max = (int) item.getValue();
        int current = (int) totalValue;

        holder.progressBar.setMax(max);

        // Any non-zero progress is shown as at least 5% of the bar
        if (current > 0) {
            // With max 100 and current 2, minValue is 5.0, so the bar shows 5; a current of 0 is
            // left at 0, and a max of 0 gives minValue 0 and no change.
            double minValue = max * 0.05;
            if (current < minValue) {
                current = (int) minValue;
            }
        }

        holder.progressBar.setProgress(current);
        // The text uses the untruncated double total, so it can read 12.9 while the bar holds 12.
        holder.progressText.setText(totalValue + "/" + item.getValue());
        holder.countText.setText("" + item.getValue());
        holder.rewardText.setText(item.getLabel() + item.getExtra());

        // The listener captures item and itemPosition from this bind; a tap is routed by group
        // type, and only type 1 reaches onItemClick.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isBlocked()) return;
                if (item.getRuleGroup().getGroupType() == 1) {
                    if (listener != null) {
                        listener.onItemClick(v, itemPosition, item);
                    }
                } else if (item.getRuleGroup().getGroupType() == 2) {
                    if (listener != null) {
                        listener.onMessage(ResourceUtils.getString(R.string.QSQik_Pu2b8d6y5));
                    }
                } else if (item.getRuleGroup().getGroupType() == 4) {
                    if (listener != null) {
                        listener.onMessage(ResourceUtils.getString(R.string.wkhpcvqH_omPLm));
                    }
                } else {
                    if (listener != null) {
                        listener.onMessage(ResourceUtils.getString(R.string.nmGpbvBmGknZ7017ygsvo));
                    }
                }
            }
        });

        // Set on every bind, but the timer is visible only for type 2 rows, which get the same
        // message as tapping a type 2 button.
        holder.countdownTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isBlocked()) return;
                if (listener != null) {
                    listener.onMessage(ResourceUtils.getString(R.string.QSQik_Pu2b8d6y5));
                }
            }
        });
    }

    /**
     * Defaults every row starts from; bindItem then overrides the title, the button background and
     * text color, and visibility per item.
     */
    public final void applyViewStyles(Context context, ItemViewHolder holder) {
        holder.rewardBox.setBackground(ResourceUtils.getDrawable(context, R.mipmap.T7fviHjBlpk5));
        holder.claimBox.setBackground(ResourceUtils.getDrawable(context, R.mipmap.vxTcbMnNwDQiSC));
        holder.iconImage.setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.FEUuFFLSbtH_G));
        holder.progressBar.setBackground(ResourceUtils.getDrawable(context, R.mipmap.BbD1FHjJHH51WnxZS3dE3));
        holder.bonusIcon.setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.FEUuFFLSbtH_G));
        holder.lockedOverlay.setBackground(ResourceUtils.getDrawable(context, R.mipmap.rBVyQDX4aWbrdKzsV));
        holder.actionButton.setBackground(ResourceUtils.getDrawable(context, R.mipmap.BHR2NDAZWB0Y));
        holder.countdownTimer.setBackground(ResourceUtils.getDrawable(context, R.mipmap.bJ9XR9sw1c4g_fUTUMIDj));

        holder.titleText.setText(ResourceUtils.getString(R.string.vxTcbMnNwDQiSC));
        holder.subtitleText.setText(ResourceUtils.getString(R.string.N1XdMPj17jP6HG));
        holder.actionButton.setText(ResourceUtils.getString(R.string.KwVGyMHmVfjN));
        holder.footerText.setText(ResourceUtils.getString(R.string.tpaYU1t6qY8pQt));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * totalValue is always updated, but a null or empty list leaves the previous rows in place.
     * Nothing here notifies the RecyclerView, so the caller must trigger a refresh after calling
     * this.
     */
    public void setData(double totalValue, List<AdPolicy.Amount> items) {
        this.totalValue = totalValue;
        if (items != null && !items.isEmpty()) {
            if (this.items == null) this.items = new ArrayList<>();
            this.items.clear();
            this.items.addAll(items);
            // A row's countdown ends its timestamp after it first came here, scaled by 1000 to get
            // milliseconds (90 becomes 90000); the long literal keeps the product from overflowing.
            for (AdPolicy.Amount item : items) {
                // countdownEnds is an IdentityHashMap and entries are never removed, so passing
                // the same object again keeps its original end time, while an equal but new object
                // starts a fresh countdown.
                if (!countdownEnds.containsKey(item)) {
                    countdownEnds.put(item, SystemClock.elapsedRealtime() + item.getTimestamp() * 1000L);
                }
            }
        }
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }
}
