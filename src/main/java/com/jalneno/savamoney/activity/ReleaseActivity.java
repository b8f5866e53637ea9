/*
 * Shows a fixed "save succeeded" page with the title set in initView; both the cancel area and the
 * back text close it with a vibration tap. There is nothing to load, so initData is empty.
 */
package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.utils.VibratorUtil;

public class ReleaseActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;

    TextView btn_back;
    TextView title;

    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.activity_save_record);
        initView();
        initData();
    }

    @Override
    public void initView(){
        cancel = (LinearLayout)findViewById(R.id.cancel);
        btn_back = (TextView)findViewById(R.id.btn_back);
        title = (TextView)findViewById(R.id.tv_title);
        // The title is set in code; the layout is shared under the name activity_save_record.
        title.setText("保存成功");
        cancel.setOnClickListener(this);
        btn_back.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        // Both controls lead to the same place: this screen just finishes and returns to whatever
        // opened it.
        if(R.id.cancel == v.getId() || R.id.btn_back == v.getId()){
            finish();
        }
    }

    @Override
    public void initData() {

    }
}
