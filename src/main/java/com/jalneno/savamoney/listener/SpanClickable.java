/*
 * Clickable text span that draws without an underline. On click, it opens AgreementActivity with a
 * type extra chosen from the span's title.
 */
package com.jalneno.savamoney.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalneno.savamoney.activity.AgreementActivity;
import com.jalneno.savamoney.utils.LogUtil;

public class SpanClickable extends ClickableSpan {

    private Context  context;

    public SpanClickable(Context context, String title, String url) {
        this.title = title;
        this.url = url;
        this.context = context;
    }

    private String title;
    private String url;

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        LogUtil.d("SpanClickable","title: " + title);
        Intent intent = new Intent(context, AgreementActivity.class);
        // Titles containing this literal send type "1" and any other title sends "2"; the url
        // field is not passed on, and a null title throws here.
        if (title.contains("协议")) {
            intent.putExtra("type", "1");
        } else {
            intent.putExtra("type", "2");
        }
        context.startActivity(intent);
    }

    private void toServerAccord() {
    }

    private void toPrivatePolicy() {
    }
}
