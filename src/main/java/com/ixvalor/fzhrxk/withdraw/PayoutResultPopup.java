/*
 * Builds a popup over a dimmed backdrop that shows a promo image and, depending on the AdInfo
 * passed in, an action label and an HTML description in one of two colour schemes. The constructor
 * loads fixed drawables first and stores context and result. bindViews then styles the text, may
 * add to the JsBridge balance and posts a TypeMessage on the BusRegistry. Both the close icon and
 * OK dismiss the popup, and outside taps do not.
 */
package com.ixvalor.fzhrxk.withdraw;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bubble.crush.artonal.game.R;
import com.ixvalor.fzhrxk.app.resolver.ButtonBinder;
import com.ixvalor.fzhrxk.app.resolver.ClickGuard;
import com.ixvalor.fzhrxk.util.ResourceUtils;
import com.ixvalor.fzhrxk.queue.BusRegistry;
import com.ixvalor.fzhrxk.ads.JsBridge;

import briralor.regill.uniters.unpent.playsome.AdInfo;

import razerdp.basepopup.BasePopupWindow;

import com.ixvalor.fzhrxk.events.TypeMessage;

public class PayoutResultPopup extends BasePopupWindow implements View.OnClickListener {
    public Context context;
    /**
     * May be null, in which case bindViews leaves both text views unstyled and adds no balance.
     */
    public AdInfo result;

    public PayoutResultPopup(Context context, AdInfo adInfo) {
        super(context);
        setContentView(R.layout.popup_promo);
        // Runs before the context field is assigned, so it must use the parameter rather than the
        // field.
        loadImages(context);
        // #99000000 is black at alpha 0x99, about 60 percent opaque, so the content behind stays
        // faintly visible.
        setBackgroundColor(Color.parseColor("#99000000"));
        setOutSideDismiss(false);
        setOverlayStatusbarMode(1);
        this.context = context;
        this.result = adInfo;
        // Reads result and context, so it must run after both fields are assigned.
        bindViews();
    }

    /**
     * Sets the light background on tv_action here, so a duration other than 1 or 2 still shows
     * that style; duration 2 later swaps it for the dark one.
     */
    public final void loadImages(Context context) {
        ImageView iconView = findViewById(R.id.iv_promo);
        iconView.setImageDrawable(ResourceUtils.getDrawable(context, R.mipmap.img_promo));
        findViewById(R.id.layout_content).setBackground(ResourceUtils.getDrawable(context, R.mipmap.bg_popup));
        findViewById(R.id.btn_ok).setBackground(ResourceUtils.getDrawable(context, R.mipmap.bg_btn_ok));
        findViewById(R.id.tv_action).setBackground(ResourceUtils.getDrawable(context, R.mipmap.bg_action_light));
    }

    public final void bindViews() {
        // Binds this popup with the close icon and the OK button; onClick recognises these two
        // ids.
        ButtonBinder.bind(this, findViewById(R.id.iv_close), findViewById(R.id.btn_ok));

        TextView ctaView = findViewById(R.id.tv_action);
        TextView descView = findViewById(R.id.tv_desc);

        if (result != null) {
            // 根据类型值切换两种展示样式
            if (result.getDuration() == 1) {
                ctaView.setBackground(ResourceUtils.getDrawable(context, R.mipmap.bg_action_light));
                // The action label shows the text from getClickUrl as it is, and the description
                // is parsed as HTML.
                ctaView.setText(result.getClickUrl());
                ctaView.setTextColor(Color.parseColor("#A53B04"));
                descView.setText(Html.fromHtml(result.getDescription()));
                descView.setTextColor(Color.parseColor("#A53B04"));
            } else if (result.getDuration() == 2) {
                ctaView.setBackground(ResourceUtils.getDrawable(context, R.mipmap.bg_action_dark));
                // In the dark scheme the action text is the light #FBECCD on the dark background,
                // while the description keeps the same #A53B04 as duration 1.
                ctaView.setTextColor(Color.parseColor("#FBECCD"));
                ctaView.setText(result.getClickUrl());
                descView.setText(Html.fromHtml(result.getDescription()));
                descView.setTextColor(Color.parseColor("#A53B04"));
                // Adds one on every construction with duration 2, so each new popup credits again.
                JsBridge.addBalance(1);
            }
        }

        // Replaces any listener set earlier on btn_ok, so OK taps bypass the fast-click check in
        // onClick.
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Posted from the constructor, once per popup built.
        BusRegistry.getInstance().post(new TypeMessage(2));
    }

    /**
     * Handles the close icon and any OK tap that reaches it. Both ids only dismiss, and exceptions
     * are printed but not reported.
     */
    @Override
    public void onClick(View v) {
        try {
            // Taps ClickGuard reports as too fast are dropped.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.iv_close) {
                dismiss();
            } else if (id == R.id.btn_ok) {
                dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
