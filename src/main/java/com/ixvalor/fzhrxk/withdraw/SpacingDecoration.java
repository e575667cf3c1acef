/*
 * Adds a bottom gap of `spacing` pixels under every row, and the same gap above the first row
 * only.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // RecyclerView returns NO_POSITION (-1) for a view being removed, so such a view gets only
        // the bottom gap.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) { // Hanya untuk item pertama
            outRect.top = spacing;
        }
        outRect.bottom = spacing; // Spacing bawah untuk semua item
    }
}
